/*
 * Shows two product lists stacked in one nested scroll view and fills each page by page from the
 * model. The two tab strips always show the same tab, which follows the section currently in view.
 * The first list gets its next page from the scroll position; the second list uses its adapter's
 * load-more module. Pull-to-refresh sets both page counters back to 1 and requests both lists
 * again; each parse callback replaces the data on page 1 and appends on later pages. The app bar
 * offset fades the toolbar in, and the second tab strip appears only when the bar is fully
 * collapsed.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.OwnProductList
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.OwnCommodityAdapter
import com.peldetec.yuanzi.module.mall.contract.COwnCommodity
import com.peldetec.yuanzi.module.mall.databinding.ActivityOwnCommodityBinding
import kotlin.math.roundToInt

/**
 * 自营类
 */
class AOwnCommodity : BaseMvpActivity<COwnCommodity.POwnCommodity, COwnCommodity.MOwnCommodity>(), COwnCommodity.IOwnCommodity, AppBarLayout.OnOffsetChangedListener {

    private lateinit var ownCommodityBinding: ActivityOwnCommodityBinding

    /**
     * mAdapter backs rv, the first list; mAdapterYzl backs rvYzl, the second list.
     */
    private var mAdapter: OwnCommodityAdapter? = null
    private var mAdapterYzl: OwnCommodityAdapter? = null
    /**
     * Falls back to an empty string when the intent carries no "activityId" extra.
     */
    private var mActivityId: String = ""

    private lateinit var mTitles: Array<String>
    /**
     * True once the scroll has passed the bottom of rv or tab 1 is selected; while it is true, the
     * scroll listener requests no more pages for the first list.
     */
    private var mIsLoaderMore = false
    /**
     * Set before each request for the first list and cleared in parseAtoshiData, so only one such
     * request is in flight at a time.
     */
    private var mIsLoadingATO = false
    /**
     * Item decorations use a quarter of this on each side of the column gap and half of it below
     * each item: with 20, that is 5 + 5 = 10 between the columns and 10 underneath.
     */
    private var mSpace = 20

    /**
     * Page totals start at -1 until the first response arrives, so a check such as 1 < -1 fails
     * and no further page is requested before then.
     */
    private var mTotalPageATO = -1
    private var mTotalPageYZL = -1
    /**
     * Pages count from 1, and page 1 is the value that makes the parse callbacks replace the list
     * rather than append to it.
     */
    private var mCurrentPageATO = 1
    private var mCurrentPageYZL = 1

    override fun getLayoutId(): Int = R.layout.activity_own_commodity

    override fun setStatusBar() = transparentStatusBar()

    /**
     * Both tab strips get the same titles, and the first page of each list is requested straight
     * away, without waiting for the other.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mActivityId = intent.getStringExtra("activityId") ?: ""
        mTitles = arrayOf(getString(R.string.atoshi_brand), getString(R.string.yzl_brand))
        ownCommodityBinding.tab.setTabData(mTitles)
        ownCommodityBinding.tab1.setTabData(mTitles)
        mModel.getAtoshiData(mCurrentPageATO)
        mModel.getYzlData(mCurrentPageYZL)
    }

    /**
     * Assigns the lateinit binding, which every other method here reads.
     */
    override fun getContentView(): View {
        ownCommodityBinding = ActivityOwnCommodityBinding.inflate(layoutInflater)
        return ownCommodityBinding.root
    }

    /**
     * Wires up the lists, then refresh, then the listeners.
     */
    override fun initView() {
        super.initView()
        initRv()
        setRefresh()
        setListener()
    }

