/*
 * Binds coupon rows whose behaviour depends on the list type given to the constructor. Type 1 rows
 * get click handlers for using a coupon and for opening a rule dialog, while types 2 and 3 get a
 * used or expired stamp through setCouponStatus. convert first decides how the denomination is
 * shown, then fills dates, names and card labels, and finally applies the type-specific part. The
 * rule dialog and its inflated view live in fields shared by every row: they are built on the
 * first card click and reused afterwards with the clicked coupon's texts.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.ACouponSpecial

class CouponListAdapter(val type: Int) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_red_pack_coupon) {

    /**
     * Content of the rule dialog; it is created together with dialog on first use and searched
     * again on every display.
     */
    var view: View? = null
    /**
     * One dialog instance serves every coupon click; it wraps view.
     */
    var dialog: CustomDialog? = null
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // couponType 2 always shows the raw denomination after ¥. For other types awardType decides: 1
        // shows the denomination through toMultipliedString, 2 shows the scale container, and any
        // other value hides both.
        if (item.couponType == 2) {
            holder.setGone(R.id.tv_coupon_scale_container, true)
            holder.setVisible(R.id.tv_coupon_denomination, true)
            holder.setText(R.id.tv_coupon_denomination, "¥" + item.couponDenomination)
        } else {
            when (item.awardType) {
                1 -> {

                    holder.setGone(R.id.tv_coupon_scale_container, true)
                    holder.setVisible(R.id.tv_coupon_denomination, true)

                    holder.setText(
                        R.id.tv_coupon_denomination,
                        "¥" + toMultipliedString(item.couponDenomination.toString())
                    )
                }

                2 -> {
                    holder.setVisible(R.id.tv_coupon_scale_container, true)
                    holder.setGone(R.id.tv_coupon_denomination, true)
                    // In scale mode the number goes into tv_coupon_scale_view without a ¥ sign.
                    holder.setText(R.id.tv_coupon_scale_view, item.couponDenomination.toString())
                }

                else -> {
                    //类型错误
                    holder.setGone(R.id.tv_coupon_scale_container, true)
                    holder.setGone(R.id.tv_coupon_denomination, true)

                }
            }
        }
        holder.setText(
            R.id.tv_period_validity,
            String.format(context.getString(R.string.coupon_endTime), item.endTime)
        )
        holder.setText(R.id.tv_coupon_name, item.couponName)
        holder.setText(R.id.tv_activity_name,
            String.format(context.getString(R.string.coupon_can_use),item.activityName))
        // isLimit equal to 1 picks the first label and any other value, including 0, picks the
        // second; the coupon type label likewise tests only for couponType 1.
        holder.setText(R.id.tv_coupon_count,if(item.isLimit ==1) "单次卡" else "多次卡")
        holder.setText(R.id.tv_coupon_type,if(item.couponType == 1) "活动特权卡" else "优惠券")
        // Type 1 wires click handlers, while types 2 and 3 stamp the row; any other type leaves
        // the button and status image as they were last set.
        when (type) {
            1 -> {
                if (item.couponType == 2) {
                    // For couponType 2 the listener is attached without changing the visibility of
                    // tv_go_use or iv_status.
                    holder.getView<TextView>(R.id.tv_go_use).setOnClickListener {
                        // userIntegral is converted to Float and compared with 100. A value of
                        // 99.5 shows a toast and returns from the listener, so no activity starts.
                        // A value of 100 passes and opens ACouponSpecial with the couponType 2,
                        // couponId and zoneId extras.
                        if (item.userIntegral.toFloat() < 100) {
                            Toast.makeText(context, "消费满100才可以使用", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        context.startActivity(
                            Intent(context, ACouponSpecial::class.java)
                                .putExtra("couponType", 2)
                                .putExtra("couponId", item.couponId)
                                .putExtra("zoneId",item.zoneId))
                    }
                } else {
                    holder.setVisible(R.id.tv_go_use, true)
                    holder.setGone(R.id.iv_status, true)
                    holder.getView<TextView>(R.id.tv_go_use).setOnClickListener {
                        // Other coupon types navigate by ARouter path, passing activityId
                        // converted to a string and activityName as the title.
                        ARouter.getInstance().build("/shop/position")
                            .withString("activityId", item.activityId.toString())
                            .withString("title", item.activityName)
                            .navigation()
                    }
                }
                // The whole card opens the rule dialog; only type 1 rows set this listener.
                holder.getView<ConstraintLayout>(R.id.cl_coupon).setOnClickListener {
                    showCouponDialog(item)
                }
            }
            2 -> {
                setCouponStatus(holder, R.mipmap.icon_coupon_used)
            }
            3 -> {
                setCouponStatus(holder, R.mipmap.icon_coupon_expired)
            }
        }
    }


    /**
     * 设置优惠券状态
     */
    private fun setCouponStatus(helper: BaseViewHolder, resourceId: Int) {
        helper.setVisible(R.id.iv_status, true)
        helper.setGone(R.id.tv_go_use, true)
        helper.setImageResource(R.id.iv_status, resourceId)
        helper.getView<ImageView>(R.id.iv_coupon_sawtooth)
            .setColorFilter(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_C3C3C3))
    }

    /**
     * 点击优惠券显示对话框
     */
    private fun showCouponDialog(item: CouponBean) {
        // If either field is null, both are rebuilt, so view and dialog always belong together;
        // the close icon dismisses that shared dialog.
        if (view == null || dialog == null) {
            view =
                View.inflate(context, R.layout.dialog_coupon_rule, null)
            dialog = CustomDialog.Builder(context).setView(view!!)
                .create()
            view!!.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                dialog?.dismiss()
            }
        }
        // The texts are rewritten on every call because the same view is reused for different
        // coupons.
        view!!.findViewById<TextView>(R.id.tv_coupon_decription).text = item.decription
        view!!.findViewById<TextView>(R.id.tv_coupon_st).text =
            String.format(context.getString(R.string.dialog_coupon_start_time), item.startTime)
        view!!.findViewById<TextView>(R.id.tv_coupon_dt).text =
            String.format(context.getString(R.string.dialog_coupon_end_time), item.endTime)
        dialog!!.show()

    }


}
