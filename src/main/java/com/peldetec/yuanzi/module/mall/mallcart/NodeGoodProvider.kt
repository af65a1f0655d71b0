/*
 * Binds one cart product row (view type 1) from a ShoppingCart node: a badge-prefixed title, SKU
 * price and return figures, the cover image, a purchase-limit label, a quantity counter and a
 * selection checkbox. The row's state comes from three checks in order: whether an SKU exists,
 * whether its stock is zero, and whether the product status is 2 or 3. The status check runs last,
 * so an invalid product's grey colours and hidden controls override the others. The checkbox shows
 * isChecked in normal mode and isDelChecked when the owning MallCartAdapter's isDEL is set.
 * Counter edits are written into both the bound entity and the adapter's data list before the
 * adapter's selectChangeListener is notified, and checkbox handling is passed to the adapter's
 * checkGoodsItem.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.helper.showImageWithText
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt.ShoppingCart
import com.peldetec.yuanzi.module.mall.weight.CornerBusNum
import kotlin.math.roundToInt

class NodeGoodProvider : BaseNodeProvider() {
    /**
     * Cast from getAdapter() on the first bind and reused afterwards; it is set before the counter
     * listener is registered, which relies on it.
     */
    private var adapter: MallCartAdapter? = null
    /**
     * One rounded badge span shared by every row; it is built once, on the first bind, because it
     * needs the provider's context for colours and size.
     */
    private var roundBackgroundColorSpan: RoundBackgroundColorSpan? = null
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_mall_cart

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        if (roundBackgroundColorSpan == null) {
            roundBackgroundColorSpan = RoundBackgroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.lorrovia.resource.R.color.color_D22E1B
                ), ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_D22E1B),
                context.resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).roundToInt()
            )
        }

        val entity: ShoppingCart = data as ShoppingCart
        // Badge text placed before the product name; its length decides how much of the title the
        // span covers.
        var tiTle = ""
        // labelCode 1 shows the recommend icon and the first badge text; any other value,
        // including a null product, hides the icon and uses the second text.
        if (entity.product?.labelCode == 1) {
            helper.setVisible(R.id.iv_recommend, true)
            tiTle = "廖望推荐"
        } else {
            helper.setGone(R.id.iv_recommend, true)
            tiTle = "好物聚"
        }

        val topicName = SpannableString((tiTle + entity.product?.productName))
        // Example: with the three-character second badge, the span covers indices 0 to 3, and the
        // product name starting at index 3 is left unstyled.
        topicName.setSpan(roundBackgroundColorSpan, 0, tiTle.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_title, topicName)

        val numb = helper.getView<CornerBusNum>(R.id.num)
        // Without an SKU the money fields are blanked and the counter is pinned to 0, but unlike
        // the zero-stock case it is not disabled.
        if (entity.sku != null) {
            // Return amount is givenAtoshi times skuPrice divided by ExchangeRate.rate, passed
            // through formatAtoshi.
            helper.setText(
                R.id.tv_return_atoshi,
                formatAtoshi((entity.sku!!.givenAtoshi * entity.sku!!.skuPrice / ExchangeRate.rate))
            )
            helper.setText(R.id.tv_return_power, "" + entity.sku!!.givenCalculatePower)
            helper.setText(R.id.tv_price, formatMoney(entity.sku!!.skuPrice))
            // Zero stock pins the counter's max and value to 0 and disables it, so no quantity can
            // be chosen.
            if (entity.sku!!.skuStock == 0) {
                numb.setMaxValue(0)
                numb.setNum(0)
                numb.disable()
            } else {
                // The max is the SKU stock, so the counter cannot exceed it; the starting value
                // comes from the saved cart line.
                numb.setMaxValue(entity.sku!!.skuStock)
                numb.setNum(entity.shoppingCart!!.productNum)
                numb.enable()

                numb.setGoodsInfo(
                    entity.shoppingCart!!.shopId,
                    entity.shoppingCart!!.shopName,
                    entity.shoppingCart!!.productId,
                    entity.shoppingCart!!.skuId
                )
            }
        } else {
            helper.setText(R.id.tv_return_atoshi, "")
            helper.setText(R.id.tv_return_power, "")
            helper.setText(R.id.tv_price, "")
            numb.setMaxValue(0)
            numb.setNum(0)
        }

        helper.setText(R.id.tv_attr, entity.skuValueString)

        // The cover uses the first product image; a null or empty image list passes null to Glide.
        val imgCover = helper.getView<ImageView>(R.id.iv_cover)
        Glide.with(context)
            .load(entity.productImgs?.firstOrNull()?.productImg)
            .into(imgCover)

        // A buyNum above 0 shows the limit label built from the limited_time_num format; 0 or
        // below hides it.
        if (entity.product!!.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true).setText(
                R.id.tv_limit_num,
                String.format(context.getString(R.string.limited_time_num), "${entity.product!!.buyNum}")
            )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }

        // A label image URL switches the title to showImageWithText with the same badge text,
        // replacing the span-only title set above.
        if (entity.product!!.productLabelUrl != null) {
            showImageWithText(
                entity.product?.productName!!,
                tiTle,
                entity.product!!.productLabelUrl!!,
                helper.getView<TextView>(R.id.tv_title),
                com.lorrovia.resource.R.dimen.qb_px_28
            )
        } else {
            helper.setText(R.id.tv_title, topicName)
        }
        // The recommend icon ends up visible only when labelCode is 1 and pictureUrl is set; a
        // null URL hides it even if the labelCode branch showed it.
        if (entity.product!!.pictureUrl != null) {
            Glide.with(context).load(entity.product!!.pictureUrl).into(helper.getView<ImageView>(R.id.iv_recommend))
        } else {
            helper.setGone(R.id.iv_recommend, true)
        }
        // Copies the cart quantity onto the product so both hold the same count.
        entity.product?.customNumber = entity.shoppingCart?.productNum!!
        val cb = helper.getView<CheckBox>(R.id.cb_item)
        if (adapter == null) {
            adapter = getAdapter() as MallCartAdapter
        }

        // Normal mode disables and unchecks zero-stock rows and gives them the plain select icon.
        // Delete mode enables every row and shows isDelChecked, whatever the stock.
        if (!adapter!!.isDEL) {
            if ((entity.sku?.skuStock ?: 0) == 0) {
                cb.isEnabled = false
                cb.isChecked = false
                cb.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        com.peldetec.yuanzi.module.common.R.mipmap.icon_select_mall
                    ), null, null, null
                )
            } else {
                cb.isEnabled = true
                cb.isChecked = entity.isChecked
                cb.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        com.peldetec.yuanzi.module.common.R.drawable.mall_red_checkbox_style
                    ), null, null, null
                )
            }
        } else {
            cb.isEnabled = true
            cb.isChecked = entity.isDelChecked
            cb.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    com.peldetec.yuanzi.module.common.R.drawable.mall_red_checkbox_style
                ), null, null, null
            )
        }

        // Status 2 or 3 marks the product invalid; a null status counts as 0 and takes the
        // available branch.
        if (2 == (entity.product?.status) ?: 0 || 3 == (entity.product?.status) ?: 0) {
            //下架了
            helper.setVisible(R.id.tv_invalid, true)
            // Invalid rows hide the out-of-stock label, the checkbox and the counter, and grey the
            // return figures and lb1 to lb4.
            helper.setGone(R.id.tv_xiajia, true)
            cb.visibility = View.GONE
            numb.visibility = View.GONE
            val nogoodColor = ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_999999)
            helper.setTextColor(R.id.tv_return_atoshi, nogoodColor)
            helper.setTextColor(R.id.tv_return_power, nogoodColor)
            helper.setTextColor(R.id.lb1, nogoodColor)
            helper.setTextColor(R.id.lb2, nogoodColor)
            helper.setTextColor(R.id.lb3, nogoodColor)
            helper.setTextColor(R.id.lb4, nogoodColor)
        } else {
            // Available rows with zero or missing stock show the 无货 label and draw the cover at
            // alpha 125 of 255. In-stock rows reset the alpha to 255, because a recycled view may
            // come from a dimmed row.
            if ((entity.sku?.skuStock ?: 0) == 0) {
                helper.setVisible(R.id.tv_xiajia, true).setText(R.id.tv_xiajia, "无货")
                imgCover.imageAlpha = 125
            } else {
                helper.setGone(R.id.tv_xiajia, true)
                imgCover.imageAlpha = 255
            }
            helper.setGone(R.id.tv_invalid, true)
            // Both controls are shown again here because a recycled view may come from an invalid
            // row that hid them.
            cb.visibility = View.VISIBLE
            numb.visibility = View.VISIBLE
            val goodColor = ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_F03F00)
            helper.setTextColor(R.id.tv_return_atoshi, goodColor)
            helper.setTextColor(R.id.tv_return_power, goodColor)
            helper.setTextColor(R.id.lb1, goodColor)
            helper.setTextColor(R.id.lb2, goodColor)
            helper.setTextColor(R.id.lb3, goodColor)
            helper.setTextColor(R.id.lb4, goodColor)

        }
        //更改数量的间听
        numb.setOnTextChangedListener { text ->
            entity.shoppingCart!!.productNum = text!!.toInt()
            // The parsed count goes to the bound entity and to adapter.data at the holder's
            // layoutPosition as it stands when the text changes. Then goodsCheckChange receives
            // checkItem and isCheckAllSJs.
            entity.product!!.customNumber = text.toInt()
            (adapter!!.data[helper.layoutPosition] as ShoppingCart).shoppingCart!!.productNum = text.toInt()
            (adapter!!.data[helper.layoutPosition] as ShoppingCart).product!!.customNumber = text.toInt()
            (getAdapter() as MallCartAdapter).selectChangeListener.goodsCheckChange(
                (getAdapter() as MallCartAdapter).checkItem, (getAdapter() as MallCartAdapter).isCheckAllSJs
            )
        }

        //选中的处理
        adapter!!.checkGoodsItem(entity, cb)
    }

    /**
     * Opens the /mall/commodity route through ARouter with productId as "id", but only when the
     * status is 1; any other or null status does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //点击商品
        val entity: ShoppingCart = data as ShoppingCart
        if (1 == (entity?.product?.status) ?: 0) {
            ARouter.getInstance().build("/mall/commodity").withInt("id", entity.product?.productId!!).navigation()
        }
    }
}
