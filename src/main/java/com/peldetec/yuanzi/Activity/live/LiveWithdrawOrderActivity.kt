/*
 * Shows a paged, pull-to-refresh list of anchor orders of one type, filtered by a year-month
 * chosen in a two-level year/month picker. initView binds the views and builds the picker, which
 * also fills the year and month lists and sets the filter to the current month. Only then does it
 * send the first request. Pull-to-refresh, a new picker choice and load-more all go through
 * requestData, which sends mOrderType, mFilterMonth and mPageIndex. setAnchorOrderData then
 * replaces or appends rows, stops the refresh or load-more state, decides whether more pages exist
 * and switches between the list and the empty view.
 */
package com.peldetec.yuanzi.Activity.live

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.live.LiveAnchorOrderRecordData
import com.lorrovia.data.live.LiveAnchorOrderRecordPageBean
import com.lorrovia.inter.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.LiveWithdrawOrderAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LiveApiHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.view.QuickLoadMoreView

/**
 * 首充可提现订单 + 冻结订单
 */
@Route(path = "/app/liveWithdrawOrder")
class LiveWithdrawOrderActivity : BaseActivity2() {

    private var mAdapter: LiveWithdrawOrderAdapter? = null

    private lateinit var mIvBlackBack: ImageView
    private lateinit var mTvCustomTitle: TextView
    private lateinit var mTvFilter: TextView
    private lateinit var mListLayout: ConstraintLayout
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mRvView: RecyclerView
    private lateinit var mEmptyView: TextView

    private var mDatePicker: OptionsPickerView<Any>? = null
    private val yearPickerList = ArrayList<String>() // 年份
    private val monthPickerList = ArrayList<ArrayList<String>>() // 对应年份下的月份

    /**
     * One-based page number. Refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private var mPageIndex = 1
    /**
     * -1 means the page count is unknown, for example after an error; load-more then stays
     * enabled.
     */
    private var mTotalPage = -1
    /**
     * Only "1" and "2" give the title a text; any other value, including the empty default, leaves
     * the title blank but is still sent to the server.
     */
    private var mOrderType = "" // 订单类型（1冻结2首充可提现）
    /**
     * Holds "yyyy-MM" text built by getYearMonthByIndex or getCurrentYearMonth and is sent to the
     * server as is.
     */
    private var mFilterMonth = "" // 过滤月份
    private var mCurrentYearMonth = "" // 默认日期（当前系统年月）

    companion object {
        private const val PAGE_SIZE = 20
        /**
         * The count includes the current month, so the picker always offers four months in total.
         */
        private const val DEFAULT_FILTER_MONTH_NUM = 4 // 支持的过滤月份累计数量，默认当前月近3个月（不包含当前月）
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_withdraw_order
    }

    override fun initData(savedInstanceState: Bundle?) {
        // An empty string is used when the extra is absent.
        mOrderType = intent.getStringExtra("live_anchor_order_type") ?: ""
    }

    override fun initView() {
        mIvBlackBack = findViewById(R.id.iv_black_back)
        mTvCustomTitle = findViewById(R.id.tv_order_title)
        mTvFilter = findViewById(R.id.tv_title_filter)
        mListLayout = findViewById(R.id.cl_order_list_layout)
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mRvView = findViewById(R.id.rv_view)
        mEmptyView = findViewById(R.id.tv_no_data)


        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        mAdapter = LiveWithdrawOrderAdapter(this)
        mAdapter!!.loadMoreModule?.loadMoreView = QuickLoadMoreView()
        val manager = LinearLayoutManager(this)
        mRvView.layoutManager = manager
        mRvView.adapter = mAdapter

        mTvCustomTitle.text = when (mOrderType) {
            "2" -> getString(com.lorrovia.resource.R.string.live_can_withdraw_order)
            "1" -> getString(com.lorrovia.resource.R.string.live_freeze_order)
            else -> ""
        }

        // Must run before refreshData, because it sets mFilterMonth to the current year-month;
        // otherwise the first request would go out with an empty month.
        initDatePicker()
        initListener()

        // 接口请求数据
        refreshData()
    }

