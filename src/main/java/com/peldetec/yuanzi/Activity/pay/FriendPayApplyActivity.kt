/*
 * Screen that asks a friend to pay for an order, keyed by the orderId extra. When the views are
 * bound, it loads the order's details and shows the amount, order number, item list and a
 * countdown. While the countdown runs, TimerHelper ticks subtract from mRemainingTimestamp, and
 * reaching zero disables the copy button. The copy button fetches a share password, copies it to
 * the clipboard and reveals the check button. The check button queries the payment status and
 * opens PayResultActivity unless the status is "1" or "2".
 */
package com.peldetec.yuanzi.Activity.pay

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.PayStatus
import com.lorrovia.data.app.ProxyPayOrderBean
import com.lorrovia.data.app.ProxyPayOrderInfoBean
import com.lorrovia.data.common.SharePassWord
import com.lorrovia.inter.R
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.Adapter.FriendPayApplyAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.NumberUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.TimerHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.widget.TimeTextView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView

@Route(path = "/app/friendPayApply")
class FriendPayApplyActivity : BaseActivity2(), TimerHelper.TimerListener {
    /**
     * Gates the copy click. It starts true, so copying works before the order info arrives, and
     * only setPayButtonEnable changes it afterwards.
     */
    private var isCanPay: Boolean = true
    /**
     * Empty when the extra is missing; it is sent unchanged in all three requests.
     */
    var mOrderId: String = ""
    /**
     * Filled from the order info; before that it stays empty when checkPayStatus converts it for
     * the result screen.
     */
    var mPayAmount: String = ""

    /**
     * Remaining countdown value, reduced by 1000 per tick; for example, 3000 reaches 0 after three
     * ticks and ends the countdown.
     */
    private var mRemainingTimestamp: Long = 0

    private var mAdapter: FriendPayApplyAdapter? = null
    private lateinit var mTvPayMoney: TextView
    private lateinit var mTvRemainingTxt: TextView
    private lateinit var mTvRemainingTime: TimeTextView
    private lateinit var mTvCopy: TextView
    /**
     * Hidden until a share password has been copied successfully.
     */
    lateinit var mTvCheckPay: TextView
    private lateinit var mTvOrderNo: TextView
    private lateinit var mRvList: RecyclerView
    override fun initTitle(): String {
        return "发起代付请求"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_friend_pay_apply
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderId = intent.getStringExtra("orderId") ?: ""
    }

    override fun initView() {
        mTvPayMoney = findViewById(R.id.tv_pay_money)
        mTvRemainingTxt = findViewById(R.id.tv_txt_remaining_time)
        mTvRemainingTime = findViewById(R.id.tv_remaining_time)
        mTvCopy = findViewById(R.id.tv_copy_pay)
        mTvCheckPay = findViewById(R.id.tv_has_pay)
        mTvOrderNo = findViewById(R.id.tv_order_no)
        mRvList = findViewById(R.id.rv_list)
        mAdapter = FriendPayApplyAdapter(this)
        mRvList.layoutManager = LinearLayoutManager(this)
        mRvList.adapter = mAdapter
        // Runs after every view is bound, because the request callbacks write to these lateinit
        // views.
        initListener()
        requestData()
    }

    private fun initListener() {
        mTvCopy.setOnClickListener {
            if (isCanPay) requestPayCommand()
        }
        mTvCheckPay.setOnClickListener {
            checkPayStatus()
        }
    }

    private fun checkPayStatus() {
        val map = HashMap<String, Any>()
        map["orderId"] = mOrderId
        map["payType"] = 20
        // The map becomes the JSON body, e.g. orderId and payType 20 serialized as a JSON object.
        val obj = JSONObject(map)
        val body =
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString()
            )
        val observable = ApiAppClient.getApiService().payStatus(PrefTool.getString("token"), body)
        observable.compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<PayStatus?>(this, true) {
            override fun onSuccess(result: PayStatus?) {
                if (result == null) {
                    ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_order_status_fail))
                    return
                }

