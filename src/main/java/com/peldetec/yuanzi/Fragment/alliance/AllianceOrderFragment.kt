package com.peldetec.yuanzi.Fragment.alliance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.common.PageInfo
import com.lorrovia.data.life.AllianceOrderBean
import com.lorrovia.data.life.AllianceOrderListData
import com.lorrovia.inter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.AllianceOrderAdapter
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.view.QuickLoadMoreView

class AllianceOrderFragment : BaseFragment() {

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_ORDER_TYPE = "order_type"

        /** 每页数据数 */
        private const val PAGE_SIZE = 20

        fun newInstance(position: Int, type: String): AllianceOrderFragment {
            val fragment = AllianceOrderFragment()
            val args = Bundle()
            args.putInt(KEY_POSITION, position)
            args.putString(KEY_ORDER_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mRvList: RecyclerView
    private lateinit var mTvEmpty: TextView

    private var mAdapter: AllianceOrderAdapter? = null

    /** 当前页数 */
    private var mPageIndex = 1

    /** 总页数 */
    private var mTotalPage = -1L

    /** 当前tab位置 */
    private var mTabPosition = -1

    /** 订单状态 */
    private var mOrderType = ""

    override fun getContentViewLayoutId(): Int = R.layout.fragment_alliance_order

    override fun initParams() {
        // Bundle.getInt gives 0 for a missing key, so -1 only results when there are no arguments.
        mTabPosition = arguments?.getInt(KEY_POSITION) ?: -1
        mOrderType = arguments?.getString(KEY_ORDER_TYPE) ?: ""
    }

    override fun initView() {
        mRefreshLayout = content.findViewById(R.id.refresh_layout)
        mRvList = content.findViewById(R.id.rv_list)
        mTvEmpty = content.findViewById(R.id.tv_no_data)

        mRefreshLayout.isEnableRefresh = true

        context?.let {
            mRefreshLayout.setRefreshHeader(ClassicsHeader(it))
            mAdapter = AllianceOrderAdapter(it)
            mAdapter?.loadMoreModule?.loadMoreView = QuickLoadMoreView()
            mRvList.layoutManager = LinearLayoutManager(getContext())
            mRvList.adapter = mAdapter
        }

        initListener()
    }

    private fun initListener() {
        mRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    override fun initData() {
        refreshData()
    }

    /**
     * 刷新
     */
    private fun refreshData(showDialog: Boolean = false) {
        mPageIndex = 1
        requestOrderList(showDialog)
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        // The index is raised before the request, and setListRecordData undoes it on failure.
        mPageIndex++
        requestOrderList(false)
    }

    /**
     * 获取数据
     */
    private fun requestOrderList(isShowDialog: Boolean = false) {
        LifeApiHelper.listConvertOrder(
            mPageIndex,
            PAGE_SIZE,
            mOrderType,
            object : MyObserver<AllianceOrderListData?>(context, isShowDialog) {
                override fun onSuccess(data: AllianceOrderListData?) {
                    setListRecordData(data?.pageInfo, false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setListRecordData(null, true)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setListRecordData(null, true)
                }
            })
    }

    private fun setListRecordData(bean: PageInfo<AllianceOrderBean>?, isError: Boolean) {
        // An error also clears the known total, so load-more is enabled again and can retry.
        mTotalPage = bean?.pages ?: -1
        val list = bean?.list ?: arrayListOf()
        // A page index above 1 means the result came from load-more and is appended. On error an
        // empty list is appended, which still completes the load-more state.
        if (mPageIndex > 1) {
            // 加载更多
            mAdapter?.addData(list)
            mAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            // 刷新
            if (!isError) {
                mAdapter?.setList(list)
                mRefreshLayout.finishRefresh()
            } else {
                // A failed refresh keeps the rows already shown and only stops the header.
                mRefreshLayout.finishRefresh()
            }
        }

        // mTotalPage is -1 when the response had no page info or the request failed. The end state
        // is only set once the total is known: with pages = 3, loading page 3 ends loading more,
        // while page 2 keeps it enabled.
        if (mTotalPage > 0 && mPageIndex >= mTotalPage) {
            mAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
        }

        // A failed load-more steps the page index back, so the next load-more asks for the same
        // page again. On a failed refresh the index is already 1 and stays there.
        if (mPageIndex > 1 && isError) {
            mPageIndex--
        }

        // The check covers all rows in the adapter, not just this page, so a failed request does
        // not hide earlier results.
        if (mAdapter?.data.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showListView()
        }
    }

    private fun showListView() {
        mRvList.visibility = View.VISIBLE
        mTvEmpty.visibility = View.GONE
    }

    private fun showEmptyView() {
        mRvList.visibility = View.GONE
        mTvEmpty.visibility = View.VISIBLE
    }
}
