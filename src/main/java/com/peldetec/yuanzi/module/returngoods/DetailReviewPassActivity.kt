/*
 * Renders the return or refund detail once the merchant has approved, choosing layout and texts by
 * serviceType. loadContentView picks the finished-refund layout for type 1 and the approval layout
 * for every other type, relabelling the hints and the revoke button for exchange (3) and return
 * (2). handleContent then fills either the refund amount and payout channel for type 1, or, for
 * other types, the return deadline, the supplier address, and the buttons to enter shipping
 * details or revoke. getStatusText follows the same split.
 */
package com.peldetec.yuanzi.module.returngoods

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.widget.SettingBar

import java.math.BigDecimal

/**
 * Description：退货退款-审核通过
 */
class DetailReviewPassActivity : BaseReturnRefundDetailActivity() {

    override fun loadContentView(toBeReplacedView: View?) {
        ReplaceViewHelper(this).apply {
            // Types other than 1, 2 and 3 get the approval layout with its default texts
            // untouched.
            var view: View
            if (serviceType == 1) {
                view = layoutInflater.inflate(R.layout.layout_return_refund_detail_finish, null, false)
            } else {
                view = layoutInflater.inflate(R.layout.layout_return_refund_detail_review_passed, null, false)
            }
            toReplaceView(toBeReplacedView, view)
            // These lookups run after the view is attached and only on the approval layout, whose
            // tv_pass1, tv_return_hint and btn_revoke they relabel.
            if (serviceType == 3) {
                view.findViewById<TextView>(R.id.tv_pass1).text = "商家已同意，请买家及时退回需要换货的商品"
                view.findViewById<TextView>(R.id.tv_return_hint).text =
                    "如您逾期未填写物流信息，系统将自动关闭本次申请。\n" +
                            "未经商家同意，请不要使用平邮或到付。\n" +
                            "请在退货包裹内留下纸条，注明换货编号、您的平台账号以及联系方式等信息，以便商家及时确认并完成换货。"
                view.findViewById<Button>(R.id.btn_revoke).text = "撤销换货"
            } else if (serviceType == 2) {
                view.findViewById<TextView>(R.id.tv_pass1).text = "商家已同意，请买家及时退回需要退货的商品"
                view.findViewById<TextView>(R.id.tv_return_hint).text =
                    "如您逾期未填写物流信息，系统将自动关闭本次申请。\n" +
                            "未经商家同意，请不要使用平邮或到付。\n" +
                            "请在退货包裹内留下纸条，注明退货编号、您的平台账号以及联系方式等信息，以便商家及时确认并完成退货。"
                view.findViewById<Button>(R.id.btn_revoke).text = "撤销退货"
            }
        }
    }

    override fun getStatusText(): String {
        return if (serviceType == 1) {
            "仅退款，退款成功"
        } else {
            "待买家退货"
        }
    }

    /**
     * Type 1 shows the modified time as the refund time and fills two SettingBars with the amount
     * cut to two places by ROUND_DOWN; e.g. an amount of 19.999 shows "¥19.99", and a null amount
     * shows "未知金额".
     */
    override fun handleContent(result: RefundReturnDetail) {
        if (serviceType == 1) {
            binding.tvStatusTime.text = DateUtils.formatDate(result.returnApply.longMTime)
            binding.tvReturnTime.visibility = View.VISIBLE
            binding.tvReturnTime.text = getString(R.string.refund_time)
            findViewById<SettingBar>(R.id.sb_money).setValue(
                if (result.returnApply.returnAmount == null) {
                    "未知金额"
                } else {
                    "¥${BigDecimal(result.returnApply.returnAmount).setScale(2, BigDecimal.ROUND_DOWN)}"
                }
            )
//            1	微信
//            2	支付宝
//            3	原子链账户
//            4	BTC
//            5	ETH
//            6	USDT
//            7	USDT-ERC20

            findViewById<SettingBar>(R.id.sb_refund_type).title =
                "退回${
                    when (result.returnApply.payType) {
                        1 -> "微信"
                        2 -> "支付宝"
                        3 -> "原子链账户"
                        4 -> "BTC"
                        5 -> "ETH"
                        6 -> "USDT"
                        7 -> "USDT-ERC20"
                        else -> "账户"
                    }
                }"
            // The refund-type bar gets the same amount string as sb_money, while its title names
            // the channel from payType; any code outside 1 to 7 shows as "账户".
            findViewById<SettingBar>(R.id.sb_refund_type).setValue(
                if (result.returnApply.returnAmount == null) {
                    "未知金额"
                } else {
                    "¥${BigDecimal(result.returnApply.returnAmount).setScale(2, BigDecimal.ROUND_DOWN)}"
                }
            )
        } else {
            // Other types show the time left as longMTime + 432000000 − now, passed to
            // stringForDay, then the supplier's phone, name and receiving address for the return
            // parcel.
            binding.tvStatusTime.text =
                "请在${DateUtils.stringForDay(result.returnApply.longMTime + 432000000 - System.currentTimeMillis())}内完成寄件"
            findViewById<TextView>(R.id.tv_phone).text = result.returnApply.supplierPhone
            findViewById<TextView>(R.id.tv_return_name).text = result.returnApply.supplierName
            findViewById<TextView>(R.id.tv_address).text = result.returnApply.supplierReceivingAddress
            // Hands FillExpressActivity the item picture, name, apply id, serviceType and attr
            // under these extra keys.
            findViewById<Button>(R.id.btn_fill_express).setOnClickListener {
                startActivity(
                    Intent(this, FillExpressActivity::class.java)
                        .putExtra("pic", pic)
                        .putExtra("name", name)
                        .putExtra("applyId", returnApplyId)
                        .putExtra("serviceType", serviceType)
                        .putExtra("attr", attr)
                )
            }
            // Revoke is wired only in this branch; the type-1 layout gets no revoke listener here.
            findViewById<Button>(R.id.btn_revoke).setOnClickListener { revokeApply() }
        }
    }

}
