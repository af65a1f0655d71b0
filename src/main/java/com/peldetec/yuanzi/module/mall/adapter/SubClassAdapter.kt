/*
 * Binds a second-level class row: a header name plus a three-column grid of its children. The name
 * prefers frontName and falls back to className. Tapping a child opens AClassThird with the
 * child's id and the same name fallback.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.ClassifyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.AClassThird

class SubClassAdapter : BaseQuickAdapter<ClassifyBean.ClassBean.Children, BaseViewHolder>(R.layout.item_sub_classification, null) {
    override fun convert(holder: BaseViewHolder, item: ClassifyBean.ClassBean.Children) {
        val rv: RecyclerView? = holder.getView(R.id.rv)
        // A fresh inner adapter and grid are attached on every bind, so recycled rows never keep
        // another item's children.
        val adapter = ClassRvAdapter()
        rv?.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(globalContext(), 3)
        }
        if (item.frontName.isNullOrEmpty()){
            holder.setText(R.id.tv_class_name, item.className)
        }else{
            holder.setText(R.id.tv_class_name, item.frontName)
        }
        // With no children, the new adapter stays empty and gets no click listener.
        if (item.children.isNullOrEmpty()) return
        adapter.replaceData(item.children!!)
        adapter.setOnItemClickListener { _, _, position ->
            val className = if (item.children!![position].frontName.isNullOrEmpty()){
                item.children!![position].className ?: ""
            }else{
                item.children!![position].frontName ?: ""
            }
            context.startActivity(
                Intent(context, AClassThird::class.java)
                    .putExtra("classId", item.children!![position].productClassId)
                    .putExtra("className", className))
        }
    }
}
