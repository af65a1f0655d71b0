/*
 * Pages a list from the network into a RecyclerView, with pull-to-refresh and load-more. initView
 * builds the adapter and wires up the list. initData, refreshData or a pull-down then reset page
 * and list and call requestNetworkData. That call writes page and pageSize into map, runs
 * getNetworkMethod, and on success lets handleData fill list and totalPage before the adapter
 * shows list. Load-more raises page and requests again until page reaches totalPage, and
 * subclasses supply the row layout, request, parsing and item binding.
 */
package com.peldetec.yuanzi.module.common.base

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.base.BaseResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import io.reactivex.Observable

/**
 * T is the response body type passed to handleData, and U is the row type the adapter shows.
 */
abstract class BaseLoadDataFragment<T, U>: BaseFragment() {
    lateinit var adapter: BaseQuickAdapter<U, BaseViewHolder>
        protected set
    protected var data: T? = null
    protected var page = 1
    /**
     * JvmName renames the generated accessors so they don't clash on the JVM with the explicit
     * setTotalPage. The value -1 means the page count is unknown, and while it stays -1 no
     * load-more listener is installed.
     */
    @get:JvmName("totalPageValue")
    @set:JvmName("totalPageValue")
    protected var totalPage = -1
    protected var map: MutableMap<String, Any> = HashMap(3)
    private var lastClickTime: Long = 0
    var actions: java.util.ArrayList<MutableMap<String, Any>> = java.util.ArrayList()
    var timeMap: HashMap<Int, MutableMap<String, Long>> = HashMap()
    private val THROTTLE_TIME = 500L
    /**
     * The accessors are renamed so setList and getList can exist. handleData should set this,
     * because after each successful answer the adapter replaces or extends its rows with exactly
     * what list holds.
     */
    @get:JvmName("listValue")
    @set:JvmName("listValue")
    protected lateinit var list: List<U>

    /**
     * totalPage and list as the subclasses set and read them (setTotalPage(n), setList(rows),
     * getList()), from Kotlin and Java alike.
     */
    protected fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    protected fun setList(list: List<U>) {
        this.list = list
    }

    protected fun getList(): List<U> = list
    internal var loadFinishListener: LoadFinishListener? = null
    var startTime : Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = StatisticsUtil.getTimeInfo()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun initView() {
        // The adapter is created first because setRecyclerView attaches it and sets its load-more
        // options. The LoadDataAdapter constructor calls getItemView(), so that method must work
        // by this point.
        adapter = LoadDataAdapter()
        setRecyclerView()
    }

