/*
 * Binds pageable product rows for a category, with LoadMoreModule adding the adapter's load-more
 * support. Each row shows the image (a fallback drawable on load failure), a labelled product
 * name, the price, two reward amounts and a recommend badge. It also shows either a purchase limit
 * or a sales count.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.text.TextUtils
import com.lorrovia.data.mall.ProductByClassId
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.helper.getProductName
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

class ClassThirdListAdapter :
    BaseQuickAdapter<ProductByClassId.PageInfo.ListBean, BaseViewHolder>(R.layout.item_third_class),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: ProductByClassId.PageInfo.ListBean
    ) {
        Glide.with(context).load(item.imgUrl)
            .error(cc.shinichi.library.R.drawable.load_failed)
            .into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))
        // labelCode 1 passes the first label text to getProductName and any other value passes the
        // second. The rewards go into the give_bi and give_yuanli strings, with yuanzibi passed
        // through formatAtoshi first.
        holder.setText(
            R.id.tv_name,
            getProductName(
                context,
                if (item.labelCode == 1) "陈默推荐" else "好物聚",
                item.product_name
            )
        )
            .setText(R.id.tv_price, item.skuPrice)
            .setText(
                R.id.tv_return_atoshi,
                String.format(
                    context.getString(R.string.give_bi),
                    formatAtoshi(item.yuanzibi)
                )
            )
            .setText(
                R.id.tv_return_power,
                String.format(context.getString(R.string.give_yuanli), item.yuanli)
            )

        // Both branches set the badge, so a recycled row never keeps a previous product's badge;
        // labelCode 1 shows it, and other values remove it from layout.
        if (item.labelCode == 1) {
            holder.setVisible(R.id.iv_recommend, true)
        } else {
            holder.setGone(R.id.iv_recommend, true)
        }
        // A positive buyNum marks a limited product: the sales text is cleared and the limit text
        // shown. Otherwise the limit view is gone, and saleNum is shown only when non-empty.
        if (item.buyNum > 0) {
            //限购商品 不能再显示销量了
            holder.setText(R.id.tv_sale_num, "")
            holder.setVisible(R.id.tv_limit_num, true)
                .setText(
                    R.id.tv_limit_num,
                    String.format(context.getString(R.string.limited_time_num, item.buyNum.toString()))
                )
        } else {
            //销量
            holder.setGone(R.id.tv_limit_num, true)
            if (!TextUtils.isEmpty(item.saleNum)) {
                holder.setText(
                    R.id.tv_sale_num,
                    String.format(context.getString(R.string.sold_num, item.saleNum))
                )
            } else {
                holder.setText(R.id.tv_sale_num, "")
            }
        }
    }
}