    /**
     * 初始化日期选择器
     */
    private fun initDatePicker() {
        initYearMonthDefaultList()
        // options1 indexes yearPickerList and option2 indexes that year's month list. Choosing the
        // month already shown sends no request.
        mDatePicker = OptionsPickerBuilder(this) { options1: Int, option2: Int, _, _ ->
            //返回的分别是三个级别的选中位置
            val selectYearMonth = getYearMonthByIndex(options1, option2)
            if (selectYearMonth != mFilterMonth) {
                setFilterMonthText(selectYearMonth)
                // 获取过滤数据
                refreshData(true)
            }
        }.setLayoutRes(R.layout.balance_pickerview_custom_options
        ) { v: View ->
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            // returnData fires the selection callback above, so confirming filters the list, while
            // cancel only closes the dialog.
            tvFinish.setOnClickListener {
                mDatePicker?.returnData()
                mDatePicker?.dismiss()
            }
            tvCancel.setOnClickListener { mDatePicker?.dismiss() }
        }.isDialog(true)
            .setOutSideCancelable(false)
            .setDividerColor(ContextCompat.getColor(baseContext, com.lorrovia.resource.R.color.color_00A0EA))
            .build<Any>()
        // Position i of monthPickerList holds the months for yearPickerList[i], so both lists must
        // be filled in the same order.
        mDatePicker?.setPicker(yearPickerList.toList(), monthPickerList as List<List<Any>>)
    }

    private fun setFilterMonthText(text: String) {
        // Compares full "yyyy-MM" strings. The label reads "this month" for the current month, but
        // mFilterMonth always keeps the year-month itself.
        if (mCurrentYearMonth == text) {
            mTvFilter.text = getString(R.string.this_month)
        } else {
            mTvFilter.text = text
        }
        mFilterMonth = text
    }

    /**
     * 初始化年月默认列表
     */
    private fun initYearMonthDefaultList() {
        var loopYearNum = 1
        val currentMonth = DateUtils.getMonth()
        val currentYear = DateUtils.getYear()
        // 如果当前月小于过滤月份数量，则需包含上一年；否则默认当前年
        if (currentMonth < DEFAULT_FILTER_MONTH_NUM) {
            loopYearNum = 2
        }

        for (i in 0 until loopYearNum) {
            val year = "${(currentYear - i)}年"
            yearPickerList.add(year)
            val monthList = ArrayList<String>()
            if (loopYearNum == 1) {
                // For example, in month 7 this lists 7月, 6月, 5月 and 4月, newest first.
                val currentLoopMonth = DEFAULT_FILTER_MONTH_NUM
                for (j in 0 until currentLoopMonth) {
                    monthList.add("${currentMonth - j}月")
                }
                monthPickerList.add(monthList)
            } else {
                if (i == 0) {
                    // For example, in month 3 the current year gets 3月, 2月 and 1月.
                    for (j in 0 until currentMonth) {
                        monthList.add("${currentMonth - j}月")
                    }
                    monthPickerList.add(monthList)
                } else {
                    // The previous year makes up the rest, counting back from December: in month 3
                    // that is 4 − 3 = 1 entry, 12月.
                    val lastYearLoopMonthNum = DEFAULT_FILTER_MONTH_NUM - currentMonth
                    for (j in 0 until lastYearLoopMonthNum) {
                        monthList.add("${12 - j}月")
                    }
                    monthPickerList.add(monthList)
                }
            }
        }

        // Runs after the lists are built, so the picker's first rows and the default filter both
        // point at the current month.
        mCurrentYearMonth = getCurrentYearMonth()
        setFilterMonthText(mCurrentYearMonth)
    }

