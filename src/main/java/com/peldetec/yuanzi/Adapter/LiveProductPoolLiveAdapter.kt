/*
 * Lists pool products with a select toggle per row. Tapping the button flips the item's own
 * isSelected flag, tells an optional listener and rebinds the row. Because selection lives on the
 * item objects, it survives scrolling and recycling. When isDiscount() returns "1", the price
 * shows as a discounted money amount plus an integral add-on and unit; otherwise the raw price is
 * shown.
 */
package com.peldetec.yuanzi.Adapter

import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.LiveRoomProductBean
import com.lorrovia.inter.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.glideImage

class LiveProductPoolLiveAdapter : BaseQuickAdapter<LiveRoomProductBean.LiveRoomProduct, BaseViewHolder>(R.layout.item_live_room_goods), LoadMoreModule {
    /**
     * Set through setOnLiveProductPoolListener. When it is null, taps still flip and redraw the
     * row but nobody is told.
     */
    private var listener: OnLiveProductPoolListener? = null

    override fun convert(holder: BaseViewHolder, item: LiveRoomProductBean.LiveRoomProduct) {
        // The icon is reset from the item's flag on every bind, so a recycled view never keeps
        // another item's state.
        if (item.isSelected) {
            holder.getView<ImageButton>(R.id.btn_goods_select).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_live_room_goods_select))
        } else {
            holder.getView<ImageButton>(R.id.btn_goods_select).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_live_room_goods_unselect))
        }
        holder.getView<ImageButton>(R.id.btn_goods_select).setOnClickListener { _ ->
            item.isSelected = !item.isSelected
            listener?.onSelect(item, item.isSelected)
            notifyItemChanged(getItemPosition(item))
        }

        // 20 is the corner radius passed to RoundedCorners.
        val options1 = RequestOptions().transform(RoundedCorners(20))
        glideImage(context, item.productImg,options1,holder.getView(R.id.img_goods_img))
        holder.setText(R.id.tv_goods_desc, item.productName)

        holder.setVisible(R.id.tv_discount_jf, item.isDiscount() == "1")
        holder.setVisible(R.id.tv_discount_unit, item.isDiscount() == "1")
        if(item.isDiscount() == "1") {
            // For example, productPrice 100 and discountAmount 20 show formatMoney(80). The
            // integral count passes through formatAtoshi and then getCustomFormatAmount, with a
            // "+" prefix.
            holder.setText(R.id.tv_goods_price, formatMoney(item.productPrice - item.discountAmount))
            holder.setText(R.id.tv_discount_jf, "+" + AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.discountCount)) + "积分")
            holder.setText(R.id.tv_discount_unit, "/" + item.skuType)

        } else {
            // This branch uses raw toString without formatMoney, so its format can differ from the
            // discounted branch.
            holder.setText(R.id.tv_goods_price, item.productPrice.toString())
        }
    }

    fun setOnLiveProductPoolListener(listener: OnLiveProductPoolListener?) {
        this.listener = listener
    }

    interface OnLiveProductPoolListener {
        fun onSelect(item: LiveRoomProductBean.LiveRoomProduct, isSelected: Boolean)
    }
}
