/*
 * Handles a keyword search response by storing its page count on the search activity and switching
 * the activity's views between the result list and the empty-state group. The first page replaces
 * the adapter's data, turns load-more back on and scrolls to the top. Later pages append to the
 * list. This means the activity's pageNo must already match the page that was requested.
 */
package com.peldetec.yuanzi

import android.view.View
import com.lorrovia.data.app.ProductSearchNew
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class SearchProductKeywordObserver(private val activity: SearchProductActivity) :
    MyObserver<ProductSearchNew>(activity) {
    override fun onSuccess(result: ProductSearchNew) {
        val dataList = result.searchInfo.list

        activity.binding.searchHistory.clSearch!!.visibility = View.GONE
        // This is stored before the empty check, so maxPage is updated even when the list comes
        // back empty.
        activity.maxPage = result.searchInfo.pages
        if (dataList != null && dataList.size != 0) {
            activity.binding.gpNot!!.visibility = View.GONE
            activity.binding.rvSearchResult!!.visibility = View.VISIBLE
            activity.binding.clFilter!!.visibility = View.VISIBLE
            if (activity.pageNo == 1){
                //商品列表 适配器
                activity.productAdapter!!.replaceData(dataList)
                activity.productAdapter!!.loadMoreModule!!.isEnableLoadMore = true
                activity.binding.rvSearchResult?.smoothScrollToPosition(0)
            }else{
                activity.productAdapter!!.addData(dataList)
            }
            activity.productAdapter!!.loadMoreModule!!.loadMoreComplete()//加载完成
        } else {
            // A null or empty list shows the empty-state group and hides the results, but the
            // filter bar stays visible.
            activity.binding.gpNot!!.visibility = View.VISIBLE
            activity.binding.rvSearchResult!!.visibility = View.GONE
            activity.binding.clFilter!!.visibility = View.VISIBLE
        }
    }
}