    protected open fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
        isAnimationFirstOnly: Boolean = true,
        preLoadNumber: Int = 4,
        anim: BaseQuickAdapter.AnimationType = BaseQuickAdapter.AnimationType.ScaleIn,
        space: Int = 0,
        isEnableRefresh: Boolean = true,
        spaceTop: Int = 0) {
        (content.findViewById<RecyclerView>(R.id.rv)).let {
            content.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableRefresh(isEnableRefresh)
            setRefresh()
            it?.layoutManager = layoutManager
            it?.adapter = adapter
            it?.addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    childView: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // No offsets are applied while the adapter holds no rows, and none to a
                    // header, which sits at adapter position 0.
                    if (adapter.data.size == 0) return
                    if (adapter.hasHeaderLayout()) {
                        if (parent.getChildAdapterPosition(childView) == 0)
                            return
                    }
                    // Offsets alternate by the parity of the adapter position, counting a header.
                    // With space 16, even positions get left 4 and right 16, odd positions get
                    // left 16 and right 4, and both get top and bottom 4. With space 0, only
                    // spaceTop is applied, above each item.
                    if (parent.getChildAdapterPosition(childView) % 2 == 0) {
                        outRect.left = space / 4
                        outRect.right = space
                    } else if (parent.getChildAdapterPosition(childView) % 2 == 1) {
                        outRect.left = space
                        outRect.right = space / 4
                    }
                    if (space != 0) {
                        outRect.top = space / 4
                        outRect.bottom = space / 4
                    } else {
                        outRect.top = spaceTop
                    }

                }

            })
        }
        adapter.isAnimationFirstOnly  = isAnimationFirstOnly
        // preLoadNumber is how many rows before the end trigger load-more.
        adapter.loadMoreModule?.preLoadNumber = preLoadNumber// 上拉加载更多的一个阈值
        adapter.animationEnable = false
        // Load-more is always switched on here; the other setRecyclerView form may switch it off
        // again afterwards.
        adapter.loadMoreModule?.isEnableLoadMore = true
        adapter.setAnimationWithDefault(anim)
    }

    /**
     * The form the mall's lists call: the item space (itemSpace, decorationSpace, spacing), the
     * animation (animationType, selectAnimType), the page size, the load-more switch
     * (enableLoadMore, isLoadMoreEnable), the pull-to-refresh switch (isEnable), the list's outer
     * edge (edgeSpacing; includeEdge puts the item space there when no edge is given) and the total
     * pages known before the first answer, under their callers' names. It hands on to the form
     * above.
     */
    protected fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
        isAnimationFirstOnly: Boolean = true,
        itemSpace: Int = 0,
        decorationSpace: Int = itemSpace,
        spacing: Int = decorationSpace,
        animationType: BaseQuickAdapter.AnimationType = BaseQuickAdapter.AnimationType.ScaleIn,
        selectAnimType: BaseQuickAdapter.AnimationType = animationType,
        pageSize: Int = 20,
        enableLoadMore: Boolean = true,
        isLoadMoreEnable: Boolean = enableLoadMore,
        isEnable: Boolean = true,
        includeEdge: Boolean = false,
        edgeSpacing: Int = if (includeEdge) spacing else 0,
        totalPages: Int = -1
    ) {
        // This is stored before handing on, so every later requestNetworkData sends this page
        // size.
        listPageSize = pageSize
        setRecyclerView(layoutManager, isAnimationFirstOnly, anim = selectAnimType, space = spacing, isEnableRefresh = isEnable)
        // This overrides the unconditional enable set by the form it just called, and listLoadMore
        // keeps the choice so a later success doesn't switch it back on.
        adapter.loadMoreModule?.isEnableLoadMore = isLoadMoreEnable
        listLoadMore = isLoadMoreEnable
        // With itemSpace 12 and includeEdge true, the list gets 12 of left and right padding.
        // clipToPadding false lets rows scroll through that padding.
        if (edgeSpacing != 0) {
            content.findViewById<RecyclerView>(R.id.rv)?.let {
                it.setPadding(edgeSpacing, it.paddingTop, edgeSpacing, it.paddingBottom)
                it.clipToPadding = false
            }
        }
        // -1 is the "unknown" value, so passing it leaves the current totalPage untouched.
        if (totalPages != -1) totalPage = totalPages
    }

    /** Page size sent with each request, and whether more pages load on scrolling. */
    private var listPageSize = 20
    private var listLoadMore = true

    /**
     * Starts over from page 1 with an empty list, so the successful answer replaces the adapter's
     * rows instead of appending.
     */
    fun refreshData() {
        page = 1
        list = ArrayList(20)
        requestNetworkData()
    }

    override fun initData() {
        list = ArrayList(20)
        requestNetworkData()
    }

    /**
     * map is filled before getNetworkMethod() is called. requestPage freezes the page this request
     * asked for, so a failure can be matched to it even if page changes meanwhile.
     */
    internal fun requestNetworkData() {
        map["page"] = page
        map["pageSize"] = listPageSize
        val requestPage = page
        getNetworkMethod()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<T>(this) {
                    override fun onSuccess(result: T?) {
                        handleData(result as T)
                        // 监听是否到了底部,继续添加数据
                        if (totalPage != -1 && page == 1) {
                            adapter.loadMoreModule?.setOnLoadMoreListener {
                                if (page < totalPage) {
                                    page++
                                    requestNetworkData()
                                } else {
                                    adapter.loadMoreModule?.loadMoreEnd()
                                    loadFinishListener?.onLoadDataFinished()
                                }
                            }
                        }
                        if (totalPage > 0 && listLoadMore) {
                            adapter.loadMoreModule?.isEnableLoadMore = true
                        }
                        // Page 1 replaces all rows, and any later page appends list, which
                        // handleData should have set to just that page's rows.
                        if (page == 1) {
                            adapter.replaceData(list)
                        } else {
                            adapter.addData(list)
                        }
                        adapter.loadMoreModule?.loadMoreComplete()
                        handleDateComplete()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        super.onFailure(code, errorMsg)
                        stepBackFailedPage()
                        loadErrorView()
                    }

                    /** A failed later page steps page back, unless a newer request moved it, and marks load-more as failed. */
                    private fun stepBackFailedPage() {
                        if (requestPage > 1) {
                            // Page is stepped back only if it still equals requestPage. For
                            // example, if page 3 fails while page is 3, page becomes 2, so the
                            // next load-more asks for 3 again.
                            if (page == requestPage) page = requestPage - 1
                            adapter.loadMoreModule?.loadMoreFail()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        stepBackFailedPage()
                        content.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
                    }

                    override fun onNext(response: BaseResponse<T>) {
                        super.onNext(response)
                        // The refresh spinner is stopped once any response arrives, as well as on
                        // error.
                        content.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
                    }
                })
    }

    fun loadErrorView() {

    }

    /**
     * Shows the no-data text in place of the list.
     */
    fun loadEmptyView() {
        (content.findViewById<TextView>(R.id.tv_no_data))?.visibility = View.VISIBLE
        (content.findViewById<RecyclerView>(R.id.rv))?.visibility = View.GONE
    }

    protected abstract fun getItemView(): Int

    protected abstract fun getNetworkMethod(): Observable<BaseResponse<T>>

    protected abstract fun handleData(data: T)

    protected abstract fun convertItemView(helper: BaseViewHolder, item: U)

    protected fun setOnLoadFinishedListener(onLoadFinishListener: LoadFinishListener) {
        this.loadFinishListener = onLoadFinishListener
    }

    open fun handleDateComplete() {}

    inner class LoadDataAdapter : BaseQuickAdapter<U, BaseViewHolder>(getItemView()), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: U) {
            // The item is forced non-null, so a null row fails here instead of reaching
            // convertItemView.
            convertItemView(holder, item!!)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            holder.let {
                // The adapter position is mapped to a data index by subtracting headers; with one
                // header, position 3 is data index 2. The range checks skip headers, footers and
                // detached holders.
                val p = it.adapterPosition
                if (p != RecyclerView.NO_POSITION && p >= 0 && p < itemCount)  {
                    val i = p - headerLayoutCount
                    if (i >= 0 && i < data.size) {
                        try {
                            this.getItem(i)?.let { it1 -> onViewToWindow(it1, i) }
                        } catch (ex: IndexOutOfBoundsException) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.let {
                val p = it.adapterPosition
                if (p != RecyclerView.NO_POSITION && p >= 0 && p < itemCount)  {
                    val i = p - headerLayoutCount
                    if (i >= 0 && i < data.size) {
                        try {
                            this.getItem(i)?.let { it1 -> onViewFromWindow(it1, i) }
                        } catch (ex: IndexOutOfBoundsException) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun getRecyclerView(): RecyclerView {
        return content.findViewById(R.id.rv)
    }

    open fun setRefresh() {
        // Installs a classic header, and a pull-down runs refreshMethods, which subclasses may
        // override.
        content.findViewById<SmartRefreshLayout?>(R.id.refresh)?.setRefreshHeader(ClassicsHeader(activity))
        content.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            refreshMethods()
        }

    }

    /**
     * Same reset as refreshData, but open so a subclass can change what a pull-down does.
     */
    open fun refreshMethods() {
        page = 1
        list = ArrayList(20)
        requestNetworkData()
    }

    open fun setRefreshEnable(enable: Boolean) {
        content.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableRefresh(enable)
    }

    open fun getTopIv(): View? {
        return content.findViewById(R.id.iv_to_top)
    }

    /**
     * Hooks called with the data index when a row's view is attached to or detached from the
     * window; both are empty by default.
     */
    open fun onViewToWindow(item: U, position: Int) {
    }

    open fun onViewFromWindow(item: U, position: Int) {
    }
}
