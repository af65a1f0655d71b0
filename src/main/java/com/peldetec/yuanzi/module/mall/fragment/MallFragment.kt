/*
 * Shows one mall category as a two-column product grid with pull-to-refresh and paged loading,
 * topped by a header row of subcategories that open AClassThird. initData reads the class id from
 * the arguments and asks the model for page 1, and also for subcategories when the id is nonzero.
 * Results come back through parseHomeProductList and parseSubClass, which return early once the
 * view is gone. pageNum and totalPage are shared by refresh, load-more and the list callback: page
 * 1 replaces the grid and later pages append. The callbacks rely on the binding, headerView and
 * classAdapter, which initView creates.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.AllCommodity
import com.lorrovia.data.mall.MallHomeClassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.helper.setRvItemDecoration
import com.peldetec.yuanzi.module.common.utils.DeviceUtils
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.AClassThird
import com.peldetec.yuanzi.module.mall.adapter.MallClassAdapter
import com.peldetec.yuanzi.module.mall.adapter.ProductAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentMallTypeBinding
import com.peldetec.yuanzi.module.mall.model.MMallFragment
import com.peldetec.yuanzi.module.mall.presenter.PMallFragment
import com.peldetec.yuanzi.module.mall.view.IMallFragment

class MallFragment : BaseFrameFragment<PMallFragment, MMallFragment>(), IMallFragment {

    private var _binding: FragmentMallTypeBinding? = null
    /**
     * Throws if read while _binding is null, that is before initView binds it or after
     * onDestroyView clears it, so the parse callbacks check _binding first.
     */
    private val mallBinding get() = _binding!!
    override fun getContentViewLayoutId() = R.layout.fragment_mall_type

    //类别id
    private var mProductClassId: Int = 0
    /**
     * Vertical pixels scrolled since the grid was last at its top, used only to show or hide the
     * to-top button.
     */
    private var rvScrolledDy = 0

    /**
     * Page most recently requested; totalPage keeps the last nonzero page count reported by the
     * model.
     */
    private var pageNum = 1
    private var totalPage: Int = 1
    private val space = 20

    //默认展示第一类
    private var mIndex = 1
    private lateinit var headerView: View
    private lateinit var classAdapter: MallClassAdapter

    override fun initView() {
        _binding = FragmentMallTypeBinding.bind(content)
        setRefresh()
        initAdapter()
        initHeader()
    }

    override fun initData() {
        arguments?.let {
            mProductClassId = it.getInt("productClassId")
            mIndex = it.getInt("index")
        }
        // Both branches fetch products, and only a nonzero class id also fetches subcategories, so
        // with id 0 the header keeps its inflated state.
        if (mProductClassId == 0) {
            mModel.getHomeProductList(pageNum, mProductClassId)
        } else {
            mModel.getHomeProductList(pageNum, mProductClassId)
            mModel.getSubClass(mProductClassId)
        }
    }

    private var mAdapter: ProductAdapter = ProductAdapter()

    private fun initAdapter() {
        mallBinding.rv.layoutManager = GridLayoutManager(activity, 2)
        setRvItemDecoration(mallBinding.rv, space, true)
        with(mAdapter) {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
            loadMoreModule?.let {
                it.isEnableLoadMore = true
                it.setOnLoadMoreListener {
                    // pageNum is raised before the request so parseHomeProductList sees a value
                    // above 1 and appends. With totalPage 3 and page 3 loaded, the next load-more
                    // ends paging instead.
                    if (pageNum < totalPage) {
                        pageNum++
                        mModel.getHomeProductList(pageNum, mProductClassId)
                    } else {
                        mAdapter.loadMoreModule?.loadMoreEnd(false)
                    }
                }
            }
            // Opens the commodity route with fixed channel, type and order-param values, and the
            // product id must be non-null or the !! throws.
            setOnItemClickListener { _, _, position ->
                val productId = this.data[position].productId
                ARouter.getInstance()
                    .build("/mall/commodity")
                    .withInt("id", productId!!.toInt())
                    .withInt("channel", 1)
                    .withInt("type", 11)
                    .withString("channel_order_param", "12")
                    .navigation()
            }
        }
        mallBinding.rv.adapter = mAdapter
        mallBinding.ivToTop.setOnClickListener { mallBinding.rv.smoothScrollToPosition(0) }
        mallBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An offset of 0 resets the running sum so drift cannot build up. With a 2000 px
                // screen the button appears only once more than 2000 px have been scrolled.
                rvScrolledDy = if (mallBinding.rv.computeVerticalScrollOffset() == 0) 0
                else rvScrolledDy + dy
                mallBinding.ivToTop.visibility =
                    if (rvScrolledDy <= DeviceUtils.getScreenHeight(mallBinding.ivToTop.context)) View.GONE else View.VISIBLE
            }
        })
    }

    private fun initHeader() {
        classAdapter = MallClassAdapter()
        // Inflated against the grid's parent for layout params but not attached, because the
        // adapter adds it as a header.
        headerView = layoutInflater.inflate(R.layout.header_mall, mallBinding.rv.parent as ViewGroup, false)
        mAdapter.setHeaderView(headerView)
        val rv = headerView.findViewById<RecyclerView>(R.id.rv_class)
        classAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as MallHomeClassBean.FirstCategory
                startActivity(
                    Intent(activity, AClassThird::class.java)
                        .putExtra("categoryId", data.categoryId)
                        .putExtra("className", data.frontName)
                        .putExtra("channel_order_param", "9&" + data.frontName)
                )
            }
        }
        rv.adapter = classAdapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                // Progress follows the scrolled fraction of the horizontal range, with a floor of 10
                // so the bar never looks empty near the start.
                if (computeHorizontalScrollOffset < 10) {
                    headerView.findViewById<ProgressBar>(R.id.progress_bar).progress = 10
                } else {
                    val bar = headerView.findViewById<ProgressBar>(R.id.progress_bar)
                    // Scrollable distance, used to map the offset onto the bar's range. Offset
                    // 300, range 1200 and max 100 give 25, while offset 30 gives 2 and is raised
                    // to 10. The Long product keeps offset times max from overflowing, and a range
                    // of 0 fills the bar.
                    val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                    bar.progress = if (range > 0) {
                        maxOf(10, (computeHorizontalScrollOffset.toLong() * bar.max / range).toInt())
                    } else {
                        bar.max
                    }
                }
            }
        })
    }

    /**
     * Unlike initData, refresh always asks for subcategories, even for class id 0, and resetting
     * pageNum makes the next result replace the grid.
     */
    fun setRefresh() {
        mallBinding.refresh.setRefreshHeader(ClassicsHeader(activity))
        mallBinding.refresh.setOnRefreshListener {
            pageNum = 1
            mModel.getSubClass(mProductClassId)
            mModel.getHomeProductList(pageNum, mProductClassId)
        }
    }

    override fun parseBannerData(result: AllCommodity) {

    }

    override fun parseActiveList(result: AllCommodity) {

    }

    override fun parseHomeProductList(data: AllCommodity) {
        if (_binding == null) {
            return
        }
        // Runs for every result, including empty ones, so the refresh spinner always stops.
        mallBinding.refresh.finishRefresh()
        // A missing pageInfo or list only shows the no-data text, and loadMoreComplete is not
        // called in that case.
        if (data.pageInfo != null && data.pageInfo.list != null) {
            mallBinding.tvNoData.visibility = View.GONE
            mAdapter.loadMoreModule?.loadMoreComplete()
            // A page count of 0 leaves the previous totalPage in place.
            if (data.pageInfo.pages != 0) {
                totalPage = data.pageInfo.pages
            }
            if (pageNum == 1) {
                mAdapter.replaceData(data.pageInfo.list)
            } else {
                mAdapter.addData(data.pageInfo.list)
            }
        } else {
            mallBinding.tvNoData.visibility = View.VISIBLE
        }
    }

    override fun parseSubClass(list: MutableList<MallHomeClassBean.FirstCategory>) {
        if (_binding == null) {
            return
        }
        if (list.isEmpty()) {
            headerView.findViewById<ConstraintLayout>(R.id.cl_class).visibility = View.GONE
        } else {
            headerView.findViewById<ConstraintLayout>(R.id.cl_class).visibility = View.VISIBLE
            // The bar is shown and reset to 10 for 6 to 9 items or 11 and more, since
            // 11..list.size holds any size of at least 11. Sizes under 6 and exactly 10 leave its
            // visibility unchanged.
            when (list.size) {
                in 6..9,in 11..list.size -> {
                    headerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    headerView.findViewById<ProgressBar>(R.id.progress_bar).progress = 10
                }
                else -> {
                }
            }
            // More than 9 categories switch the header grid to two spans, which needs rv_class to
            // use a GridLayoutManager or the cast throws.
            if (list.size > 9) {
                (headerView.findViewById<RecyclerView>(R.id.rv_class)
                    .layoutManager as GridLayoutManager).spanCount = 2
            }
            classAdapter.replaceData(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later model callbacks see null and return instead of touching destroyed
        // views.
        _binding = null
    }

}
