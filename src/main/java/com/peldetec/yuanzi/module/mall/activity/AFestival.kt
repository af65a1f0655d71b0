/*
 * Shows a festival shopping page: one fetch from the model fills a header grid, a coupon row, two
 * tag sections and a paged product list, each shown or hidden by whether its data came back. The
 * model's result arrives in getListData, which reads fixed slots from each section's activity list
 * and hands them to adapters or single image views. Taps on activities go through
 * listClickListener or setVisibilityAndGone, which share one jump rule based on skipType. Taps on
 * products go through detailClickListener, which picks a route by product type. More products come
 * in pages through the load-more listener, which fetches with activityId and page, and through
 * getProductList.
 */
package com.peldetec.yuanzi.module.mall.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.lorrovia.data.mall.FestivalListBean
import com.lorrovia.data.mall.FestivalShoppingActivity
import com.lorrovia.data.mall.ProductDataVo
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.FestivalAdapter
import com.peldetec.yuanzi.module.mall.adapter.MallListAdapter
import com.peldetec.yuanzi.module.mall.adapter.XTabLayoutAdapter
import com.peldetec.yuanzi.module.mall.contract.CFestival
import com.peldetec.yuanzi.module.mall.databinding.ActivityFestivalBinding

@Route(path = "/shop/festival")
class AFestival : BaseMvpActivity<CFestival.PFestival, CFestival.MFestival>(), CFestival.IFestival {

    private lateinit var festivalBinding: ActivityFestivalBinding
    /**
     * Read from the launching intent's "titleName" extra; initTitle falls back to a fixed title
     * when it is null or empty.
     */
    var titleName: String? = null

    override fun initTitle() =
        if (titleName.isNullOrEmpty()) {
            "比价侠"
        } else {
            titleName
        }

    override fun getLayoutId() = R.layout.activity_festival

    /**
     * Five adapters, one per RecyclerView section; the Int passed to each FestivalAdapter is the
     * only thing that tells the sections apart in this file.
     */
    private lateinit var topAdapter: FestivalAdapter
    private lateinit var couponAdapter: FestivalAdapter
    private lateinit var adapter1: FestivalAdapter
    private lateinit var adapter2: FestivalAdapter
    private lateinit var adapter3: MallListAdapter
    /**
     * skipId of the first icon with iconNumber 4, set in getListData; it stays 0 if no such icon
     * exists, and every load-more request sends it.
     */
    private var activityId: Long = 0
    /**
     * Page 1 comes with the festival list in getListData, so load-more asks for page 2 first.
     */
    private var page = 1

    /**
     * Built in code and never added to the layout; it exists only so the tab layout has a pager to
     * read its titles from.
     */
    lateinit var vp: ViewPager

