/*
 * Provides the load-more footer for BaseLoadMoreView. It inflates layout_quick_load_more, looks up
 * one view per state by id, and in convert sets the visibility of all four views for the current
 * LoadMoreStatus. Loading, Fail and End each show only their own view, while convert never makes
 * the complete view visible.
 */
package com.peldetec.yuanzi.module.common.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.R

/**
 * - @Description 自定义加载更多视图
 */

class QuickLoadMoreView : BaseLoadMoreView() {
    /**
     * Each getter below looks up its view in this layout, so all four ids must exist there.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.layout_quick_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    /**
     * Every branch sets all four views, so no view from the previous state stays visible when the
     * holder is bound again.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus){
            // Complete hides all four views, so the footer shows nothing in that state.
            LoadMoreStatus.Complete -> {
                getLoadingView(holder).isViewVisible(false)
                getLoadComplete(holder).isViewVisible(false)
                getLoadFailView(holder).isViewVisible(false)
                getLoadEndView(holder).isViewVisible(false)
            }
            LoadMoreStatus.Loading -> {
                getLoadingView(holder).isViewVisible(true)
                getLoadComplete(holder).isViewVisible(false)
                getLoadFailView(holder).isViewVisible(false)
                getLoadEndView(holder).isViewVisible(false)
            }
            LoadMoreStatus.Fail -> {
                getLoadingView(holder).isViewVisible(false)
                getLoadComplete(holder).isViewVisible(false)
                getLoadFailView(holder).isViewVisible(true)
                getLoadEndView(holder).isViewVisible(false)
            }
            LoadMoreStatus.End -> {
                getLoadingView(holder).isViewVisible(false)
                getLoadComplete(holder).isViewVisible(false)
                getLoadFailView(holder).isViewVisible(false)
                getLoadEndView(holder).isViewVisible(true)
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take up no layout space.
     */
    private fun View.isViewVisible(isVisible:Boolean){
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
