/*
 * Shows a paged list of exchange records for one account type, with pull-to-refresh and load-more
 * paging. Pages are requested through the presenter, and the results are shown in a RecyclerView.
 * The paging state lives in mCurrentPage and mIsLastPage. A refresh resets the page to 1 and
 * loading more increments it. The presenter's callbacks, loadDataList and loadDataError, stop both
 * loading indicators and turn load-more back on.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrovia.data.ad.ExchangeListBean
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.ad.adapter.ExchangeListAdapter
import com.peldetec.yuanzi.module.ad.contract.PExchangeList
import com.peldetec.yuanzi.module.ad.databinding.ActivityExchangeListBinding
import com.peldetec.yuanzi.module.ad.interfaces.IExchangeListView
import com.peldetec.yuanzi.module.ad.model.MExchangeList
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity

class ExchangeListActivity : BaseMvpActivity<PExchangeList?, MExchangeList?>(), IExchangeListView {

    /**
     * The 1-based page of the latest request. It is rolled back when a load-more request fails, so
     * the next load-more asks for the same page again.
     */
    private var mCurrentPage = 1
    private var mIsLastPage = false
    private var mAccountType: String? = null
    private lateinit var mAdapter: ExchangeListAdapter
    private lateinit var exchangeListBinding: ActivityExchangeListBinding

    override fun getLayoutId(): Int {
        return com.peldetec.yuanzi.module.ad.R.layout.activity_exchange_list
    }

    override fun initTitle(): String {
        return "兑换记录"
    }

    private fun initListen() {
        // A missing or empty extra falls back to "1".
        mAccountType = intent.getStringExtra("accountType")
        if (TextUtils.isEmpty(mAccountType)) {
            mAccountType = "1"
        }
        val refreshLayout = exchangeListBinding.refresh
        refreshLayout.setEnableRefresh(true)
        // Paging is handled by the adapter's load-more module, not by the refresh layout.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Load-more is switched off during a refresh so that a scroll cannot request a later page
        // while page 1 reloads. Both result callbacks switch it back on.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            mAdapter.loadMoreModule
                ?.isEnableLoadMore = false
            mCurrentPage = 1
            mPresenter?.queryToAtoshiRecords(mCurrentPage, mAccountType)
        }
    }

    override fun getContentView(): View {
        exchangeListBinding = ActivityExchangeListBinding.inflate(layoutInflater)
        return exchangeListBinding.root

    }

    override fun initView() {
        setTitleBarStyle()
        initListen()
        // This must run after initListen, because the adapter is built with the mAccountType that
        // initListen resolves.
        initAdapter()
        mPresenter?.queryToAtoshiRecords(mCurrentPage, mAccountType)
    }

    private fun initAdapter() {
        mAdapter = ExchangeListAdapter(mAccountType)
        val mRecyclerView = exchangeListBinding.mRecyclerView
        mRecyclerView.adapter = mAdapter
        mAdapter.loadMoreModule
            ?.isEnableLoadMore = true
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Once the last response reported the final page, no request is made and the footer
            // shows the end state.
            if (mIsLastPage) {
                mAdapter.loadMoreModule
                    ?.loadMoreEnd()
            } else {
                // For example, page 2 becomes 3. If that request fails, loadDataError moves it
                // back to 2.
                mCurrentPage++
                mPresenter?.queryToAtoshiRecords(mCurrentPage, mAccountType)
            }
        }
    }

    override fun loadDataList(bean: ExchangeListBean?) {
        exchangeListBinding.refresh.finishRefresh()
        mAdapter.loadMoreModule?.loadMoreComplete()
        mAdapter.loadMoreModule
            ?.isEnableLoadMore = true
        // A null bean or null page info only stops the indicators. The list and the empty view
        // stay as they were.
        bean?.toAtoshiRecordPageInfo?.run {
            mIsLastPage = isLastPage
            // The first page replaces the contents and toggles the empty-state text. Later pages
            // are appended.
            if (isFirstPage) {
                if (list.size == 0) {
                    exchangeListBinding.mRecyclerView.visibility = View.GONE
                    exchangeListBinding.tvNoData.visibility = View.VISIBLE
                } else {
                    exchangeListBinding.mRecyclerView.visibility = View.VISIBLE
                    exchangeListBinding.tvNoData.visibility = View.GONE
                }
                mAdapter.setNewData(list)
            } else {
                mAdapter.addData(list)
            }
        }

    }

    override fun loadDataError() {
        // Only pages above 1 are rolled back, so a failed refresh stays on page 1.
        if (mCurrentPage > 1) {
            mCurrentPage--
        }
        exchangeListBinding.refresh.finishRefresh()
        mAdapter.loadMoreModule?.loadMoreComplete()
        mAdapter.loadMoreModule
            ?.isEnableLoadMore = true
    }

    override fun setTitleBarStyle() {
        binding.clTitleBar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_1F1F23))//标题栏的背景色
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))//标题栏中标题的颜色
        binding.ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.iv_back_3)//标题栏中返回健的图片
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .barColor(com.lorrovia.resource.R.color.color_1F1F23) //设置状态栏颜色
            .fitsSystemWindows(true) //解决布局被状态栏遮挡的问题
            .navigationBarColor(com.lorrovia.resource.R.color.white)
            .init()
    }

}
