/*
 * Lists the products attached to a live room as draggable, swipe-to-delete rows numbered by
 * position. A shared ViewBinderHelper keyed by productId tracks swipe state, keeps at most one row
 * open, and can close every row or save and restore state through a Bundle. The price display uses
 * the same discount rule as the pool list. Delete taps send the product id, room-product id and
 * current position to an optional OnLiveGoodsListener.
 */
package com.peldetec.yuanzi.Adapter

import android.os.Bundle
import android.widget.FrameLayout
import com.lorrovia.data.app.LiveRoomProductBean
import com.lorrovia.inter.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.view.swipeRevealView.ViewBinderHelper

class LiveRoomProductAdapter : BaseQuickAdapter<LiveRoomProductBean.LiveRoomProduct, BaseViewHolder>(R.layout.item_live_goods_mange),
    DraggableModule {
    private var listener: OnLiveGoodsListener? = null
    // 添加 ViewBinderHelper 实例
    val binderHelper = ViewBinderHelper().apply {

        setOpenOnlyOne(true)
    }

    override fun convert(holder: BaseViewHolder, item: LiveRoomProductBean.LiveRoomProduct) {
        // 绑定 SwipeRevealLayout
        binderHelper.bind(holder.getView(R.id.swipe_layout_live_goods), item.productId.toString())

        val options1 = RequestOptions().transform(RoundedCorners(20))

        glideImage(context, item.productImg,options1,holder.getView(R.id.img_goods_img))
        // The number is the 1-based position, so the third item shows "3". It is computed at bind
        // time, so after a drag a row shows its new number only once it is rebound.
        holder.setText(R.id.tv_live_goods_num, (getItemPosition(item) + 1).toString())
        holder.setText(R.id.tv_goods_desc, item.productName)

        holder.setVisible(R.id.tv_discount_jf, item.isDiscount() == "1")
        holder.setVisible(R.id.tv_discount_unit, item.isDiscount() == "1")
        if(item.isDiscount() == "1") {
            holder.setText(R.id.tv_goods_price, formatMoney(item.productPrice - item.discountAmount))
            holder.setText(R.id.tv_discount_jf, "+" + AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.discountCount)) + "积分")
            holder.setText(R.id.tv_discount_unit, "/" + item.skuType)

        } else {
            holder.setText(R.id.tv_goods_price, item.productPrice.toString())
        }

        holder.getView<FrameLayout>(R.id.live_goods_delete_view).setOnClickListener {
            // The position is looked up at click time, so it matches the current order after drags
            // or removals.
            listener?.onDel(item.productId, item.roomProductId, getItemPosition(item))
        }
    }

    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }

    /**
     * Closes each listed product's layout using the same productId key that convert used in bind;
     * a null getItem result is skipped.
     */
    fun closeAllSwipeLayouts() {
        for (i in 0 until itemCount) {
            getItem(i)?.let { binderHelper.closeLayout(it.productId.toString()) }
        }
    }

    fun setOnLiveGoodsListener(listener: OnLiveGoodsListener?) {
        this.listener = listener
    }

    interface OnLiveGoodsListener {
        /**
         * product carries productId as a String, the same value used as the swipe key.
         */
        fun onDel(product: String, roomProductId: Int, position: Int)
    }
}