    /**
     * Tab texts are also matched by onTabSelected, so a renamed entry stops opening its store
     * page.
     */
    private val titles = listOf("推荐", "拼多多", "京东", "淘宝")

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The result comes back through getListData.
        mModel.getFestivalList()
        titleName = intent.getStringExtra("titleName")
    }

    override fun getContentView(): View {
        festivalBinding = ActivityFestivalBinding.inflate(layoutInflater)
        return festivalBinding.root
    }

    override fun initView() {
        super.initView()
        vp = ViewPager(this)
        topAdapter = FestivalAdapter(0)
        couponAdapter = FestivalAdapter(1)
        adapter1 = FestivalAdapter(2)
        adapter2 = FestivalAdapter(2)
        adapter3 = MallListAdapter()
        festivalBinding.rvFestivalTop.adapter = topAdapter
        festivalBinding.rvFestivalCoupon.adapter = couponAdapter
        festivalBinding.rvFestivalTag1.adapter = adapter1
        festivalBinding.rvFestivalTag2.adapter = adapter2
        festivalBinding.rvFestivalTag3.adapter = adapter3

        // Every FestivalAdapter list holds FestivalShoppingActivity items, so the cast is safe on
        // that basis; all four lists share one jump rule.
        topAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FestivalShoppingActivity
            listClickListener(bean)
        }

        couponAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FestivalShoppingActivity
            listClickListener(bean)
        }

        adapter1.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FestivalShoppingActivity
            listClickListener(bean)
        }

        adapter2.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FestivalShoppingActivity
            listClickListener(bean)
        }

        adapter3.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ProductDataVo
            detailClickListener(bean)
        }

        // Loading more fires when 2 or fewer items remain below the visible area; it moves to the
        // next page and asks the model, and getProductList handles the reply.
        adapter3.loadMoreModule!!.run {
            isEnableLoadMore = true
            preLoadNumber = 2
            setOnLoadMoreListener {
                page += 1
                mModel.getProductList(activityId, page)
            }
        }

        // Gap used by the product grid below; each side of a cell gets a quarter of it, for
        // example 17 px gives 4 px through integer division.
        val space = resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_17).toInt()
        festivalBinding.rvFestivalCoupon.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                setItemDecoration(parent, view, outRect)
            }
        })
        festivalBinding.rvFestivalTag1.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                setItemDecoration(parent, view, outRect)
            }
        })
        festivalBinding.rvFestivalTag2.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                setItemDecoration(parent, view, outRect)
            }
        })
        // The product grid has two columns. Even adapter positions get a right inset and odd ones
        // a left inset, so the two columns meet with a gap. When a header is present it takes
        // position 0, which shifts the parity of every later item.
        festivalBinding.rvFestivalTag3.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Returns before any other inset is set, so an empty list gets no offsets at all.
                if (adapter3.data.size == 0) {
                    return
                }
                if (adapter3.hasHeaderLayout() && parent.getChildAdapterPosition(view) == 0) {
                    //头部布局
                    return
                }
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = space / 4
                } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = space / 4
                }
                outRect.top = space / 4
                outRect.bottom = space / 4
            }
        })

        val adapter = XTabLayoutAdapter(supportFragmentManager, titles)
        vp.adapter = adapter
        festivalBinding.stlFestival.setupWithViewPager(vp)
        // Only a change of selection fires onTabSelected. Choosing a store tab opens that store's
        // page, and the first tab does nothing.
        festivalBinding.stlFestival.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                tab?.let {
                    when (it.text) {
                        "淘宝" -> {
                            // The isBiJiaXiaOpen flag is sent to each store page the same way.
                            ARouter.getInstance().build("/mall/union/taobao").withBoolean("isBiJiaXiaOpen", true).navigation()
                        }
                        "拼多多" -> {
                            ARouter.getInstance().build("/mall/union/pinduoduo").withBoolean("isBiJiaXiaOpen", true).navigation()
                        }
                        "京东" -> {
                            ARouter.getInstance().build("/mall/union/jingdong").withBoolean("isBiJiaXiaOpen", true).navigation()
                        }
                        "药兜网" -> {
                            WebActivity.start(this@AFestival, "https://share.shop.example/#/medicine/home")
                        }
                        else -> {}
                    }
                }
            }

            // Reselecting a tab does nothing, so tapping the tab that is already selected again
            // does not reopen its page.
            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }
        })

        festivalBinding.tvSearchBar.setOnClickListener {
            ARouter.getInstance().build("/bijia/search").navigation()
        }
        festivalBinding.tvFestivalSearch.setOnClickListener {
            ARouter.getInstance().build("/bijia/search").navigation()
        }
    }

    /**
     * Moves the selection back to the first tab each time the page returns, so the same store tab
     * counts as a new selection and fires its navigation again.
     */
    override fun onResume() {
        super.onResume()
        festivalBinding.stlFestival.getTabAt(0)?.select()
    }

    /**
     * Gives both sides of each item half of the qb_px_15 dimension, so neighbours end up one full
     * dimension apart.
     */
    private fun setItemDecoration(parent: RecyclerView, view: View, outRect: Rect) {
        val space = resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_15).toInt() / 2
        outRect.right = space
        outRect.left = space
    }

    /**
     * Fills four fixed sections and the product list from a single festival result. Each section's
     * data comes from getShoppingData, and its views are hidden when that call returns null. The
     * indexes used below assume each returned list is long enough for them.
     */
    override fun getListData(festival: FestivalListBean) {
        // The section needs at least 12 activities: entries 0 to 7 fill the grid and entries 8 to
        // 11 fill four single images.
        val bean1 = mModel.getShoppingData(festival, 0, 12, 1)
        if (bean1 != null) {
            festivalBinding.ivFestivalHeader.visibility = View.VISIBLE
            Glide.with(this).load(bean1.festivalShoppingIconImage).into(festivalBinding.ivFestivalHeader)
            festivalBinding.rvFestivalTop.visibility = View.VISIBLE
            topAdapter.setNewData(bean1.festivalShoppingActivityDTOS.subList(0, 8))
            setVisibilityAndGone(festivalBinding.ivFestivalHeader1, bean1.festivalShoppingActivityDTOS[8])
            setVisibilityAndGone(festivalBinding.ivFestivalHeader2, bean1.festivalShoppingActivityDTOS[9])
            setVisibilityAndGone(festivalBinding.ivFestivalHeader3, bean1.festivalShoppingActivityDTOS[10])
            // The container for images 2 and 3 hides only when both of them have empty images.
            if (festivalBinding.ivFestivalHeader2.visibility == View.GONE && festivalBinding.ivFestivalHeader3.visibility == View.GONE) {
                festivalBinding.clFestivalHeader2.visibility = View.GONE
            } else {
                festivalBinding.clFestivalHeader2.visibility = View.VISIBLE
            }
            setVisibilityAndGone(festivalBinding.ivFestivalHeader4, bean1.festivalShoppingActivityDTOS[11])
        } else {
            topAdapter.setNewData(null)
            festivalBinding.ivFestivalHeader.visibility = View.GONE
            festivalBinding.rvFestivalTop.visibility = View.GONE
            festivalBinding.ivFestivalHeader1.visibility = View.GONE
            festivalBinding.clFestivalHeader2.visibility = View.GONE
            festivalBinding.ivFestivalHeader4.visibility = View.GONE
        }

        // The coupon row takes the whole returned list, with no fixed slots.
        val bean2 = mModel.getShoppingData(festival, 1, 3, 13)
        if (bean2 != null) {
            Glide.with(this).load(bean2.festivalShoppingIconImage).into(festivalBinding.ivFestivalCoupon)
            festivalBinding.rvFestivalCoupon.visibility = View.VISIBLE
            festivalBinding.ivFestivalCouponBg.visibility = View.VISIBLE
            couponAdapter.setNewData(bean2.festivalShoppingActivityDTOS)
        } else {
            festivalBinding.ivFestivalCoupon.visibility = View.GONE
            festivalBinding.ivFestivalCouponBg.visibility = View.GONE
            couponAdapter.setNewData(null)
            festivalBinding.rvFestivalCoupon.visibility = View.GONE
        }

        // Entries 0 to 2 go into the list and entries 3 and 4 go into two images; their container
        // hides only when both images are hidden.
        val bean3 = mModel.getShoppingData(festival, 2, 5, 16)
        if (bean3 != null) {
            Glide.with(this).load(bean3.festivalShoppingIconImage).into(festivalBinding.ivFestivalTag1)
            festivalBinding.rvFestivalTag1.visibility = View.VISIBLE
            adapter1.setNewData(bean3.festivalShoppingActivityDTOS.subList(0, 3))
            setVisibilityAndGone(festivalBinding.ivFestivalTag11, bean3.festivalShoppingActivityDTOS[3])
            setVisibilityAndGone(festivalBinding.ivFestivalTag12, bean3.festivalShoppingActivityDTOS[4])
            if (festivalBinding.ivFestivalTag11.visibility == View.GONE && festivalBinding.ivFestivalTag12.visibility == View.GONE) {
                festivalBinding.clFestivalTag1.visibility = View.GONE
            } else {
                festivalBinding.clFestivalTag1.visibility = View.VISIBLE
            }
        } else {
            festivalBinding.clFestivalTag1.visibility = View.GONE
            festivalBinding.ivFestivalTag1.visibility = View.GONE
            adapter1.setNewData(null)
            festivalBinding.rvFestivalTag1.visibility = View.GONE
        }

        // Same layout as the section above, with only one extra image at index 3.
        val bean4 = mModel.getShoppingData(festival, 3, 4, 21)
        if (bean4 != null) {
            Glide.with(this).load(bean4.festivalShoppingIconImage).into(festivalBinding.ivFestivalTag2)
            festivalBinding.rvFestivalTag2.visibility = View.VISIBLE
            adapter2.setNewData(bean4.festivalShoppingActivityDTOS.subList(0, 3))
            setVisibilityAndGone(festivalBinding.ivFestivalTag21, bean4.festivalShoppingActivityDTOS[3])
        } else {
            festivalBinding.ivFestivalTag2.visibility = View.GONE
            adapter2.setNewData(null)
            festivalBinding.rvFestivalTag2.visibility = View.GONE
            festivalBinding.ivFestivalTag21.visibility = View.GONE
        }

        val bean = festival.festivalShoppingIconDTOS.filter { it.iconNumber == 4 }
        // The same filter as bean; when a match exists, activityId comes from the first matching
        // icon.
        if (festival.festivalShoppingIconDTOS.any { it.iconNumber == 4 }) {
            activityId =
                festival.festivalShoppingIconDTOS.filter { it.iconNumber == 4 }[0].skipId
        }
        if (bean.isNotEmpty()) {
            festivalBinding.ivFestivalTag3.visibility = View.VISIBLE
            festivalBinding.rvFestivalTag3.visibility = View.VISIBLE
            Glide.with(this).load(bean[0].festivalShoppingIconImage).into(festivalBinding.ivFestivalTag3)
            adapter3.setNewData(bean[0].productDataVoList)
            // Resets the load-more state for a new first page. A page of fewer than 10 products
            // counts as the last page, so for example 7 items stops all further requests.
            adapter3.loadMoreModule!!.loadMoreComplete()
            if (bean[0].productDataVoList.size < 10) {
                adapter3.loadMoreModule!!.loadMoreEnd(true)
            }
        } else {
            festivalBinding.ivFestivalTag3.visibility = View.GONE
            festivalBinding.rvFestivalTag3.visibility = View.GONE
        }

        // A missing underColor skips the tint. The catch keeps a colour string that cannot be
        // parsed from ending the method.
        try {
            bean1?.underColor?.let {
                festivalBinding.clFestivalBg.setBackgroundColor(Color.parseColor(it))
                festivalBinding.stlFestival.setBackgroundColor(Color.parseColor(it))
            }
        } catch (e: Exception) {
        }

        try {
            // Loads the colour through Glide as a ColorDrawable instead of setting it directly on
            // the view.
            bean2?.underColor?.let {
                // 1、ColorDrawable 2、Bitmap 3、Drawable
                Glide.with(this).load(ColorDrawable(Color.parseColor(it))).into(festivalBinding.ivFestivalCouponBg)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Appends a later page. A list of 10 or more items leaves load-more open for the next page. An
     * empty list ends load-more.
     */
    override fun getProductList(list: ArrayList<ProductDataVo>) {
        // The page size of 10 is the threshold here: for example 10 items leaves load-more open
        // and 9 items ends it. An empty reply ends it right away without adding anything.
        if (list.size > 0) {
            adapter3.addData(list)
            adapter3.loadMoreModule!!.loadMoreComplete()
            if (list.size < 10) {
                adapter3.loadMoreModule!!.loadMoreEnd(true)
            }
        } else {
            adapter3.loadMoreModule!!.loadMoreEnd(true)
        }
    }

    /**
     * Hides the image when the activity has no image URL. Otherwise it loads the image and sets a
     * click that follows the same skipType rule as listClickListener. The listener holds this
     * bean, so calling the method again with a new bean replaces it.
     */
    private fun setVisibilityAndGone(iv: ImageView, bean: FestivalShoppingActivity) {
        if (bean.festivalShoppingActivityImage.isEmpty()) {
            iv.visibility = View.GONE
        } else {
            iv.visibility = View.VISIBLE
            if (bean.festivalShoppingActivityImage.isNotEmpty()) {
                Glide.with(this).load(bean.festivalShoppingActivityImage).into(iv)
            }
            iv.setOnClickListener {
                // The skipType values 4 and 5 are checked first; any other value goes to the
                // position page below.
                if (bean.skipType == 4) {
                    mPresenter.skipToGame(bean.skipId)
                } else if (bean.skipType == 5) {
                    if (CheckLogin.isLogined(this)) {
                        // For skipType 5 the activityName field is sent as the page URL, and
                        // nothing happens when the user is not logged in.
                        startActivity(Intent(this, ASelfBuiltMallWeb::class.java).putExtra("title", "")
                            .putExtra("url", bean.activityName))
                    }
                } else {
                    // A skipId of 0 means there is nowhere to go, so nothing is recorded and there
                    // is no navigation.
                    if (bean.skipId != 0L) {
                        mModel.addStatistics(bean.festivalShoppingActivityId)
                        ARouter.getInstance().build("/shop/position").withString("activityId", bean.skipId.toString())
                    .navigation()
                    }
                }
            }
        }
    }

    /**
     * Shared by all four FestivalAdapter lists. skipType 4 hands skipId to the presenter. skipType
     * 5 opens a web page, but only for a logged-in user. Any other type records a statistic for
     * the activity id and opens the position page, but only when skipId is not 0.
     */
    private fun listClickListener(bean: FestivalShoppingActivity) {
        val skipId = bean.skipId
        val festivalShoppingActivityId = bean.festivalShoppingActivityId
        if (bean.skipType == 4) {
            mPresenter.skipToGame(skipId)
        } else if (bean.skipType == 5) {
            if (CheckLogin.isLogined(this)) {
                startActivity(Intent(this, ASelfBuiltMallWeb::class.java).putExtra("title", "")
                    .putExtra("url", bean.activityName))
            }
        } else {
            if (skipId != 0L) {
                mModel.addStatistics(festivalShoppingActivityId)
                ARouter.getInstance().build("/shop/position").withString("activityId", skipId.toString()).navigation()
            }
        }
    }

    /**
     * Every branch sends channel 4. Types 1 and 5 open the mall commodity page, where type 1 maps
     * to 12 and type 5 to 11. Types 2, 3 and 4 open the union detail page with mall types 3, 2 and
     * 1 and types 21, 22 and 23. Any other type is ignored.
     */
    private fun detailClickListener(item: ProductDataVo) {
        when (item.type) {
            1, 5 -> {
                // toInt keeps only the low 32 bits of productId, while the union branches pass the
                // full value as a string.
                ARouter.getInstance().build("/mall/commodity").withInt("id", item.productId.toInt())
                    .withInt("type", if (item.type == 1) 12 else 11).withInt("channel", 4).navigation()
            }
            2 -> {
                ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID",
                    item.productId.toString())
                    .withInt("INTENT_MALL_TYPE", 3).withInt("type", 21).withInt("channel", 4)
                    .navigation()
            }
            3 -> {
                ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID",
                    item.productId.toString())
                    .withInt("INTENT_MALL_TYPE", 2).withInt("type", 22).withInt("channel", 4)
                    .navigation()
            }
            4 -> {
                ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID",
                    item.productId.toString())
                    .withInt("INTENT_MALL_TYPE", 1).withInt("type", 23).withInt("channel", 4)
                    .navigation()
            }
        }
    }

    /**
     * True only for a non-empty string that starts with "http".
     */
    private fun isLink(link: String?): Boolean {
        return !link.isNullOrEmpty() && link.length > 0 && link.startsWith("http")
    }
}
