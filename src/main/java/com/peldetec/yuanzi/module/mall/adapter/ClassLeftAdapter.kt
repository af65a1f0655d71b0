/*
 * Binds the left-hand category list, labelling each row with frontName when it is non-empty and
 * className otherwise. Each row carries the same label in two text views: the checked row shows
 * tv_class_one, and the others show tv_class_two.
 */
package com.peldetec.yuanzi.module.mall.adapter

import com.lorrovia.data.mall.ClassifyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

/**
 * 分类页面 左侧 adapter
 *
 */

class ClassLeftAdapter : BaseQuickAdapter<ClassifyBean.ClassBean, BaseViewHolder>(R.layout.item_classification_left) {


    /**
     * Setting this redraws every row, so the old and new checked rows both swap views.
     */
    var checkPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ClassifyBean.ClassBean) {

        if (item.frontName != null && item.frontName.isNotEmpty()) {
            holder.setText(R.id.tv_class_one, item.frontName).setText(R.id.tv_class_two, item.frontName)
        } else {
            holder.setText(R.id.tv_class_one, item.className)
                    .setText(R.id.tv_class_two, item.className)
        }

        if (holder.adapterPosition == checkPosition) {
            holder.setGone(R.id.tv_class_one, false).setGone(R.id.tv_class_two, true)
        } else {
            holder.setGone(R.id.tv_class_one, true).setGone(R.id.tv_class_two, false)
        }

    }
}