    private fun setListener() {
        ownCommodityBinding.appBarLayout.addOnOffsetChangedListener(this)
        ownCommodityBinding.ivBackEarn.setOnClickListener { finish() }
        // Jumps back to the first section: it scrolls to the top, expands the app bar and selects
        // tab 0 on both strips.
        ownCommodityBinding.ivToTop.setOnClickListener {
            ownCommodityBinding.nestedScroll.fullScroll(View.FOCUS_UP)
            ownCommodityBinding.appBarLayout.setExpanded(true)
            ownCommodityBinding.tab.currentTab = 0
            ownCommodityBinding.tab1.currentTab = 0

        }
        ownCommodityBinding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //悬浮球
            if (scrollY > 700) { //滚动距离超过700时显示按钮
                ownCommodityBinding.ivToTop.visibility = View.VISIBLE
            } else {
                ownCommodityBinding.ivToTop.visibility = View.GONE
            }
            when {
                //还未滑过第一个recycler view
                (scrollY < ownCommodityBinding.rv.bottom) -> {
                    ownCommodityBinding.tab.currentTab = 0
                    ownCommodityBinding.tab1.currentTab = 0
                    mIsLoaderMore = false
                }
                else -> {
                    ownCommodityBinding.tab.currentTab = 1
                    ownCommodityBinding.tab1.currentTab = 1
                    mIsLoaderMore = true
                }
            }
            //每次滚动时通过getHitRect()得到滚动控件的可视区域
            val rect = Rect()
            ownCommodityBinding.nestedScroll.getHitRect(rect)
            // The first list loads its next page from scrolling, not from a load-more footer:
            // while still in the first section, a page is requested whenever the second heading or
            // the second list shows inside the scroll view's hit rect. Because this runs on every
            // scroll event, a new page is only asked for once the previous response has arrived,
            // until the last one is reached.
            if (!mIsLoaderMore && !mIsLoadingATO) {
                if (ownCommodityBinding.tvZylBrand.getLocalVisibleRect(rect) || ownCommodityBinding.rvYzl.getLocalVisibleRect(rect)) {
                    // Stops once the last page is loaded: with 3 pages, page 3 gives 3 < 3, so
                    // nothing more is requested.
                    if (mCurrentPageATO < mTotalPageATO) {
                        mIsLoadingATO = true
                        mCurrentPageATO += 1
                        mModel.getAtoshiData(mCurrentPageATO)
                    }
                }
            }
        })
        // Keeps tab1 in step with this strip. Position 1 scrolls to rv.bottom, the same boundary
        // the scroll listener uses to switch to tab 1.
        ownCommodityBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                ownCommodityBinding.tab1.currentTab = position
                when (position) {
                    0 -> {
                        mIsLoaderMore = false
                        ownCommodityBinding.nestedScroll.fullScroll(View.FOCUS_UP)
                        ownCommodityBinding.appBarLayout.setExpanded(true)
                    }
                    else -> {
                        mIsLoaderMore = true
                        ownCommodityBinding.nestedScroll.scrollTo(0, ownCommodityBinding.rv.bottom)
                    }
                }
            }
            override fun onTabReselect(position: Int) {}
        })
        // Mirror of the listener above for the strip shown in the collapsed toolbar; it syncs tab
        // back the same way.
        ownCommodityBinding.tab1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                ownCommodityBinding.tab.currentTab = position
                when (position) {
                    0 -> {
                        mIsLoaderMore = false
                        ownCommodityBinding.nestedScroll.fullScroll(View.FOCUS_UP)
                        ownCommodityBinding.appBarLayout.setExpanded(true)
                    }
                    else -> {
                        mIsLoaderMore = true
                        ownCommodityBinding.nestedScroll.scrollTo(0, ownCommodityBinding.rv.bottom)
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * 初始化recycler view
     */
    private fun initRv() {
        // Two separate instances of the same adapter type, so each list holds its own data.
        mAdapter = OwnCommodityAdapter()
        mAdapterYzl = OwnCommodityAdapter()
        ownCommodityBinding.rv?.apply {
            layoutManager = GridLayoutManager(this@AOwnCommodity, 2)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    when {
                        // Positions alternate between the two grid columns: an even position (left
                        // column) gets a right offset and an odd one a left offset, which forms
                        // the gap between columns.
                        parent.getChildAdapterPosition(view) % 2 == 0 -> {
                            outRect.right = mSpace / 4
                        }
                        parent.getChildAdapterPosition(view) % 2 == 1 -> {
                            outRect.left = mSpace / 4
                        }
                    }
                    outRect.bottom = mSpace / 2
                }
            })
            mAdapter?.apply {
                setOnItemClickListener { adapter, view, position ->
                    val productId: Int = (adapter.data[position] as OwnProductList.ProductListMapBean.ListBean).product_id
                    ARouter.getInstance().build("/mall/commodity").withInt("id", productId).navigation()
                }
                animationEnable = true
            }
            adapter = mAdapter
        }
        ownCommodityBinding.rvYzl?.apply {
            layoutManager = GridLayoutManager(this@AOwnCommodity, 2)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    when {
                        parent.getChildAdapterPosition(view) % 2 == 0 -> {
                            outRect.right = mSpace / 4
                        }
                        parent.getChildAdapterPosition(view) % 2 == 1 -> {
                            outRect.left = mSpace / 4
                        }
                    }
                    outRect.bottom = mSpace / 2
                }
            })
            mAdapterYzl?.apply {
                setOnItemClickListener { adapter, view, position ->
                    val productId: Int = (adapter.data[position] as OwnProductList.ProductListMapBean.ListBean).product_id
                    ARouter.getInstance().build("/mall/commodity").withInt("id", productId).navigation()
                }
                animationEnable = true
                // Only the second list uses the load-more module; the first pages from the scroll
                // listener instead.
                loadMoreModule?.isEnableLoadMore = true
                loadMoreModule?.setOnLoadMoreListener {
                    // Moves to the next page while more remain; otherwise it calls
                    // loadMoreEnd(false) to report that no pages are left.
                    if (mCurrentPageYZL < mTotalPageYZL) {
                        mCurrentPageYZL += 1
                        mModel.getYzlData(mCurrentPageYZL)
                    }else {
                        loadMoreModule?.loadMoreEnd(false)
                    }
                }
            }
            adapter = mAdapterYzl
        }

    }

    /**
     * AppBarLayout滑动监听，用于切换toolbar背景色
     * @param appBarLayout AppBarLayout
     * @param verticalOffset 偏移量
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 计算一下滑动的偏移量
        val offset: Float = Math.abs(verticalOffset * 1.0f)
        // 设置Toolbar的背景色
        val fraction: Float = offset / appBarLayout!!.totalScrollRange
        val alpha = (fraction * 255).roundToInt()

        // Only the alpha changes; the red, green and blue parts are fixed.
        ownCommodityBinding.toolbar.setBackgroundColor(Color.argb(alpha, 0xa7, 0x27, 0x22))
        // tab1 shows only at alpha 255, that is, when the bar is fully collapsed.
        if (alpha == 255){
            ownCommodityBinding.tab1.visibility = View.VISIBLE
        }else {
            ownCommodityBinding.tab1.visibility = View.GONE
        }
    }

    /**
     * 设置刷新
     */
    private fun setRefresh() {
        // Uses the library's ClassicsHeader as the pull-down header.
        ownCommodityBinding.refresh?.apply {
            setRefreshHeader(ClassicsHeader(this@AOwnCommodity))
            setOnRefreshListener {
                mCurrentPageATO = 1
                mCurrentPageYZL = 1
                // Blocks scroll-driven paging of the first list until its page 1 comes back.
                mIsLoadingATO = true
                mModel.getAtoshiData(mCurrentPageATO)
                mModel.getYzlData(mCurrentPageYZL)
            }
        }
    }

    /**
     * Stops the refresh indicator when the first list's data arrives, clears the loading flag and
     * stores the page total for the paging checks.
     */
    override fun parseAtoshiData(result: OwnProductList.ProductListMapBean) {
        ownCommodityBinding.refresh.finishRefresh()
        mIsLoadingATO = false
        mTotalPageATO = result.pages
        mAdapter?.apply {
           // Page 1, whether from startup or from a refresh, replaces the items; later pages are
           // appended.
           if (mCurrentPageATO == 1){
               replaceData(result.list)
           }else {
               addData(result.list)

           }
        }
        }

    /**
     * Stores the second list's page total and marks the current load-more as complete. The refresh
     * indicator is stopped only by the first list's response.
     */
    override fun parseYzlData(result: OwnProductList.ProductListMapBean) {
        mTotalPageYZL = result.pages
        mAdapterYzl?.apply {
            loadMoreModule!!.loadMoreComplete()
            if (mCurrentPageYZL == 1){
                replaceData(result.list)
            }else {
                addData(result.list)
            }
        }
    }

    /**
     * Returns null, so no title text is given to the base activity.
     */
    override fun initTitle(): String? = null

}
