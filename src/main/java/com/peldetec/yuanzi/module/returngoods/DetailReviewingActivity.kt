/*
 * Shows the return/refund detail state while the merchant is still handling the request.
 * loadContentView inflates the reviewing layout, binds it and swaps it in for toBeReplacedView
 * through ReplaceViewHelper. It then picks the explanatory lines by serviceType and wires the
 * change and revoke buttons to updateReturnApply and revokeApply. handleContent writes the elapsed
 * time into the inherited binding.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View
import android.widget.Button
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.LayoutReturnRefundDetailReviewingBinding
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils

class DetailReviewingActivity : BaseReturnRefundDetailActivity() {

    /**
     * Assigned in loadContentView. Because it is lateinit, touching it before that call throws.
     */
    private lateinit var detailReviewingBinding: LayoutReturnRefundDetailReviewingBinding

    override fun getStatusText(): String {
        return "商家处理中"
    }

    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)

        val contentView: View =
            layoutInflater.inflate(R.layout.layout_return_refund_detail_reviewing, null, false)

        detailReviewingBinding =
            LayoutReturnRefundDetailReviewingBinding.bind(contentView)
        val btnChange: Button = contentView.findViewById(R.id.btn_change)

        // The change button is hidden only when isTianmao() returns exactly 1. Any other value
        // shows it.
        if (isTianmao() == 1){
            btnChange.visibility = View.GONE
        } else {
            btnChange.visibility = View.VISIBLE
        }
        helper.toReplaceView(toBeReplacedView, contentView)

        // serviceType 1 and 3 get their own wording, and 3 also reveals two extra lines. Every
        // other value, including 2, gets the return-and-refund wording.
        when (serviceType) {
            1 -> {
                detailReviewingBinding.lbReviewing2.text = "系统将自动退款给您。"
                detailReviewingBinding.lbReviewing4.text = "退款申请关闭，您可以联系平台协商处理。"
            }
            3 -> {
                detailReviewingBinding.lbReviewing2.text = "换货申请达成，请您及时退货。"
                detailReviewingBinding.lbReviewing4.text = "换货申请关闭，您可以联系平台协商处理。"
                detailReviewingBinding.lbReviewing5.visibility = View.VISIBLE
                detailReviewingBinding.lbReviewing6.visibility = View.VISIBLE
            }
            else -> {
                detailReviewingBinding.lbReviewing2.text = "退货退款申请达成，请您及时退货。"
                detailReviewingBinding.lbReviewing4.text = "退货退款申请关闭，您可以联系平台协商处理。"
            }
        }

        detailReviewingBinding.btnChange.setOnClickListener { updateReturnApply() }
        detailReviewingBinding.btnRevoke.setOnClickListener { revokeApply() }

    }

    override fun handleContent(result: RefundReturnDetail) {
        // Elapsed time is the current millis minus returnApply.longMTime, formatted by
        // DateUtils.stringForDay. For example, a longMTime 90,000,000 ms in the past passes
        // 90,000,000, a little over one day.
        binding.tvStatusTime.text =
            "共计用时" + DateUtils.stringForDay(System.currentTimeMillis() - result.returnApply.longMTime)
    }


}
