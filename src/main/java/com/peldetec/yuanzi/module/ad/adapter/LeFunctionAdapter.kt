/*
 * Binds each topic function entry to a row showing its image, loaded into iv_function through
 * glideImage2, along with its title and detail text.
 */
package com.peldetec.yuanzi.module.ad.adapter

import com.lorrovia.data.common.LeTopicFunctionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.wangzhuan.common.utils.glideImage2
import com.peldetec.yuanzi.module.ad.R

class LeFunctionAdapter : BaseQuickAdapter<LeTopicFunctionBean.ListBean, BaseViewHolder>(R.layout.item_le_topic_function, null) {
    /**
     * Every bind overwrites all three views, so a recycled row shows nothing from its earlier
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: LeTopicFunctionBean.ListBean) {
        glideImage2(item.img, holder.getView(R.id.iv_function))
        holder.setText(R.id.tv_function_name, item.title)
        holder.setText(R.id.tv_desc, item.detail)
    }

}
