package com.peldetec.yuanzi.Activity.alliance

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.common.PageInfo
import com.lorrovia.data.life.AllianceFlowBean
import com.lorrovia.data.life.AllianceFlowData
import com.lorrovia.data.life.AllianceFlowType
import com.lorrovia.inter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.AllianceRecordAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.view.QuickLoadMoreView

/**
 * 流水记录
 */
@Route(path = "/app/allianceRecord")
class AllianceRecordActivity : BaseActivity2(){

    // UI 控件
    private  lateinit var mIvBack: ImageView
    /**
     * These views are lateinit and are only bound in initView, so any use before initView runs
     * would throw.
     */
    private  lateinit var mTvTitle: TextView
    private  lateinit var mRefreshLayout: SmartRefreshLayout
    private  lateinit var mRvList: RecyclerView
    private lateinit var mTvEmpty: TextView


    /** adapter */
    private var mAdapter: AllianceRecordAdapter? = null

    /** 总页数 */
    private var mTotalPage: Long = -1
    /** 当前页 */
    private var mPageIndex: Int = 1
    /** 当前流水类型 */
    private var mAccountType: String? = null
    /** 每页数量 */
    companion object {
        /**
         * Sent as the page size on every request, both for a refresh and for load-more.
         */
        private const val PAGE_SIZE: Int = 20
    }



    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alliance_record
    }

    override  fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string. That matches neither flow type in initView, so
        // the title is not set there, and the empty type is still sent with each request.
        mAccountType = intent?.getStringExtra("type") ?: ""
    }

    override fun initView() {
        //初始化 UI 控件
        mIvBack = findViewById(R.id.iv_self_back)
        mTvTitle = findViewById(R.id.tv_self_title)
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mRvList = findViewById(R.id.rv_list)
        mTvEmpty = findViewById(R.id.tv_no_data)

        // 设置下拉刷新
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        //设置适配器
        mAdapter = AllianceRecordAdapter(this)
        // The custom load-more footer is set on the adapter before the adapter is attached to the
        // list.
        mAdapter?.loadMoreModule?.loadMoreView=QuickLoadMoreView()
        val layoutManager = LinearLayoutManager(this)
        mRvList.layoutManager = layoutManager
        mRvList.adapter = mAdapter

        // 判断不同流水类型
        if (mAccountType == AllianceFlowType.CAN_WITHDRAW_TYPE.value) {
            mTvTitle.text = AllianceFlowType.CAN_WITHDRAW_TYPE.title
        } else if (mAccountType == AllianceFlowType.POINT_TYPE.value) {
            mTvTitle.text = AllianceFlowType.POINT_TYPE.title
        }

        // 注册监听器 并 初始化第一次加载数据
        initListener()
        // This runs after the listeners are registered. This first load shows the loading dialog,
        // while pull-to-refresh and load-more do not.
        refreshData(true)
    }

    /**
     * Pull-to-refresh reloads page 1 without the dialog, and load-more asks for the next page.
     */
    private fun initListener() {

        //添加返回键回退事件
        mIvBack.setOnClickListener {
            finish()
        }
        // 添加刷新监听器
        mRefreshLayout.setOnRefreshListener {
            // 刷新时数据显示不会出现加载框
            refreshData(false)
        }

        //添加加载更多监听器
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMoreData()
        }
    }
    /**
     * 刷新数据
     * @param showDialog 是否展示加载框
     */
    private fun refreshData(showDialog: Boolean) {
        // Resetting to page 1 makes setListRecordData replace the adapter's list instead of
        // appending to it.
        mPageIndex = 1
        requestListData(showDialog)
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        // The page is advanced before the request. setListRecordData steps it back if the request
        // fails, so a retry asks for the same page.
        mPageIndex += 1
        requestListData(false)
    }

    /**
     * 加载数据，刷新情况显示加载框，加载更多情况不显示
     * @param showDialog 是否显示加载框
     */
    private fun requestListData(showDialog: Boolean) {
        // Returns before sending any request if the context is no longer usable.
        if (!isValidContext(this)) return
        LifeApiHelper.queryFlowList(
            mPageIndex,
            PAGE_SIZE,
            mAccountType ?: "",
            object : MyObserver<AllianceFlowData?>(this, showDialog) {
                override fun onSuccess(result: AllianceFlowData?) {
                    // A null result, or a result without page info, is handled the same way as a
                    // network error.
                    if (result?.pageInfo != null) {
                        setListRecordData( result.pageInfo , false)
                    }else{
                        setListRecordData(null , true)
                    }
                }
                override fun onError(e: Throwable) {
                    // The base handling runs first, then the list state is settled as a failed
                    // load.
                    super.onError(e)
                    setListRecordData(null, true)
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setListRecordData(null , true)
                }
            }
        )
    }

    /**
     * 设置列表数据
     * @param pageInfo 查询结果
     * @param isError 是否加载出错
     */
    private fun setListRecordData(pageInfo: PageInfo<AllianceFlowBean>?, isError: Boolean) {
        // The page count falls back to -1 when there is no page info. That value fails the
        // end-of-paging check below, so load-more stays enabled.
        mTotalPage = pageInfo?.pages ?: -1L
        // 获取流水 bean 列表
        val list = pageInfo?.list ?: ArrayList()

        // 1. 设置数据到列表
        if (mPageIndex > 1) {
            // 加载更多，新增数据
            mAdapter?.addData(list)
            // On load-more, the fetched list is appended, which is empty after a failure, and the
            // load-more footer is completed.
            mAdapter?.loadMoreModule?.loadMoreComplete()
        } else if (!isError) {
            // 刷新数据且无错
            mAdapter?.setList(list)
            mRefreshLayout.finishRefresh()
        } else {
            // 刷新失败
            mRefreshLayout.finishRefresh()
        }

        // 2. 判断是否没有更多了
        if (mTotalPage > 0 && mPageIndex >= mTotalPage) {
            // For example, with 3 pages the third load ends paging. With a count of 0 or -1 the
            // condition fails and load-more is enabled again.
            mAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
        }

        // 3. 加载更多失败页码退回
        if (mPageIndex > 1 && isError) {
            // A failed load-more steps the page back. For example, a failed page 3 returns the
            // index to 2, so the next load-more requests page 3 again.
            mPageIndex -= 1
        }

        // 4. 判断是否有数据并显示
        val dataList = mAdapter?.data
        // This checks the adapter's whole data, not only this page. A failed refresh therefore
        // keeps the rows already shown instead of switching to the empty view.
        if (!dataList.isNullOrEmpty()) {
            showListView()
        } else {
            showEmptyView()
        }
    }

    /**
     * 有数据时显示列表
     */
    private fun showListView() {
        mRvList.visibility = android.view.View.VISIBLE
        mTvEmpty.visibility = android.view.View.GONE
    }

    /**
     * 没有数据时显示页面
     */
    private  fun showEmptyView() {
        mRvList.visibility = android.view.View.GONE
        mTvEmpty.visibility = android.view.View.VISIBLE
    }

    override fun initTitle(): String? {
        // Returns no title here, and this screen sets its own title view in initView.
        return null
    }

    override fun isCheckClipboard(): Boolean {
        // Opts this screen out of the base class clipboard check.
        return false
    }
}
