/*
 * Binds category grid cells. The name is frontName when non-empty, else className, and Glide loads
 * frontIcon into the rounded cover image using the adapter's context.
 */
package com.peldetec.yuanzi.module.mall.adapter

import com.lorrovia.data.mall.ClassifyBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R

/**
 * 分类页面 RV adapter
 *
 */
class ClassRvAdapter :
    BaseQuickAdapter<ClassifyBean.ClassBean.Children.ChildrenX, BaseViewHolder>(R.layout.item_class_rv) {
    override fun convert(holder: BaseViewHolder, item: ClassifyBean.ClassBean.Children.ChildrenX) {

        // An empty frontName is treated like null, so a blank front name falls back to className.
        if (item.frontName != null && item.frontName.isNotEmpty()) {
            holder.setText(R.id.tv_name, item.frontName)
        } else {
            holder.setText(R.id.tv_name, item.className)
        }

        Glide.with(context).load(item.frontIcon).into(holder.getView<XCRoundRectImageView>(R.id.iv_cover))

    }
}
