/*
 * Runs a return or refund application screen on top of BaseApplyActivity. It puts a form layout in
 * place of a placeholder view and wires the reason and goods-status rows to pickers. After a
 * reason is chosen, it fetches the refundable and freight amounts from the server and stores them
 * through base-class setters. setModifyRefundHint then reads these amounts back and, depending on
 * the goods status id, either locks the money row or lets it open an amount dialog that caps input
 * at the fetched maximum. Every method uses targetView, so loadContentView must run first.
 */
package com.peldetec.yuanzi.module.returngoods

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrovia.data.app.RefundAmount
import com.lorrovia.inter.R
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.peldetec.yuanzi.Dialog.RefundGoodStatusDialog
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.utils.DecimalInputTextWatcher
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.widget.SettingBar
import java.math.BigDecimal
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class ApplyReturnRefundActivity : BaseApplyActivity() {

    /**
     * Set only in loadContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var targetView: View

    override fun setTitle(): String {
        return "申请退款"
    }

    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)
        // The placeholder supplies layout params but is not attached to; ReplaceViewHelper then
        // puts the new view in its place. The cast throws if the placeholder is null or not a
        // ViewGroup.
        targetView = layoutInflater.inflate(R.layout.layout_apply_return_refund, toBeReplacedView as ViewGroup, false)
        helper.replaceView(toBeReplacedView, targetView)

        val sbReason: SettingBar = targetView.findViewById(R.id.sb_reason)
        // Service type 2 gets the return-reason title; every other value gets the refund-reason
        // title.
        sbReason.setTitle(if (getServiceType() == 2) "退货原因" else "退款原因")
        sbReason.setOnItemClickListener { reason, _ ->
            this@ApplyReturnRefundActivity.showReasonDialog(reason!!)
        }
        var sbGoodStatus: SettingBar = targetView.findViewById(R.id.sb_good_status)
        sbGoodStatus.setOnItemClickListener { status, _ ->
            this@ApplyReturnRefundActivity.loadGoodStatus(status!!)
        }
        // The goods-status row is shown only for order status 3; otherwise it keeps the visibility
        // set in the layout.
        if (getOrderStatus() == 3) {
            sbGoodStatus.setVisibility(View.VISIBLE)
        }
    }

    private fun loadGoodStatus(selReason: String) {
        // The row's current value is passed so the dialog can open on the previous selection.
        var dialog = RefundGoodStatusDialog(this, "货物状态", selReason)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(dialog)
            .show()
        // Stores the chosen id, which setModifyRefundHint later uses to decide whether the amount
        // is editable. Choosing a status here does not re-run that method.
        dialog.setOnReasonSelectListener { status, statusId ->
            targetView.findViewById<SettingBar>(R.id.sb_good_status).setValue(status)
            setGoodStatusId(statusId)
        }
    }

    private fun inputRefundMoneyDialog() {
        var dialog = RxDialogEditSureCancel(this)
        dialog.editText.hint = "最多¥" + getRefundAmount()
        dialog.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The watcher limits input to two decimal places.
        dialog.editText.addTextChangedListener(object : DecimalInputTextWatcher(
            DecimalInputTextWatcher.Type.decimal,
            2
        ) {
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(dialog.editText.text.toString())) {
                    return
                }
                super.afterTextChanged(editable)

                var curNum = dialog.editText.text.toString().toDouble()
                var maxNum = java.lang.Double.valueOf(getRefundAmount())
                // Example: with a maximum of "50.00", typing 60 resets the text to "50.00". That
                // setText fires this callback again, and 50 is not greater than 50, so it stops.
                if (curNum > maxNum) {
                    dialog.editText.setText("" + getRefundAmount())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        dialog.titleView.text = "请输入退款金额"
        // Sure only updates the displayed row text; the typed amount is not passed to any setter
        // here.
        dialog.sureView.setOnClickListener {
            if (TextUtils.isEmpty(dialog.editText.text.toString())) {
                toast("请输入退款金额")
            } else {
                targetView.findViewById<SettingBar>(R.id.sb_money)
                    .setValue("¥" + dialog.editText.text)
                dialog.cancel()
            }
        }
        dialog.cancelView.setOnClickListener { dialog.cancel() }
        dialog.show()
    }

    /**
     * Hook called by the base class once a reason is chosen, so the amount depends on the reason
     * id.
     */
    override fun afterSelectReason() {
        requestRefundAmount()
    }

    private fun requestRefundAmount() {
        // Capacity 3 matches the three keys sent.
        var map = HashMap<String, Any?>(3)
        map.put("newOrderItemId", getOrderItemId())
        map.put("orderId", getOrderId())
        map.put("returnReasonId", getSelectReasonId())

        var jsonObject = JSONObject(map)
        var jsonBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())

        // The token is read from PrefTool on each request and sent alongside the JSON body.
        ApiAppClient.getApiService().getRefundAmount(PrefTool.getString("token"), jsonBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<RefundAmount>(this@ApplyReturnRefundActivity) {
                override fun onSuccess(result: RefundAmount) {
                    // Both values are stored first because the lines below and setModifyRefundHint
                    // read them back through the getters.
                    setFreightAmount(result.result.freightAmount)
                    setRefundAmount(result.result.returnAmount)
                    targetView.findViewById<SettingBar>(R.id.sb_money)
                        .setValue(if (getRefundAmount()== null)  "退款金额异常" else "¥" + BigDecimal(getRefundAmount()).setScale(2, BigDecimal.ROUND_DOWN))

                    var energy = result.result.returnEnergyAmount
                    // The energy row is shown only for a strictly positive value; null, empty, "0"
                    // or negative values leave it hidden.
                    if (!energy.isNullOrEmpty() && BigDecimal(energy).compareTo(BigDecimal.ZERO) > 0) {
                        targetView.findViewById<SettingBar>(R.id.sb_energy).visibility = View.VISIBLE
                        targetView.findViewById<SettingBar>(R.id.sb_energy)
                            .setValue(BigDecimal(energy).setScale(2, BigDecimal.ROUND_DOWN).toString())
                    }

                    targetView.findViewById<TextView>(R.id.tv_express_fee).visibility = View.VISIBLE
                    setModifyRefundHint()
                }
            })
    }

    /**
     * Shows the cap text and decides whether the money row opens the amount dialog; it runs after
     * every successful amount fetch.
     */
    internal fun setModifyRefundHint() {
        var tv = targetView.findViewById<TextView>(R.id.tv_express_fee)
        // Status id 0 locks the amount by removing the row's click listener, whatever the amounts
        // turn out to be.
        if (getGoodStatusId() == 0) {
            //退款金额不可修改
            targetView.findViewById<SettingBar>(R.id.sb_money).removeListener()

            if (getRefundAmount() == null || getFreightAmount() == null) {
                tv.setText("退款金额异常")
                return
            }
            // This is a string comparison, so only exactly "0" hides the freight part; "0.00"
            // falls to the else branch and shows ¥0.00 freight.
            if ("0" == getFreightAmount()) {
                tv.setText("不可修改，最多¥" + BigDecimal(getRefundAmount()).setScale(2, BigDecimal.ROUND_DOWN))
            } else {
                var amount = BigDecimal(getRefundAmount()).setScale(2, BigDecimal.ROUND_DOWN)
                var freight = BigDecimal(getFreightAmount()).setScale(2, BigDecimal.ROUND_DOWN)
                tv.setText("不可修改，最多¥${amount}，含发货邮费¥${freight}")
            }
        } else {
            Logger.i("refundAmount" + getRefundAmount() + "+freight" + getFreightAmount())
            // Missing amounts also lock the row here, so the dialog never opens without a maximum
            // to cap against.
            if (getRefundAmount() == null || getFreightAmount() == null) {
                tv.setText("退款金额异常")
                targetView.findViewById<SettingBar>(R.id.sb_money).removeListener()
                return
            }
            if ("0" == getFreightAmount()) {
                tv.setText("可修改，最多¥" + BigDecimal(getRefundAmount()).setScale(2, BigDecimal.ROUND_DOWN))
            } else {
                var amount = BigDecimal(getRefundAmount()).setScale(2, BigDecimal.ROUND_DOWN)
                var freight = BigDecimal(getFreightAmount()).setScale(2, BigDecimal.ROUND_DOWN)
                tv.setText("可修改，最多¥${amount}，含发货邮费¥${freight}")
            }

            // Even with an editable status, the amount can be changed only once the reason row has
            // a value.
            if (TextUtils.isEmpty(targetView.findViewById<SettingBar>(R.id.sb_reason).value)) {
                targetView.findViewById<SettingBar>(R.id.sb_money).removeListener()
            } else {
                targetView.findViewById<SettingBar>(R.id.sb_money).setOnItemClickListener { _, _ ->
                    inputRefundMoneyDialog()
                }
            }

        }
    }
}
