/*
 * Binds recommendation entries using two row layouts chosen by each item's type: 0 uses item_zhuan
 * and 1 uses item_custom_zhuan. Both show the name and an optional return count, and only type 0
 * loads an icon with Glide.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.lorrovia.data.ad.RecommendBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R

class RecommendAdapter(val activity: Activity) : BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_zhuan)
        addItemType(1, R.layout.item_custom_zhuan)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        // Only type 0 rows load an icon; item_custom_zhuan rows skip the Glide load.
        if (holder.itemViewType == 0) {
            Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.iv_icon))
        }
        if (item.showCount) {
            holder.setText(R.id.tv_return_count, item.returnCount)
            holder.setVisible(R.id.ll_return_count, true)
        } else {
            // INVISIBLE hides the count block but keeps its space in the layout, unlike GONE.
            holder.getView<View>(R.id.ll_return_count).visibility = View.INVISIBLE
        }

        holder.setText(R.id.tv_name, item.name)

    }
}