    /**
     * 根据日期选择器返回的下标， 抽取年月数据
     */
    private fun getYearMonthByIndex(yearIndex: Int, monthIndex: Int): String {
        // Any index outside the built lists falls back to the current month rather than failing.
        if (yearIndex < 0 || yearIndex >= yearPickerList.size) {
            return mCurrentYearMonth
        }
        if (yearIndex >= monthPickerList.size) {
            return mCurrentYearMonth
        }
        val filterMonthStrList = monthPickerList[yearIndex]
        if (monthIndex < 0 || monthIndex >= filterMonthStrList.size) {
            return mCurrentYearMonth
        }

        // The suffixes are stripped and the month is zero-padded: year Y with 3月 becomes "Y-03",
        // while 11月 stays "11".
        val filterYearStr = yearPickerList[yearIndex].replace("年", "")
        val filterMonthStr = filterMonthStrList[monthIndex].replace("月", "")

        if (filterYearStr.isEmpty() || filterMonthStr.isEmpty()) {
            return mCurrentYearMonth
        }
        return "$filterYearStr-${if (filterMonthStr.length < 2) "0$filterMonthStr" else filterMonthStr}"
    }

    /**
     * 获取当前系统年月
     */
    private fun getCurrentYearMonth(): String {
        val month = DateUtils.getMonth()
        // Pads single-digit months with a zero so the result matches the strings built from picker
        // selections.
        return "${DateUtils.getYear()}-${if (month < 10) "0$month" else "$month"}"
    }


    override fun initTitle(): String? {
        return null
    }

    private fun initListener() {
        mIvBlackBack.setOnClickListener { finish() }
        mTvFilter.setOnClickListener { showDatePicker() }
        mRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    private fun showDatePicker() {
        mDatePicker?.show()
    }

    /**
     * showDialog is true only when the request comes from the picker; pull-to-refresh relies on
     * the refresh header instead.
     */
    private fun refreshData(showDialog: Boolean = false) {
        mPageIndex = 1
        requestData(showDialog)
    }

    private fun loadMoreData() {
        // The page is raised before the request; setAnchorOrderData lowers it again if the request
        // fails.
        mPageIndex ++
        requestData()
    }

    /**
     * 请求数据
     */
    private fun requestData(showDialog: Boolean = false) {
        LiveApiHelper.queryOrderList(mOrderType, mFilterMonth, mPageIndex, PAGE_SIZE,
            object : MyObserver<LiveAnchorOrderRecordData>(this, showDialog) {
                override fun onSuccess(result: LiveAnchorOrderRecordData?) {
                    // A missing result or pageInfo is handled the same way as a network error.
                    if (result == null || result.pageInfo == null) {
                        setAnchorOrderData(null, true)
                        return
                    }
                    setAnchorOrderData(result.pageInfo, false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    setAnchorOrderData(null, true)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setAnchorOrderData(null, true)
                }
            })
    }

    /**
     * 订单数据
     */
    private fun setAnchorOrderData(bean: LiveAnchorOrderRecordPageBean?, isError: Boolean) {
        // A missing bean or page count resets the count to -1, which keeps load-more available for
        // a retry.
        mTotalPage = bean?.pages ?: -1
        val list = bean?.list ?: ArrayList()
        // Later pages are appended. On error an empty list is appended, which still ends the
        // load-more spinner.
        if (mPageIndex > 1) {
            mAdapter?.addData(list)
            mAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            // If the first page fails, the rows already shown are kept and only the refresh header
            // is stopped.
            if (isError.not()) {
                mAdapter?.setList(list)
                mRefreshLayout.finishRefresh()
            } else {
                mRefreshLayout.finishRefresh()
            }
        }

        // For example, with pages = 3 and mPageIndex = 3, load-more is ended. With an unknown
        // count of -1, it stays enabled.
        if (mTotalPage > 0 && mPageIndex >= mTotalPage) {
            mAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
        }

        // Checks all the adapter's rows, not just this page, so a failed or empty later page keeps
        // the existing list visible.
        if (!mAdapter?.data.isNullOrEmpty()) {
            showListView()
        } else {
            showEmptyView()
        }

        // 加载失败，页码减一
        if (mPageIndex > 1 && isError) {
            // The next load-more then asks for the same page again.
            mPageIndex--
        }
    }

    /**
     * 显示列表视图
     */
    private fun showListView() {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
        mListLayout.visibility = View.VISIBLE
        mEmptyView.visibility = View.INVISIBLE
    }

    /**
     * 显示空数据
     */
    private fun showEmptyView() {
        mListLayout.visibility = View.INVISIBLE
        mEmptyView.visibility = View.VISIBLE
    }


}