                // Statuses "1" and "2" only show a toast and leave the screen open; any other
                // non-null status is treated as paid and continues below.
                if (result.payStatus == "1") {
                    ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_friend_un_pay))
                    return
                }
                if (result.payStatus == "2") {
                    ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_order_close))
                    return
                }

                val intent = Intent(
                    this@FriendPayApplyActivity,
                    PayResultActivity::class.java
                )

                // The result screen gets payAmount "0" and the order amount as energyAmount,
                // converted by NumberUtil with 2 and 0.0, plus the award number and power from the
                // status.
                intent.putExtra("orderId", mOrderId)
                    .putExtra("payAmount", "0")
                    .putExtra(
                        "energyAmount",
                        NumberUtil.stringToDouble(mPayAmount, 2, 0.0)
                    )
                    .putExtra("pay_way", "PAY_WAY_ENERGY")
                    .putExtra("number", result.awardAtoshiNumber)
                    .putExtra("power", result.calculatePower.toString())
                startActivity(intent)
                // Closing this screen means back navigation skips the finished request page.
                finish()
            }
        })
    }

    /*拷贝代付口令*/
    private fun requestPayCommand() {
        // Three outcomes: a null result and an empty shareWord each show a failure toast, while a
        // non-empty shareWord is copied.
        val observer = object : MyObserver<SharePassWord?>(this, true) {
            override fun onSuccess(result: SharePassWord?) {
                if (result != null) {
                    if (TextUtils.isEmpty(result.shareWord)) {
                        ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_copy_find_password_fail))
                        return
                    }
                    RxClipboardTool.copyText(this@FriendPayApplyActivity, result.shareWord)
                    // The copied password is also kept in preferences under "copy_pay".
                    PrefTool.putString("copy_pay", result.shareWord)
                    ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_copy_password_success))
                    mTvCheckPay.setVisibility(View.VISIBLE)
                    return
                }
                ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_copy_password_fail))
            }
        }
        CommonApiHelper.getSharePassword(5, mOrderId, observer)
    }

    private fun requestData() {
        // Every failure path (null bean, failure code, error) disables the copy button; super
        // calls keep MyObserver's default handling.
        val observer: MyObserver<ProxyPayOrderInfoBean> =
            object : MyObserver<ProxyPayOrderInfoBean>(this, true) {
                override fun onSuccess(bean: ProxyPayOrderInfoBean?) {
                    if (bean != null) {
                        onProxyDataResult(bean)
                    } else {
                        ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_result_empty))
                        setPayButtonEnable(false)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setPayButtonEnable(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setPayButtonEnable(false)
                }
            }
        CommonApiHelper.proxyPayOrderInfo(mOrderId, observer)
    }

    fun onProxyDataResult(proxyPayOrderInfoBean: ProxyPayOrderInfoBean) {
        // A null amount is kept as empty text for later conversion but shown as "--".
        mPayAmount = proxyPayOrderInfoBean.payAmount ?: ""
        mTvPayMoney.text = proxyPayOrderInfoBean.payAmount ?: "--"
        mTvOrderNo.text = proxyPayOrderInfoBean.orderId ?: "--"

        setRemainingTime(proxyPayOrderInfoBean.countDownTime)

        // A null item list is replaced with an empty list, so the adapter always receives a list.
        mAdapter?.setList(proxyPayOrderInfoBean.orderItems ?: ArrayList<ProxyPayOrderBean>())
    }

    /**
     * A null time means no countdown: the button is enabled and both time views are hidden. A
     * value of 0 or less disables the button at once, and only a positive value starts ticking.
     */
    private fun setRemainingTime(remainingTime: Long?) {
        if (remainingTime == null) {
            setPayButtonEnable(true)
            mTvRemainingTime.visibility = (View.GONE)
            mTvRemainingTxt.visibility = (View.GONE)
            return
        }

        mRemainingTimestamp = remainingTime
        mTvRemainingTime.setText(remainingTime)
        mTvRemainingTime.visibility = (View.VISIBLE)
        mTvRemainingTxt.visibility = (View.VISIBLE)
        if (mRemainingTimestamp <= 0) {
            setPayButtonEnable(false)
            ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_order_invalid))
            return
        }
        // Registration happens only on the positive path, so an expired or missing countdown never
        // receives ticks.
        TimerHelper.addListener(this)
    }

    /**
     * elapsedSeconds is ignored; each tick subtracts a fixed 1000, so 2500 goes 1500, 500, then
     * -500, and the third tick ends the countdown.
     */
    override fun onTimeTick(elapsedSeconds: Long) {
        mRemainingTimestamp -= 1000
        // The display is updated before the zero check, so the final tick's value is still shown.
        mTvRemainingTime.setText(mRemainingTimestamp)
        finishedPayTime()
    }

    /**
     * Stops further ticks first, then disables paying, so the timeout toast appears once per
     * countdown.
     */
    private fun finishedPayTime() {
        if (mRemainingTimestamp <= 0) {
            TimerHelper.removeListener(this)
            ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_order_timeout))
            setPayButtonEnable(false)
        }
    }

    /**
     * The flag, the enabled state and the background are changed together, so the click guard and
     * the button's look always agree.
     */
    fun setPayButtonEnable(isEnable: Boolean) {
        isCanPay = isEnable
        mTvCopy.isEnabled = isEnable
        if (isEnable) {
            mTvCopy.setBackgroundResource(com.lorrovia.resource.R.drawable.shape_f2160c_f24a0c_r20)
        } else {
            mTvCopy.setBackgroundResource(com.lorrovia.resource.R.drawable.shape_bg_cccccc_r20)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters on destroy as well, so a countdown still running does not keep calling this
        // activity.
        TimerHelper.removeListener(this)
    }
}
