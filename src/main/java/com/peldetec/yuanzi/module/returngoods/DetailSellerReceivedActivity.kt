/*
 * Renders the merchant-received detail state, and every branch depends on serviceType. For type 2,
 * loadContentView swaps in the finished layout and handleContent fills in the refund time, amount
 * and refund channel. For any other type it swaps in the wait-for-seller-shipping layout and
 * handleContent changes nothing. handleContent finds views by id through the activity, so the
 * layout must already be in place.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View
import android.widget.TextView
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.widget.SettingBar
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 商家已收货
 */
class DetailSellerReceivedActivity : BaseReturnRefundDetailActivity() {

    override fun getStatusText(): String {
        // Type 2 gets the refund-success status; every other type gets the
        // waiting-for-seller-shipping status.
        return if (serviceType == 2) "退货退款 退款成功" else "待商家发货"
    }

    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)

        val contentView: View = layoutInflater.inflate(
            if (serviceType == 2) R.layout.layout_return_refund_detail_finish else R.layout.layout_return_refund_detail_wait_seller_send, null, false)

        helper.toReplaceView(toBeReplacedView, contentView)

    }

    override fun handleContent(result: RefundReturnDetail) {
        if (serviceType == 2) {
            // The status time shows the formatted returnApply.longMTime. The return-time label is
            // then made visible and given the refund-time string.
            findViewById<TextView>(R.id.tv_status_time).text = DateUtils.formatDate(result.returnApply.longMTime)
            findViewById<TextView>(R.id.tv_return_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_return_time).text = getString(R.string.refund_time)

            // A null returnAmount shows 未知金额. Otherwise the value goes through BigDecimal at two
            // decimals with HALF_DOWN, where ties round toward zero, so 3 becomes ¥3.00.
            findViewById<SettingBar>(R.id.sb_money).setValue(
                if (result.returnApply.returnAmount == null) "未知金额" else
                    "¥" + BigDecimal(result.returnApply.returnAmount).setScale(2, RoundingMode.HALF_DOWN)
            )

            // payType codes 1 to 7 map to named channels. Any other code falls back to the generic
            // 账户.
            var payName = when(result.returnApply.payType) {
                1 -> "微信"
                2 -> "支付宝"
                3 -> "原子链账户"
                4 -> "BTC"
                5 -> "ETH"
                6 -> "USDT"
                7 -> "USDT-ERC20"
                else -> "账户"
            }

            // The title reads 退回 followed by the channel name. The value repeats the sb_money
            // amount formatting.
            findViewById<SettingBar>(R.id.sb_refund_type).setTitle("退回$payName")
            findViewById<SettingBar>(R.id.sb_refund_type).setValue(
                if (result.returnApply.returnAmount == null) "未知金额" else
                    "¥" + BigDecimal(result.returnApply.returnAmount).setScale(2, RoundingMode.HALF_DOWN)
            )
        }
    }

}
