/*
 * Binds each FunctionBean in the layout-eight list the same way as the layout-seven list, using
 * its own item layout. The last row hides view_line, tv_show_item_new is visible only for
 * functionNew "1", and an icon URL ending in ".svg" picks the SVG loader.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.widget.ImageView
import com.lorrovia.data.ad.FunctionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.glideImage2
import com.peldetec.yuanzi.module.common.utils.glideImageForSvg

class AwardFunction8Adapter :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.module_discovery_item_activity_entrance8_item) {

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        // Compares the bound position with the last data index, so a single-item list hides its
        // only divider.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
        if (item.functionNew == "1") {
            holder.setGone(R.id.tv_show_item_new, false)
        } else {
            holder.setGone(R.id.tv_show_item_new, true)
        }
        if ((item.imgUrl ?: "").endsWith(".svg")) {
            glideImageForSvg(item.imgUrl, holder.getView<ImageView>(R.id.iv_icon))
        } else {
            glideImage2(item.imgUrl, holder.getView(R.id.iv_icon))
        }

        holder.setText(R.id.tv_name, item.name)
    }
}
