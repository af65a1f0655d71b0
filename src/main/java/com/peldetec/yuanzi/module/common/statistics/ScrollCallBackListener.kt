/*
 * Receives scroll events forwarded by addRvScrollListener and the map of exposed positions once
 * scrolling settles.
 */
package com.peldetec.yuanzi.module.common.statistics

import androidx.recyclerview.widget.RecyclerView

interface ScrollCallBackListener {
    fun onScrollEnd(map:HashMap<Int,Int>)
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}
