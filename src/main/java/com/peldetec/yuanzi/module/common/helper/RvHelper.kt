/*
 * Adds spacing for a two-column grid to a RecyclerView and builds a standalone badge span for
 * product prefixes. The decoration works out each item's left and right insets from the parity of
 * its adapter position, shifted by one when a header takes position 0. Outer edges get a full
 * space, and the middle gap gets half a space from each side. getBss returns a new span on every
 * call, built from the global context and the qb_px_24 dimension.
 */
package com.peldetec.yuanzi.module.common.helper

import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.resource.R
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan

/**
 * 设置item 瀑布流
 * @param space 间距
 * @param hasHeader 是否有头
 */
fun setRvItemDecoration(rv: RecyclerView, space: Int, hasHeader: Boolean) {
    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            //头部没有间距
            if (hasHeader && parent.getChildAdapterPosition(view) == 0) {
                // The header returns before top and bottom are set, so it keeps the zero offsets
                // RecyclerView passes in.
                return
            } else if (hasHeader) {
                // With a header, position 1 starts the first row, so even positions form the right
                // column.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    // Example: with space 20, the even item gets left 10 and right 20, and its odd
                    // neighbour gets left 20 and right 10. The columns are then 20 apart, matching
                    // the 20 at each outer edge.
                    outRect.left = space / 2
                    outRect.right = space
                } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = space
                    outRect.right = space / 2
                }
            } else {
                // Without a header, even positions form the left column.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = space
                    outRect.right = space / 2
                } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = space / 2
                    outRect.right = space
                }
            }

            // A quarter of space above and below each item puts half a space between rows, for
            // example 5 + 5 = 10 when space is 20. NO_POSITION (-1) gives -1 from % 2, matches
            // neither parity branch, and gets only these offsets.
            outRect.top = space / 4
            outRect.bottom = space / 4
        }
    })
}

/**
 * 商品类型前缀的圆角背景
 */
fun getBss() = RoundBackgroundColorSpan(
    ContextCompat.getColor(globalContext(), R.color.color_D22E1B),
    ContextCompat.getColor(globalContext(), R.color.color_D22E1B),
    globalContext().resources.getDimension(R.dimen.qb_px_24).toInt()
)
