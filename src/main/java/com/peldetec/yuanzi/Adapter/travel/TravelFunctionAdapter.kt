/*
 * Binds travel function entries into item_travel_function rows, each showing the entry's title
 * text and its img loaded through glideImage.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.widget.ImageView
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.glideImage

/**
 * @program: yuanzi
 * @description: 功能列表
 **/
class TravelFunctionAdapter : BaseQuickAdapter<TravelFunctionBean.AtoshiTravelFunctionsBean?, BaseViewHolder>(R.layout.item_travel_function, null) {
    /**
     * Entries may be null. The safe calls then pass a null title and a null image to setText and
     * glideImage instead of throwing.
     */
    override fun convert(holder: BaseViewHolder, item: TravelFunctionBean.AtoshiTravelFunctionsBean?) {
        holder.setText(R.id.tv_name,item?.title)
        glideImage(context,item?.img,holder.getView<ImageView>(R.id.iv_icon))
    }
}
