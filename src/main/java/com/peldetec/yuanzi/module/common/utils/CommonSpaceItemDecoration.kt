/*
 * Sets item offsets so that RecyclerView items are spaced by fixed horizontal and vertical gaps,
 * with the rule chosen by layout manager type. Linear layouts give every item the full horizontal
 * inset and split the vertical gap between neighbours. Grid and staggered grids share applyGrid,
 * which divides the horizontal gap across columns so that every column keeps the same width. edge
 * decides whether the outer border also gets spacing, and instances come only from Builder, which
 * converts dp to pixels.
 */
package com.peldetec.yuanzi.module.common.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.peldetec.yuanzi.module.common.global.globalContext

/**
 * RecyclerView 间距分割线（支持 Linear / Grid / StaggeredGrid）
 */
class CommonSpaceItemDecoration private constructor(
    private val horizontal: Int,
    private val vertical: Int,
    private val edge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lm = parent.layoutManager ?: return
        val pos = parent.getChildAdapterPosition(view)
        // An item without an adapter position, such as one being removed, keeps its offsets
        // untouched.
        if (pos == RecyclerView.NO_POSITION) return

        when (lm) {
            is GridLayoutManager -> handleGrid(lm, pos, outRect)
            is StaggeredGridLayoutManager -> handleStaggered(lm, pos, outRect)
            else -> handleLinear(pos, parent, outRect)
        }
    }

    /* ---------------- 线性布局 ---------------- */
    private fun handleLinear(
        pos: Int,
        parent: RecyclerView,
        outRect: Rect
    ) {
        // Example with vertical 20 and edge on: the first item gets top 20 and bottom 10, middle
        // items get 10 and 10, and the last gets 10 and 20, so neighbours sit 20 apart. Without an
        // adapter, count - 1 is -1 and never matches. A single-item list takes the first branch.
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = horizontal
        outRect.right = horizontal
        when (pos) {
            0 -> {
                outRect.top = if (edge) vertical else 0
                outRect.bottom = vertical / 2
            }
            count - 1 -> {
                outRect.top = vertical / 2
                outRect.bottom = if (edge) vertical else 0
            }
            else -> {
                outRect.top = vertical / 2
                outRect.bottom = vertical / 2
            }
        }
    }

    /* ---------------- GridLayoutManager ---------------- */
    private fun handleGrid(lm: GridLayoutManager, pos: Int, outRect: Rect) {
        val span = lm.spanCount
        // For an item spanning several columns, this is the index of its first column.
        val col = lm.spanSizeLookup.getSpanIndex(pos, span)
        applyGrid(col, span, outRect)
        // Only the first row keeps the top edge, so inner row gaps equal vertical.
        if (edge && lm.spanSizeLookup.getSpanGroupIndex(pos, span) > 0) outRect.top = 0
    }

    /* ---------------- StaggeredGridLayoutManager ---------------- */
    private fun handleStaggered(
        lm: StaggeredGridLayoutManager,
        pos: Int,
        outRect: Rect
    ) {
        val span = lm.spanCount
        // The view may not be attached yet during layout. The fallback pos % span assumes that
        // items fill the columns in order.
        val col = (lm.findViewByPosition(pos)?.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
            ?.spanIndex ?: (pos % span)
        applyGrid(col, span, outRect)
        // Treats the first span positions as the first row.
        if (edge && pos >= span) outRect.top = 0
    }

    /* ---------------- 统一间距算法 ---------------- */
    private fun applyGrid(col: Int, span: Int, outRect: Rect) {
        // Example with span 3, horizontal 30 and edge on: left/right are 30/10, 20/20 and 10/30,
        // so adjacent gaps are 30 and each item loses 40. With edge off they are 0/20, 10/10 and
        // 20/0, so gaps stay 30 and each item loses 20. Integer division can drop a pixel.
        outRect.left = if (edge) horizontal - col * horizontal / span else horizontal * col / span
        outRect.right = if (edge) (col + 1) * horizontal / span else horizontal - (col + 1) * horizontal / span
        outRect.top = if (edge) vertical else 0
        // With edge on, every item gets top as well as bottom; the callers clear top below the
        // first row, so rows end up vertical apart.
        outRect.bottom = vertical
    }

    /* ---------------- Builder 模式 ---------------- */
    class Builder {
        private var horizontal = 0
        private var vertical = 0
        private var edge = true

        /**
         * dp is converted to pixels right away through DeviceUtils.dip2px with the global context;
         * the defaults are 0 px and edge on.
         */
        fun horizontal(dp: Int) = apply { horizontal = DeviceUtils.dip2px(globalContext(), dp) }
        fun vertical(dp: Int)   = apply { vertical = DeviceUtils.dip2px(globalContext(), dp) }
        fun edge(enable: Boolean) = apply { edge = enable }
        fun build() = CommonSpaceItemDecoration(horizontal, vertical, edge)
    }

    companion object {
        fun builder() = Builder()
    }
}
