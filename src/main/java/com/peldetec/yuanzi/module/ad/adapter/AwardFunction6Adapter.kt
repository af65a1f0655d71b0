/*
 * Binds each FunctionBean in the layout-six grid to an icon and a name. Icons whose URL ends in
 * ".svg" use the SVG loader; all others use glideImage2, which receives the URL as it is, even
 * when null.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.widget.ImageView
import com.lorrovia.data.ad.FunctionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.utils.glideImage2
import com.peldetec.yuanzi.module.common.utils.glideImageForSvg

class AwardFunction6Adapter :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.module_discovery_item_activity_entrance6_item) {

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        if ((item.imgUrl ?: "").endsWith(".svg")) {
            glideImageForSvg(item.imgUrl, holder.getView<ImageView>(R.id.iv_icon))
        } else {
            glideImage2(item.imgUrl, holder.getView(R.id.iv_icon))
        }
        holder.setText(R.id.tv_name, item.name)
    }
}
