/*
 * Runs a paged list screen: a subclass supplies the item layout, the item binding, the request
 * Observable and handleData, and this class sends the page parameters, fills a BaseQuickAdapter
 * and drives pull-to-refresh and load-more. initView builds the adapter and the RecyclerView, and
 * initData then requests the first page. On each success, handleData runs first and is expected to
 * set totalPage and list, which the rest of onSuccess reads. page, totalPage, list and map are
 * shared between the request, its observer and the load-more listener. Reading list before
 * anything has assigned it throws, because it is lateinit.
 */
package com.peldetec.yuanzi.module.common.base

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.base.BaseResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

import io.reactivex.Observable

/**
 * description 统一处理加载更多等逻辑
 */
abstract class BaseLoadDataActivity<T, U> : BaseActivity2() {

    /**
     * Looked up on every read; inflate returning null throws.
     */
    protected val rv: RecyclerView
        get() = inflate!!.findViewById(R.id.rv)
    /**
     * Like rv, this is looked up again on every read through inflate!!.
     */
    protected val ivToTop: ImageView get() = inflate!!.findViewById(R.id.iv_to_top)
    /**
     * The page is 1-based. refreshData and the refresh listener reset it to 1, the load-more
     * listener raises it, and a failed later page steps it back.
     */
    protected var page = 1
    protected var data: T? = null
    /**
     * A value of -1 means the total is unknown, so no load-more listener is set up. JvmName
     * renames the generated accessors so they don't clash on the JVM with the explicit
     * setTotalPage below.
     */
    @get:JvmName("totalPageValue")
    @set:JvmName("totalPageValue")
    protected var totalPage = -1
    /**
     * These are the request parameters. requestNetworkData overwrites "page" and "pageSize" before
     * every call, and other keys a subclass puts here stay across requests.
     */
    protected var map: MutableMap<String, Any?> = HashMap(3)
    /**
     * Assigned in initView before setRecyclerView, which reads it.
     */
    protected lateinit var adapter: BaseQuickAdapter<U, BaseViewHolder>
    /**
     * Notified when load-more is triggered on or after the last page.
     */
    var loadFinishListener: LoadFinishListener? = null

