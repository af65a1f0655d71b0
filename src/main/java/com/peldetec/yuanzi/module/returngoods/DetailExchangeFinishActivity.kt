/*
 * Shows the exchange-succeeded state of the return-refund detail screen. loadContentView swaps the
 * exchange-finish layout into the base class's placeholder without keeping a binding.
 * handleContent only writes the apply's formatted modification time into the shared status-time
 * field.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils

class DetailExchangeFinishActivity: BaseReturnRefundDetailActivity() {
    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)
        val view: View = layoutInflater.inflate(R.layout.layout_return_refund_detail_exchange_finish, null, false)
        helper.toReplaceView(toBeReplacedView, view)
    }

    override fun getStatusText(): String {
        return "换货成功"
    }

    override fun handleContent(result: RefundReturnDetail) {
        binding.tvStatusTime.text = DateUtils.formatDate(result.returnApply.longMTime)
    }
}
