/*
 * Shows the return-refund detail state in which the buyer has sent the goods back and the merchant
 * has not yet confirmed receipt. loadContentView inflates the buyer-return layout, keeps its
 * binding and swaps it into the placeholder view from the base class. handleContent then fills
 * that binding from a RefundReturnDetail, so loadContentView must run before it or the lateinit
 * binding throws. The class is open, so subclasses can reuse both steps.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.LayoutReturnRefundDetailBuyerReturnBinding
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.Dialog.ReturnExpressDialog
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils

open class DetailBuyerReturnActivity : BaseReturnRefundDetailActivity() {
    /**
     * Set only in loadContentView; handleContent reads it.
     */
    private lateinit var detailBuyerReturnBinding: LayoutReturnRefundDetailBuyerReturnBinding
    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)
        val view: View = layoutInflater.inflate(R.layout.layout_return_refund_detail_buyer_return, null, false)
        detailBuyerReturnBinding = LayoutReturnRefundDetailBuyerReturnBinding.bind(view)
        helper.toReplaceView(toBeReplacedView, view)
    }

    override fun getStatusText(): String {
        return "等待商家确认收货"
    }

    override fun handleContent(result: RefundReturnDetail) {
        // remaining time: ten days after the apply's modification time
        binding.tvStatusTime.text = "还剩" + DateUtils.stringForDay(result.returnApply.longMTime + 864000000 - System.currentTimeMillis())
        detailBuyerReturnBinding.tvExpress1.text =
            "发货物流：" + result.returnApply.returnExpress.returnExpressCompany + "（" + result.returnApply.returnExpress.expressNumber + "）"
        // With a null or empty tracking list, today's date stands in for a tracking time, the
        // arrow is hidden and no click listener is attached.
        if (null == result.returnApply?.returnExpress?.returnExpressList || result.returnApply?.returnExpress?.returnExpressList?.size == 0) {
            val s = DateUtils.getTodayDateTime()
            detailBuyerReturnBinding.tvExpress2.text = "暂无物流信息"
            detailBuyerReturnBinding.tvExpress3.text = s
            detailBuyerReturnBinding.ivArrow.visibility = View.GONE
        } else {
            val logisticsInfoList: MutableList<RefundReturnDetail.ReturnApplyBean.ReturnExpressBean.ReturnExpressListBean> =
                result.returnApply.returnExpress.returnExpressList
            // Element 0 of the list is the one shown in the summary row.
            detailBuyerReturnBinding.tvExpress2.text = logisticsInfoList[0].text
            detailBuyerReturnBinding.tvExpress3.text = logisticsInfoList[0].time
            // The express row opens a popup with the whole tracking list, not just the first
            // entry.
            detailBuyerReturnBinding.clExpress.setOnClickListener {
                val popupView =
                    XPopup.Builder(this)
                        .asCustom(ReturnExpressDialog(this@DetailBuyerReturnActivity, result.returnApply.returnExpress.returnExpressList))
                popupView.show()
            }
        }
    }
}
