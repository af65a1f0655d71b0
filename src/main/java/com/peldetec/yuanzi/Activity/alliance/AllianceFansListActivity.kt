/*
 * Shows the alliance fans list in pages, with pull-to-refresh and load-more. initView binds the
 * views, installs the adapter and its load-more view, registers listeners and asks for page 1 with
 * a loading dialog. refreshData resets mPageIndex to 1 and loadMoreData increments it; both then
 * call requestListData, whose success, error and failure callbacks all end in setListRecordData.
 * That method reads mPageIndex to choose between replacing and appending, ends load-more once the
 * last page is reached, steps the page back after a failed load-more, and switches between the
 * list and empty groups.
 */
package com.peldetec.yuanzi.Activity.alliance

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.common.PageInfo
import com.lorrovia.data.life.AllianceFansBean
import com.lorrovia.data.life.AllianceFansListData
import com.lorrovia.inter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.AllianceFansListAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.view.QuickLoadMoreView

/**
 * 联盟粉丝列表。
 */
@Route(path = "/app/allianceFansList")
class AllianceFansListActivity : BaseActivity2() {

    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mRvList: RecyclerView
    private lateinit var mGroupList: Group
    private lateinit var mGroupEmpty: Group

    private var mAdapter: AllianceFansListAdapter? = null
    /**
     * 1-based page number shared by refreshData, loadMoreData and setListRecordData; it must be
     * set before requestListData runs, because the callback reads it again to decide how to apply
     * the result.
     */
    private var mPageIndex: Int = 1
    /**
     * Total page count from the last response; -1 when the response has no pageInfo or the request
     * failed.
     */
    private var mTotalPage: Long = -1L

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getLayoutId(): Int = R.layout.activity_alliance_fans_list

    override fun initView() {
        mIvBack = findViewById(R.id.iv_self_back)
        mTvTitle = findViewById(R.id.tv_self_title)
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mRvList = findViewById(R.id.rv_list)
        mGroupList = findViewById(R.id.group_list)
        mGroupEmpty = findViewById(R.id.group_empty)

        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))

        mAdapter = AllianceFansListAdapter(this)
        mAdapter?.loadMoreModule?.loadMoreView = QuickLoadMoreView()
        mRvList.layoutManager = LinearLayoutManager(this)
        mRvList.adapter = mAdapter

        initListener()
        // Only this first load shows the loading dialog; pull-to-refresh calls refreshData with
        // the default false.
        refreshData(true)
    }

    private fun initListener() {
        mIvBack.setOnClickListener { finish() }
        mRefreshLayout.setOnRefreshListener { refreshData() }
        mAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMoreData() }
    }

    private fun refreshData(showDialog: Boolean = false) {
        mPageIndex = 1
        requestListData(showDialog)
    }

    private fun loadMoreData() {
        // The page is advanced before the request; setListRecordData undoes this when the request
        // fails.
        mPageIndex += 1
        requestListData(false)
    }

    private fun requestListData(showDialog: Boolean = false) {
        LifeApiHelper.requestFanList(
            mPageIndex,
            PAGE_SIZE,
            object : MyObserver<AllianceFansListData?>(this, showDialog) {
                // A null result or null pageInfo counts as an empty page, not an error.
                override fun onSuccess(result: AllianceFansListData?) {
                    setListRecordData(pageInfo = result?.pageInfo, isError = false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setListRecordData(pageInfo = null, isError = true)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setListRecordData(pageInfo = null, isError = true)
                }
            }
        )
    }

    private fun setListRecordData(pageInfo: PageInfo<AllianceFansBean>?, isError: Boolean) {
        // After an error this becomes -1, so the end-of-list check below does not fire and
        // load-more stays enabled.
        mTotalPage = pageInfo?.pages ?: -1L
        val list = pageInfo?.list ?: ArrayList()

        // Every page after the first is appended, even after an error, where the empty list is
        // added and the load-more spinner is still completed. A failed first page only stops the
        // refresh header and keeps the items already shown.
        if (mPageIndex > 1) {
            mAdapter?.addData(list)
            mAdapter?.loadMoreModule?.loadMoreComplete()
        } else if (!isError) {
            mAdapter?.setList(list)
            mRefreshLayout.finishRefresh()
        } else {
            mRefreshLayout.finishRefresh()
        }

        // Example: with pages = 3, loading page 3 ends load-more; with pages 0 or -1 the check
        // never applies.
        if (mTotalPage > 0 && mPageIndex >= mTotalPage) {
            mAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
        }

        // 加载更多失败时回退页码
        if (mPageIndex > 1 && isError) {
            // Example: if page 4 fails, the index returns to 3, so the next load-more asks for
            // page 4 again.
            mPageIndex -= 1
        }

        // Checks all the data in the adapter, not the page just received, so a failed refresh that
        // already has items keeps the list visible.
        if (mAdapter?.data.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showListView()
        }
    }

    private fun showListView() {
        mGroupList.visibility = View.VISIBLE
        mGroupEmpty.visibility = View.GONE
    }

    private fun showEmptyView() {
        mGroupList.visibility = View.GONE
        mGroupEmpty.visibility = View.VISIBLE
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle(): String? = null

    override fun isCheckClipboard(): Boolean = false

    companion object {
        /**
         * Number of items asked for in each page request.
         */
        private const val PAGE_SIZE = 20
    }
}
