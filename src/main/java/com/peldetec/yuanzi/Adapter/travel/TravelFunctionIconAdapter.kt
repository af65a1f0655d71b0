/*
 * Shows travel function entries as icon-only cells. Each bind loads the entry's img into iv_icon
 * through glideImage, and the entry's title is not shown.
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
class TravelFunctionIconAdapter : BaseQuickAdapter<TravelFunctionBean.AtoshiTravelFunctionsBean, BaseViewHolder>(R.layout.item_travel_function_icon, null) {
    override fun convert(holder: BaseViewHolder, item: TravelFunctionBean.AtoshiTravelFunctionsBean) {
        glideImage(context,item.img,holder.getView<ImageView>(R.id.iv_icon))
    }
}
