package com.sydator.life.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps of `space` px between the cells of a grid; with includeEdge the outer border gets the
 * same gap too. setNoShowSpace leaves the first and last items (headers, footers) without gaps.
 */
class LifeGridSpaceItemDecoration(private val space: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    private var startFromSize = 0
    private var endFromSize = 0

    /**
     * The first startFromSize and the last endFromSize items get no gap; the grid is counted from
     * the first item after them.
     */
    fun setNoShowSpace(startFromSize: Int, endFromSize: Int): LifeGridSpaceItemDecoration {
        this.startFromSize = startFromSize
        this.endFromSize = endFromSize
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount = parent.adapter?.itemCount ?: 0
        if (adapterPosition < startFromSize || adapterPosition >= itemCount - endFromSize) {
            return
        }
        val position = adapterPosition - startFromSize
        val spanCount = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        val column = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> params.spanIndex
            else -> position % spanCount
        }
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) {
                outRect.top = space
            }
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) {
                outRect.top = space
            }
        }
    }
}