    /**
     * 进阶用法:
     * 如果你需要改变仅适配器第一次加载的默认行为, 请使用
     * [BaseQuickAdapter.setAnimationFirstOnly].
     * 建议在setAdapter之前, 使用示例:
     * adapter.isAnimationFirstOnly = false;
     *
     */
    protected open fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(baseContext),
        isAnimationFirstOnly: Boolean = false,
        preLoadNumber: Int = 4,
        anim: BaseQuickAdapter.AnimationType = BaseQuickAdapter.AnimationType.ScaleIn,
        space: Int = 0, //item之间的间距，通常只左右
        isEnableRefresh: Boolean = false
    ) {
        // The refresh switch is set here, and setRefresh then installs the header and the refresh
        // listener.
        inflate!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(isEnableRefresh)
        setRefresh()
        val recyclerView = rv
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Worked example with space = 20 and no header: position 0 gets left 20 and right 5,
        // position 1 gets left 5 and right 20, and top and bottom are 5. With a header, position 0
        // gets no offset and the parity flips, so the first data item at position 1 gets left 20
        // and right 5. space / 4 uses integer division, so space = 10 gives 2.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Nothing is offset while the adapter holds no data.
                if (adapter.data.size != 0 //有数据时才设置间距
                    && (!adapter.hasHeaderLayout() || parent.getChildAdapterPosition(view) != 0) //有头部局,并且是头部局，则不设置padding
                ) {  //左右padding不同
                    if (adapter.hasHeaderLayout()) {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = space / 4
                            outRect.right = space
                        } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                            outRect.left = space
                            outRect.right = space / 4
                        }
                    } else {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = space
                            outRect.right = space / 4
                        } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                            outRect.left = space / 4
                            outRect.right = space
                        }
                    }
                    outRect.top = space / 4
                    outRect.bottom = space / 4
                }
            }
        })
        adapter.isAnimationFirstOnly = isAnimationFirstOnly
        // The ?. skips this when the adapter has no load-more module.
        adapter.loadMoreModule?.preLoadNumber = preLoadNumber

        /**
         * 自定义方向
         * BaseQuickAdapter.AnimationType.SlideInRight
         * BaseQuickAdapter.AnimationType.SlideInLeft
         * BaseQuickAdapter.AnimationType.SlideInBottom
         * BaseQuickAdapter.AnimationType.SlideInTop
         */

        // 代码动态设置动画
        adapter.animationEnable = true
        // Applies the chosen type, which defaults to ScaleIn.
        adapter.setAnimationWithDefault(anim)
    }

    /**
     * The form the mall's lists call: the item space (itemSpace, spacing, spanSpace), the animation
     * (animationType, type), the page size and the load-more switch (enableLoadMore, isLoadMore)
     * under their callers' names, with the outer edge of the list (edgeSpace, margin), a top space
     * and the animation switch; setOffsetBottom4Load keeps the last row clear of the load-more
     * footer. It hands on to the form above. isGrid and flawed are taken as the callers give them;
     * nothing in the code says more about them.
     */
    protected fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(baseContext),
        isAnimationFirstOnly: Boolean = false,
        space: Int = 0,
        itemSpace: Int = space,
        spacing: Int = itemSpace,
        spanSpace: Int = spacing,
        animationType: BaseQuickAdapter.AnimationType = BaseQuickAdapter.AnimationType.ScaleIn,
        type: BaseQuickAdapter.AnimationType = animationType,
        pageSize: Int = 20,
        enableLoadMore: Boolean = true,
        isLoadMore: Boolean = enableLoadMore,
        edgeSpace: Int = 0,
        margin: Int = edgeSpace,
        isGrid: Boolean = false,
        spaceTop: Int = 0,
        isAnimation: Boolean = true,
        flawed: Boolean = false,
        setOffsetBottom4Load: Boolean = false
    ) {
        // Stored for requestNetworkData and onSuccess to read, so this must run before the first
        // request.
        listPageSize = pageSize
        listLoadMore = isLoadMore
        // Only the layout manager, the first-only flag, the animation type and spanSpace are
        // passed on, so pull-to-refresh stays off by the default. The aliases chain: space = 12
        // makes itemSpace, spacing and spanSpace all 12 unless a later one is given, and spanSpace
        // is what is used.
        setRecyclerView(layoutManager, isAnimationFirstOnly, anim = type, space = spanSpace)
        // margin pads left and right and spaceTop pads the top. With clipToPadding off, items
        // scroll through the padding instead of being cut at it.
        if (margin != 0 || spaceTop != 0) {
            rv.setPadding(margin, spaceTop, margin, rv.paddingBottom)
            rv.clipToPadding = false
        }
        if (setOffsetBottom4Load) {
            // Runs after the margin step, so it keeps those sides and adds spanSpace to the
            // existing bottom padding.
            rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, rv.paddingBottom + spanSpace)
            rv.clipToPadding = false
        }
        // Overrides the animationEnable = true that the inner call set.
        adapter.animationEnable = isAnimation
    }

    /** Page size sent with each request, and whether more pages load on scrolling. */
    private var listPageSize = 20
    private var listLoadMore = true

    /**
     * 要加载的布局文件itemId
     * @return
     */
    protected abstract fun getItemView(): Int

    /**
     * 方便Adapter操作BEAN
     * @param helper
     * @param item
     */
    protected abstract fun convertItemView(helper: BaseViewHolder, item: U)

    /**
     * Every view looked up here (refresh, rv, iv_to_top, tv_no_data) comes from this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_base_load_data
    }

    override fun initView() {
        // Must come before setRecyclerView, which sets this adapter on the list and reads it.
        adapter = LoadDataAdapter()
        setRecyclerView()
        initListener()
    }

    //需要获得数据时调用此方法刷新
    protected fun refreshData() {
        // Back to page 1, so onSuccess replaces the rows instead of appending.
        page = 1
        requestNetworkData()
    }

    //设置监听器
    private fun initListener() {
        ivToTop.setOnClickListener { v: View? -> rv.smoothScrollToPosition(0) }
    }

    //设置刷新数据监听
    open fun setRefresh() {
        inflate!!.findViewById<SmartRefreshLayout>(R.id.refresh)
            .setRefreshHeader(ClassicsHeader(this))
        inflate!!.findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener { refreshLayout: RefreshLayout ->
                page = 1
                // Replaces list with an empty one before the request, so handleData sets the rows
                // anew.
                list = ArrayList(20)
                requestNetworkData()
            }
    }
    //设置是否可下拉刷新
    open fun setRefreshEnable(enable: Boolean) {
        inflate!!.findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(enable)
    }


    /**
     * The first request uses the initial page value of 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestNetworkData()
    }

    /**
     * 发起网络请求
     */
    private fun requestNetworkData() {
        //添加分页参数
        map["page"] = page
        // The page size is 20 per request unless the list set another; the refresh handler sizes
        // the new list for 20.
        map["pageSize"] = listPageSize
        // page and pageSize are written into map before getNetworkMethod is called.
        getNetworkMethod().compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<T>(this) {
                override fun onSuccess(result: T) {
                    // Runs first so the subclass's totalPage and list are in place for the steps
                    // below.
                    handleData(result)
                    //加载第一页时设置加载更多监听
                    if (totalPage != -1 && page == 1) {
                        // Registered on every first-page success, refreshes included, replacing
                        // the earlier listener. With totalPage = 3, pages go 1, 2, 3, and the next
                        // trigger ends load-more and notifies loadFinishListener.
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
                    //有总页数时打开加载更多
                    if (totalPage > 0 && listLoadMore) {
                        // This only turns load-more on. A totalPage of 0 or -1 leaves the switch
                        // as it was.
                        adapter.loadMoreModule?.isEnableLoadMore = true
                    }
                    // Page 1 replaces the adapter's rows and later pages append, reading the list
                    // handleData just set.
                    if (page == 1) adapter.replaceData(list) else adapter.addData(list)
                    adapter.loadMoreModule?.loadMoreComplete()
                    // Ends the pull-to-refresh animation after both first and later pages.
                    inflate!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    // Runs before loadErrorView and before the refresh is finished.
                    stepBackFailedPage()
                    loadErrorView()
                    inflate!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After the superclass handles the throwable, a failed later page is stepped
                    // back as in onFailure.
                    stepBackFailedPage()
                }

                /** A failed later page steps page back and marks load-more as failed. */
                private fun stepBackFailedPage() {
                    // Example: if page 2 fails, page returns to 1, so the next load-more trigger
                    // asks for page 2 again. A failure on page 1 leaves it at 1.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule?.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Called from onFailure, with an empty body.
     */
    fun loadErrorView() {

    }

    /**
     * Shows the no-data text and hides the list, and loadHasData does the reverse.
     */
    fun loadEmptyView() {

        inflate!!.findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
        inflate!!.findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
    }

    fun loadHasData() {
        inflate!!.findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
        inflate!!.findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
    }

    /**
     * Called from the adapter's attach and detach overrides with the data position, not counting
     * the header.
     */
    open fun onViewToWindow(item: U, position: Int) {}

    open fun onViewFromWindow(item: U, position: Int) {}

    /**
     * 处理请求返回的数据
     */
    protected abstract fun handleData(data: T)

    /**
     * Called anew for each request, after map holds the current page, and MyObserver hands the
     * response's T to onSuccess.
     */
    protected abstract fun getNetworkMethod(): Observable<BaseResponse<T>>

    /**
     * JvmName keeps the generated accessors from clashing with the explicit setList and getList
     * below.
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

    open fun getRecyclerView(): RecyclerView{
        return rv
    }

    /**
     * An inner class, so it reaches the activity's getItemView, convertItemView and window hooks.
     */
    inner class LoadDataAdapter : BaseQuickAdapter<U, BaseViewHolder>(getItemView()),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: U) {
            // item!! throws on a null item before convertItemView sees it.
            convertItemView(holder, item!!)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Converts to a data index. For example, with one header, adapterPosition 3 gives pos
            // 2.
            val pos = holder.adapterPosition - headerLayoutCount
            // Skips holders with no position and indexes outside the data, such as a header or the
            // load-more footer.
            if (holder.adapterPosition != RecyclerView.NO_POSITION && pos >= 0 && pos < itemCount
                && pos < data.size
            ) {
                if (getItem(pos) != null) {
                    getItem(pos)?.let { onViewToWindow(it, pos) }
                }

            }
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Same position check as on attach, with onViewFromWindow as the hook.
            val pos = holder.adapterPosition - headerLayoutCount
            if (holder.adapterPosition != RecyclerView.NO_POSITION && pos >= 0 && pos < itemCount
                && pos < data.size
            ) {
                if (getItem(pos) != null) {
                    getItem(pos)?.let { onViewFromWindow(it, pos) }
                }

            }
        }
    }

}
