/*
 * Binds coupon-center rows in three states chosen by isGet and isStart. Received coupons show the
 * got mark, a use button and the time left to endTime. Unreceived coupons not yet started count
 * down to startTime, and the rest show only the get button. setCouponListener must run before any
 * row binds, since the lateinit clickListener is read during binding and clicks.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.view.View
import android.widget.TextView
import com.lorrovia.data.mall.CouponsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vondear.rxtool.RxTool
import com.peldetec.yuanzi.module.common.utils.getTimeInterval
import com.peldetec.yuanzi.module.mall.R

class CouponAdapter :
    BaseQuickAdapter<CouponsBean.ListBean, BaseViewHolder>(R.layout.item_coupont_center),
    LoadMoreModule {

    lateinit var clickListener: CouponListener

    interface CouponListener {
        fun getCouponClick(listBean: CouponsBean.ListBean)
        fun updateData(startTime: String)
        fun useCouponClick(listBean: CouponsBean.ListBean)
    }

    fun setCouponListener(listener: CouponListener) {
        clickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CouponsBean.ListBean) {
        // Only the text before the first space is kept, so a date-time value shows its date part
        // and a value with no space is kept whole; the two ends are then joined with "至".
        val startTime = item.startTime.split(" ")[0]
        val endTime = item.endTime.split(" ")[0]
        val time = "${startTime}至$endTime"
        holder.setText(R.id.tv_coupon_price, item.couponAmount.toString())
            .setText(R.id.tv_title, item.couponName)
            .setText(R.id.tv_time, time)
        // A recycled row's countdown for the coupon it showed before is replaced by one of no time,
        // so it stops and no longer writes over this coupon's text.
        RxTool.countDownForHMS(holder.getView<TextView>(R.id.tv_countdown), 0L, 60, null)
        //isGet:1已领取, isGet:0 未领取 立即领取
        if (item.isGet == 1) {
            holder.setVisible(R.id.iv_got, true)
                .setVisible(R.id.tv_btn, true)
                .setVisible(R.id.tv_countdown, true)
                .setVisible(R.id.tv_get_coupon, false)
                .setText(R.id.tv_btn, context.getString(R.string.go_use))
                .setText(R.id.tv_countdown, getTimeInterval(item.endTime))
        } else {
            holder.setVisible(R.id.iv_got, false)
            if (item.isStart == 0) {
                //优惠券未生效
                holder.setVisible(R.id.tv_btn, true)
                    .setVisible(R.id.tv_countdown, true)
                    .setVisible(R.id.tv_get_coupon, false)
                    .setText(R.id.tv_btn, context.getString(R.string.coming_into_effect))

                // Called on every bind of a not-started coupon, so the listener can receive the
                // same startTime many times as rows scroll back into view.
                clickListener.updateData(item.startTime)
                RxTool.countDownForHMS(
                    holder.getView<TextView>(R.id.tv_countdown),
                    item.startTime,
                    60,
                    null
                )

            } else {
                // Unreceived coupons that have started hide the button and countdown and show only
                // the get button.
                holder.setVisible(R.id.tv_btn, false)
                    .setVisible(R.id.tv_countdown, false)
                    .setVisible(R.id.tv_get_coupon, true)
            }
        }

        // The listener is set again on each bind so a recycled row's click carries its current
        // coupon, even when the get button is hidden.
        holder.getView<View>(R.id.tv_get_coupon).setOnClickListener {
            clickListener.getCouponClick(item)
        }

    }
}
