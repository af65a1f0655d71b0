/*
 * Drives the detail screen once the merchant has shipped goods to the buyer. loadContentView swaps
 * in the seller-send layout and binds it, which handleContent relies on to write the logistics
 * lines. Both buttons ask for confirmation in a dialog and then call receiveGoods. That posts the
 * buyer-receive request and, on success, broadcasts a refresh event and closes the screen.
 */
package com.peldetec.yuanzi.module.returngoods

import android.annotation.SuppressLint
import android.view.View
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.LayoutReturnRefundDetailSellerSendBinding
import com.liuchunshuang.lcsdialog.LcsDialog
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.Dialog.ReturnExpressDialog
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 商家已发货
 */
class DetailSellerSendActivity : BaseReturnRefundDetailActivity() {

    /**
     * Set in loadContentView and read by handleContent. Being lateinit, reading it before it is
     * set throws.
     */
    private lateinit var detailSellerSendBinding: LayoutReturnRefundDetailSellerSendBinding

    override fun getStatusText(): String {
        return "商家已发货"
    }

    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)

        val contentView: View =
            layoutInflater.inflate(R.layout.layout_return_refund_detail_seller_send, null, false)
        detailSellerSendBinding = LayoutReturnRefundDetailSellerSendBinding.bind(contentView)

        helper.toReplaceView(toBeReplacedView, contentView)

        // Confirming this dialog calls receiveGoods, the same request the receive button sends.
        detailSellerSendBinding.btnReturn.setOnClickListener {
            LcsDialog(this)
                .setTitle("发起退换申请，将结束当前换货服务")
                .setPositive("确定")
                .setNegative("取消")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                .setListener(object : LcsDialog.LcsSimpleListener() {
                    override fun sure() {
                        receiveGoods()
                    }
                })
                .show()
        }

        detailSellerSendBinding.btnReceive.setOnClickListener {
            LcsDialog(this)
                .setTitle("亲，您确定要确认收货吗？")
                .setPositive("确认")
                .setNegative("取消")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                .setListener(object : LcsDialog.LcsSimpleListener() {
                    override fun sure() {
                        receiveGoods()
                    }
                })
                .show()
        }

    }

    /**
     * Builds a JSON body holding only returnApplyId and sends it with the stored token. The
     * returned subscription is not kept, which is what the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    fun receiveGoods() {
        val params: MutableMap<String, Any> = HashMap()
        params["returnApplyId"] = getReturnApplyId()
        val jsonObject = JSONObject(params)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())

        // RxHelper.observableIO2Main(this) is applied before subscribing. Only onSuccess is
        // overridden here, so any other outcome is left to MyObserver.
        ApiAppClient.getApiService().returnBuyerReceive(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty?>(this) {
                override fun onSuccess(t: Empty?) {
                    // Any EventBus subscriber that accepts a String receives this key. The
                    // activity then finishes.
                    EventBus.getDefault().post("binding.refreshAfterSaleOrder")
                    finish()
                }
            })
    }

    override fun handleContent(result: RefundReturnDetail) {
        this.binding.tvStatusTime.text = DateUtils.formatDate(result.returnApply.longMTime)
        // The list is captured before the null check below, but it is only indexed after that
        // check confirms it is non-null and non-empty.
        var expressList = result.returnApply.returnExpress.returnExpressList
        // This line always shows the carrier and tracking number, even when there are no tracking
        // events.
        detailSellerSendBinding.tvExpress1.text = "发货物流：${result.returnApply.returnExpress.returnExpressCompany}（${result.returnApply.returnExpress.expressNumber}）"

        // With no events, the panel shows a placeholder and today's time and hides the arrow. It
        // then returns before the click listener is attached, so no popup is wired.
        if (result.returnApply?.returnExpress?.returnExpressList == null || result.returnApply.returnExpress.returnExpressList.size == 0){
            detailSellerSendBinding.tvExpress2.text = "暂无物流信息"
            detailSellerSendBinding.tvExpress3.text = DateUtils.getTodayDateTime()
            detailSellerSendBinding.ivArrow.visibility = View.GONE
            return
        }
        // Only entry 0 is shown inline. For example, with three events, entry 0 fills the text and
        // time lines, and all three go to the popup.
        detailSellerSendBinding.tvExpress2.text = expressList[0].text
        detailSellerSendBinding.tvExpress3.text = expressList[0].time

        // Tapping the logistics panel opens a ReturnExpressDialog through XPopup, holding the full
        // event list.
        detailSellerSendBinding.clExpress.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ReturnExpressDialog(this,result.returnApply.returnExpress.returnExpressList))
                .show()
        }
    }

}
