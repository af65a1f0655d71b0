/*
 * Shows avatar images in a small horizontal list. An empty string stands for a missing avatar and
 * loads one of two local placeholders, chosen by isSuccess. setItemDecoration adds a negative left
 * offset to every item after the first so the avatars overlap.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

/**
 *    @desc   : 拼团邀请更多头像,RvAdapter中的Adapter
 */
class PTInvitationHeaderAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty URL loads a bundled placeholder instead of a network image.
        if (item == "") {
            if (isSuccess) {
                Glide.with(context)
                    .load(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                    .into(holder.getView<ImageView>(R.id.civ_pt))
            } else {
                Glide.with(context)
                    .load(R.mipmap.ic_pt_detail_head)
                    .into(holder.getView<ImageView>(R.id.civ_pt))
            }
        } else {
            Glide.with(context)
                .load(item)
                .into(holder.getView<ImageView>(R.id.civ_pt))
        }
    }

    /**
     * Read only when a row binds, so it must be set before setNewData; later changes affect only
     * rows bound afterwards.
     */
    var isSuccess = false

    fun isSuccess(isSuccess:Boolean){
        this.isSuccess =  isSuccess
    }
    /**
     * 邀请头想错位显示 ViewGroup
     * @param rv RecyclerView
     * @param decoration Float 间距
     */
    fun setItemDecoration(rv: RecyclerView, decoration: Float) {
        // Each call adds another decoration, and offsets from several decorations add up, so
        // callers remove old ones first, as PTInvitationRvAdapter does.
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // No offsets are applied while the adapter has no data.
                if (data.size == 0) return
                //不是第一个的格子都设一个负的左边距，使头像重叠
                if (parent.getChildAdapterPosition(view) != 0) {
                    // With decoration 40f the left offset is -40, so each avatar after the first
                    // slides 40 pixels under its neighbour.
                    outRect.left = -decoration.toInt()
                }
            }
        })
    }
}
