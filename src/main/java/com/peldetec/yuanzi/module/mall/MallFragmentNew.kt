/*
 * Builds a shop home tab: a two-column list of product cards loaded page by page through
 * BaseLoadDataFragment, topped by a header holding an icon grid, two auto-looping banners and a
 * list of activity positions. initView sets up the list, its scroll listeners and the header.
 * initData and refreshMethods then start independent requests, each handled by an observer built
 * with this fragment. convertItemView renders each product according to its mallType. Taps on
 * icons, banners, activity positions, showcase items and products are routed by numeric skip or
 * mall types to ARouter paths or activities. Exposure counts collected while scrolling are sent
 * and cleared in onPause, and display durations go to StatisticsUtil in onDestroy. The view
 * binding exists only between initView and onDestroyView, so delayed callbacks check _binding
 * before touching views.
 */
package com.peldetec.yuanzi.module.mall

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.Interstitials
import com.lorrovia.data.common.StatisticsBean
import com.lorrovia.data.common.StatisticsList
import com.lorrovia.data.mall.ActivityPositionListBean.ActivityBannersBean
import com.lorrovia.data.mall.AllCommodity
import com.lorrovia.data.mall.BannerList.BannerListBean
import com.lorrovia.data.mall.BannerList.BannerListBean.BannerListSonBean
import com.lorrovia.data.mall.DailyGoodShopEntranceBean.ListBean
import com.lorrovia.data.mall.DailyGoodShopEntranceBean.Product1Bean
import com.lorrovia.data.mall.DailyGoodShopEntranceBean.Product2Bean
import com.lorrovia.data.mall.HomeHotSearch.SearchWrod
import com.lorrovia.data.mall.HomeTipBean
import com.lorrovia.data.mall.MallHomeIcon.IconBean
import com.lorrovia.data.mall.MultiTypeBean
import com.lorrovia.data.mall.ProductInfoBean
import com.lorrovia.data.statistics.StatisticsEntry.LAST_PAGE_ID_KEY
import com.lorrovia.data.statistics.StatisticsEntry.LAST_PAGE_TYPE_KEY
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.ui.activity.WebGameActivity
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.helper.convertMallType
import com.peldetec.yuanzi.module.common.net.client.ApiDiscoverClient
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.ScrollCallBackListener
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.statistics.addRvScrollListener
import com.peldetec.yuanzi.module.common.statistics.commitCommodity
import com.peldetec.yuanzi.module.common.statistics.commitPosition
import com.peldetec.yuanzi.module.common.statistics.toList
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.DeviceUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.utils.formatReturnShareAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnShareMoney
import com.peldetec.yuanzi.module.common.utils.format2Double
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter
import com.peldetec.yuanzi.module.mall.activity.AFestival
import com.peldetec.yuanzi.module.mall.activity.AGoodShopSpecialArea
import com.peldetec.yuanzi.module.mall.activity.AOwnCommodity
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb
import com.peldetec.yuanzi.module.mall.activity.ATodaySpecial
import com.peldetec.yuanzi.module.mall.activity.GoodShopActivity
import com.peldetec.yuanzi.module.mall.adapter.ActivityPositionAdapter
import com.peldetec.yuanzi.module.mall.adapter.MallBannerAdapter
import com.peldetec.yuanzi.module.mall.adapter.MallHomeIconAdapter
import com.peldetec.yuanzi.module.mall.adapter.SimpleMallNewAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentMallNewBinding
import com.peldetec.yuanzi.module.mall.databinding.HeaderMallBannerBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.IMallActivityCallback
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * AllCommodity is the paged response that handleData unpacks, and ProductInfoBean is the row type
 * that convertItemView binds.
 */
class MallFragmentNew : BaseLoadDataFragment<AllCommodity, ProductInfoBean>() {
    lateinit var headerView: View
    lateinit var headerBinding: HeaderMallBannerBinding
    lateinit var iconAdapter: MallHomeIconAdapter
    /**
     * Main header banner, found in initHeader. It stays null until then, which is why onPause and
     * onResume only stop or start looping once its data is non-null.
     */
    var mViewPager: BannerViewPager<BannerListBean, com.zhpan.bannerview.BaseViewHolder<BannerListBean>>? = null
    /**
     * Second header banner. Its indicator is hidden, and its clicks are reported as the capsule
     * zone before bannerClick(1, …) routes them.
     */
    var mViewPager2: BannerViewPager<BannerListBean, com.zhpan.bannerview.BaseViewHolder<BannerListBean>>? = null
    var msgIsScroll = false
    /**
     * Running vertical scroll distance, built from each dy and reset to 0 whenever the list
     * reports a zero scroll offset. It decides when the back-to-top button is shown.
     */
    private var rvScrolledDy = 0
    /**
     * Index into searchList of the hint word handed to the search page. showSearchContent advances
     * it cyclically, and the click handler only reads it when searchList has entries.
     */
    var searchPos = 0
    var mDailyShopList: MutableList<ListBean> = ArrayList(3)
    /**
     * Maps an item position to its exposure count, filled by putAll from the scroll helper's
     * onScrollEnd. A later report for the same position replaces the earlier count instead of
     * adding to it.
     */
    private val statisticsMap = HashMap<Int, Int>()
    /**
     * Buffer of StatisticsBean records. Banner page selections, banner clicks and product
     * exposures all append here, and onPause sends the whole buffer in one commitCommodity call
     * and then empties it.
     */
    private val statisticsList = StatisticsList()//曝光数据
    /**
     * pageNo, pageSize and location feed only the request body built in getDataPaomadeng. They are
     * separate from the list paging, which uses the base class page and a page size of 20.
     */
    private var pageNo = 1
    private var pageSize = 10
    private var location = 3
    /**
     * Request map reused across getDataPaomadeng calls. Each call overwrites the same three keys
     * before the map is serialised to JSON.
     */
    private val mMap: MutableMap<String, Any> = HashMap()
    var searchList = ArrayList<SearchWrod>()
    /**
     * initMarqueeView starts flipping only when this list has entries.
     */
    var datas = mutableListOf<MultiTypeBean>()
    /**
     * Tip rows given to SimpleMallNewAdapter for the marquee view.
     */
    val datasTip = mutableListOf<HomeTipBean.ResultBean>()//提示语
    lateinit var activityPositionAdapter: ActivityPositionAdapter
    /**
     * Format template loaded in initData. setItemShareView dereferences it with !!, so rows bound
     * before initData would throw; the runCatching there then hides the share row.
     */
    private var formatReturnShare: String? = null
    /**
     * mSpecialAreaBean1 and mSpecialAreaBean2 supply the name and id for icon skipType 13 with
     * skipId 5 and 6. While they are null, those icons do nothing.
     */
    var mSpecialAreaBean1: Product1Bean? = null
    var mSpecialAreaBean2: Product2Bean? = null
    /**
     * Host activity cast to IMallActivityCallback. It is reassigned on every use and is null when
     * the host does not implement the interface.
     */
    private var mMallActCallback: IMallActivityCallback? = null

    /**
     * Throws NullPointerException if read before initView binds the views or after onDestroyView
     * clears _binding.
     */
    internal val fragmentMallNewBinding get() = _binding!!

    companion object {
        const val PAGE_NAME = "商城首页Tab"
        /**
         * Scroll distance, in the pixel units RecyclerView reports, at which
         * ShouldTopStateListener flips its state.
         */
        const val MAX_SCROLL_SPAN = 4000
        /**
         * Edge-triggered listener: stateChange fires only on transitions. With dy values 3000,
         * 4500, 5000 and 3900, it fires true at 4500, nothing at 5000, and false at 3900. A value
         * of exactly 4000 matches neither branch and keeps the current state.
         */
        abstract class ShouldTopStateListener {
            var mShouldTop = false
            fun onScrolled(dy: Int) {
                if (dy > MAX_SCROLL_SPAN && !mShouldTop) {
                    mShouldTop = true
                    stateChange(mShouldTop)
                } else if (dy < MAX_SCROLL_SPAN && mShouldTop) {
                    mShouldTop = false
                    stateChange(mShouldTop)
                }
            }

            abstract fun stateChange(shouldTop: Boolean)
        }
    }


    /**
     * Backing field for fragmentMallNewBinding. It is set first in initView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentMallNewBinding? = null
    override fun getContentViewLayoutId() = R.layout.fragment_mall_new
    /**
     * Clearing the binding after super lets the postDelayed callbacks in initMarqueeView and
     * showSearchContent see null and stop instead of touching dead views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Stops both banner loops, then turns the collected exposure counts into records and sends
     * everything buffered since the last pause.
     */
    override fun onPause() {
        super.onPause()
        // Looping is only toggled once a banner has data, i.e. after its banner request has
        // delivered.
        if (mViewPager?.data != null) mViewPager?.stopLoop()
        if (mViewPager2?.data != null) mViewPager2?.stopLoop()
        // Each map entry becomes a record tagged "hwtj" carrying the product id at that position.
        // Entries whose position is at or past adapter.data.size are dropped: with 20 loaded
        // items, a pair (25, 3) produces no record.
        statisticsMap.toList().forEachIndexed { i, pair ->
            if (i < adapter.data.size && pair.first < adapter.data.size) {
                statisticsList.data.add(
                    StatisticsBean().productId(adapter.data[pair.first].productId)
                        .position("hwtj").exposureNum(pair.second.toString())
                )
            }
        }
        // Nothing is sent when the buffer is empty, so a pause with no scrolling and no banner
        // activity makes no request.
        if (statisticsList.data.size > 0) commitCommodity(statisticsList)
        // Both buffers are cleared, so the next pause reports only what happened after this one.
        statisticsMap.clear()
        statisticsList.data.clear()
    }

    /**
     * Restarts looping for any banner that already has data, mirroring onPause.
     */
    override fun onResume() {
        super.onResume()
        if (mViewPager?.data != null) mViewPager?.startLoop()
        if (mViewPager2?.data != null) mViewPager2?.startLoop()
    }

    /**
     * Sets up the marquee view. If it is already flipping, it is hidden and shown again 500 ms
     * later; the flipping start and the adapter are then applied.
     */
    private fun initMarqueeView() {
        if (fragmentMallNewBinding.marview.isStart){
            fragmentMallNewBinding.marview.visibility = View.INVISIBLE
            // The delayed runnable checks _binding, so a view destroyed within the 500 ms is not
            // touched.
            Handler().postDelayed({
                _binding ?: return@postDelayed
                fragmentMallNewBinding.marview.visibility = View.VISIBLE
            }, 500)
        }
        val adapter = SimpleMallNewAdapter(context, datasTip)
        fragmentMallNewBinding.marview.isSelected = true
        if (fragmentMallNewBinding.marview.isFocusable) {
        } else {
            // Flipping starts only when the view is not focusable and datas has at least one
            // entry.
            if (datas.size > 0) {
                fragmentMallNewBinding.marview.isFocusable
                fragmentMallNewBinding.marview.startFlip()
            }
        }
        // The adapter is attached after the flip decision, at the end of setup.
        fragmentMallNewBinding.marview.setAdapter(adapter)
    }

    /**
     * Binds the views before super.initView() so that fragmentMallNewBinding is usable in the rest
     * of this method. iconAdapter is created here because initHeader attaches it.
     */
    override fun initView() {
        _binding = FragmentMallNewBinding.bind(content)
        super.initView()
        iconAdapter = MallHomeIconAdapter()
        // A zero footer height on the refresh layout means no footer area is reserved below the
        // list.
        fragmentMallNewBinding.refresh.setFooterHeight(0f)
        MobclickAgent.onEvent(activity, "home_page_view", "浏览访问商城首页")

        // Product tap. It reads the bean's fields, logs the tap, then routes by mallType. Values
        // 11 to 13 open the commodity page by numeric id. Values 21, 22 and 23 open the union
        // detail page by originItemId with INTENT_MALL_TYPE 3, 2 and 1. Any other type returns
        // after the analytics calls have already run.
        adapter.setOnItemClickListener { adapter, _, position ->
            val productId = (adapter.data[position] as ProductInfoBean).productId
            val productName = (adapter.data[position] as ProductInfoBean).productName
            val originItemId = (adapter.data[position] as ProductInfoBean).originItemId
            val mallType = (adapter.data[position] as ProductInfoBean).mallType
            // The event value joins the mall type and product id, e.g. mallType 21 and productId
            // 88 give "21_88".
            MobclickAgent.onEvent(activity, "home_goods", "${mallType}_$productId")
            commitPosition("home_GoodsDetailPage_click", 0L, 0L, 0L, productId.toLong(), productName)
            when (mallType) {
                11, 12, 13 -> {
                    // channel_order_param "12" marks the product list as the source. Icons use the
                    // prefix 9, banners 10 and activity positions 11.
                    ARouter.getInstance()
                        .build("/mall/commodity")
                        .withInt("id", productId.toInt())
                        .withInt("channel", 1)
                        .withInt("type", mallType)
                        .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        .withString(LAST_PAGE_TYPE_KEY.toString(), "首页商品列表")
                        .withString("channel_order_param", "12")
                        .navigation()
                }
                // The mapping runs in reverse: mallType 21 sends INTENT_MALL_TYPE 3, while 23
                // sends 1.
                21 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID", originItemId
                        ).withInt(
                            "INTENT_MALL_TYPE",
                            3
                        ).withInt("channel", 1)
                        .withInt("type", mallType)
                        .navigation()
                }
                22 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID",
                            originItemId
                        )
                        .withInt(
                            "INTENT_MALL_TYPE",
                            2
                        )
                        .withInt("channel", 1)
                        .withInt("type", mallType)
                        .navigation()
                }
                23 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID",
                            originItemId
                        )
                        .withInt(
                            "INTENT_MALL_TYPE",
                            1
                        )
                        .withInt("channel", 1)
                        .withInt("type", mallType)
                        .navigation()
                }
                else -> return@setOnItemClickListener
            }
        }
        // Two columns, laid out with the global application context rather than the fragment's
        // context.
        val manager = GridLayoutManager(globalContext(), 2)
        val type = BaseQuickAdapter.AnimationType.ScaleIn
        // List pages are requested 20 at a time with load-more enabled and an item spacing of 8.
        setRecyclerView(manager, itemSpace = 8, animationType = type, pageSize = 20, enableLoadMore = true)
        // The top-state listener is only registered if addShouldTopStateListener was called before
        // initView; a listener set later is never attached.
        mShouldTopStateListener?.let {
            fragmentMallNewBinding.rv.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This listener is registered before the one that stores rvScrolledDy. It
                    // therefore adds dy to the previous stored total, which gives the same value
                    // that listener will store for this event.
                    val scrolledDy =
                        if (fragmentMallNewBinding.rv.computeVerticalScrollOffset() == 0) {
                            0
                        } else {
                            rvScrolledDy + dy
                        }
                    it.onScrolled(scrolledDy)
                }
            })
        }
        // Exposure tracking is hooked up before the header is added.
        getExposureNum()
        // initHeader calls adapter.setHeaderView, so it must run after setRecyclerView has
        // configured the adapter.
        initHeader()
        // Opens search with the currently selected hint word, or an empty string when no hint
        // words are loaded.
        fragmentMallNewBinding.tsSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MobclickAgent.onEvent(activity, "mall_home_search_click", "点击商城首页搜索")
                commitPosition(StatisticsBean().position("ssq"))
                ARouter.getInstance().build("/mall/search")
                    .withString(
                        "content",
                        if (searchList.size > 0) searchList[searchPos].word else ""
                    )
                    .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                    .withString(LAST_PAGE_TYPE_KEY.toString(), "搜索入口")
                    .navigation()
            }
        })
        fragmentMallNewBinding.toTopView?.setOnClickListener {
            fragmentMallNewBinding.rv?.smoothScrollToPosition(0)
        }
        // Updates rvScrolledDy and shows the back-to-top button once the distance exceeds one
        // screen height. On a 2340-pixel-tall screen, a total of 2500 shows it and 2000 hides it.
        fragmentMallNewBinding.rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    rvScrolledDy =
                        if (fragmentMallNewBinding.rv.computeVerticalScrollOffset() == 0) {
                            0
                        } else {
                            rvScrolledDy + dy
                        }
                    if (rvScrolledDy > DeviceUtils.getScreenHeight(recyclerView.context))
                        fragmentMallNewBinding.toTopView.visibility = View.VISIBLE
                    else
                        fragmentMallNewBinding.toTopView.visibility = View.GONE
                }
            })
    }

    /**
     * Only onScrollEnd matters here: each map it delivers is merged into statisticsMap until
     * onPause flushes it.
     */
    private fun getExposureNum() {
        addRvScrollListener(null, getRecyclerView(), object : ScrollCallBackListener {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollEnd(map: HashMap<Int, Int>) {
                statisticsMap.putAll(map)
            }
        })
    }

    /**
     * Inflates the header against the list's parent for layout params without attaching it;
     * setHeaderView then makes it the adapter's header row.
     */
    private fun initHeader() {
        headerView =
            layoutInflater.inflate(R.layout.header_mall_banner, fragmentMallNewBinding.rv.parent as ViewGroup, false)
        headerBinding = HeaderMallBannerBinding.bind(headerView)
        adapter.setHeaderView(headerView)
        //第一分组
        headerBinding.rvMallIcon.adapter = iconAdapter
        // Icon tap: routes by skipType, then logs a position event, then records the title in
        // actions. Unknown skip types show an upgrade toast.
        iconAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as IconBean
            when (bean.skipType) {
                // skipType 16 opens the own-commodity page, passing skipId as a string extra.
                16 -> startActivity(
                    Intent(
                        activity, AOwnCommodity::class.java
                    ).putExtra("activityId", bean.skipId.toString())
                )
                // Every icon route that sets channel_order_param uses the "9&title" form, e.g.
                // "9&Sale" for an icon titled Sale.
                3, 4, 5, 55 -> {
                    ARouter.getInstance().build("/shop/position")
                        .withString("activityId", bean.skipId.toString())
                        .withString("title", bean.title)
                        .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        .withString(LAST_PAGE_TYPE_KEY.toString(), "金刚区")
                        .withString("channel_order_param", "9&${bean.title}")
                        .navigation()
                }
                1 -> ARouter.getInstance().build("/ad/X5WebView")
                    .withString("title", bean.title)
                    .withString("url", bean.link)
                    .navigation()
                2 -> openLinkWithOut(requireActivity(), bean.link)
                // skipType 6 requests the game list only when logged in. The body carries position
                // "0" and the icon's skipId as gameId, and GameListObserver handles the reply.
                6 -> {
                    if (CheckLogin.isLogined(activity)) {
                        val map: MutableMap<String, Any> = ArrayMap(2)
                        map["position"] = "0"
                        map["gameId"] = bean.skipId
                        ApiDiscoverClient.getApiService()
                            .getGameList(PrefTool.getString("token"), mapToRequestBody(map))
                            .compose(RxHelper.observableIO2Main(activity))
                            .subscribe(GameListObserver(this, activity))
                    }
                }
                7 -> {
                    MobclickAgent.onEvent(activity, "home_icon", "2")
                    commitPosition("home_icon_haowuju_click", 0L, 0L, 0L, 0L, null)
                    startActivity(
                        Intent(activity, HaowujuActivity::class.java)
                            .putExtra(
                                "channel_order_param",
                                "9&${bean.title}"
                            )
                    )
                }
                // skipTypes 8, 9, 10 and 22 each open a union channel page and then finish the
                // host activity, so the tab is not returned to on back.
                8 -> {
                    MobclickAgent.onEvent(activity, "home_icon", "1")
                    commitPosition("home_icon_pinduoduo_click", 0L, 0L, 0L, 0L, null)
                    ARouter.getInstance()
                        .build("/mall/union/pinduoduo")
                        .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        .withString(LAST_PAGE_TYPE_KEY.toString(), "金刚区")
                        .navigation()
                    activity?.finish()
                }
                9 -> {
                    MobclickAgent.onEvent(activity, "home_icon", "3")
                    commitPosition("home_icon_jingdong_click", 0L, 0L, 0L, 0L, null)
                    ARouter.getInstance()
                        .build("/mall/union/jingdong")
                        .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        .withString(LAST_PAGE_TYPE_KEY.toString(), "金刚区")
                        .navigation()
                    activity?.finish()
                }
                10 -> {
                    MobclickAgent.onEvent(activity, "home_icon", "4")
                    commitPosition("home_icon_taobao_click", 0L, 0L, 0L, 0L, null)
                    ARouter.getInstance()
                        .build("/mall/union/taobao")
                        .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        .withString(LAST_PAGE_TYPE_KEY.toString(), "金刚区")
                        .navigation()
                    activity?.finish()
                }
                11 -> {
                    MobclickAgent.onEvent(activity, "home_icon", "5")
                    commitPosition("home_icon_discount_click", 0L, 0L, 0L, 0L, null)
                    CommonJumpHelper.jumpDeductionZonePage(
                        "商城首页Tab-金刚区",
                        "9&${bean.title}"
                    )
                }
                12 -> {
                    MobclickAgent.onEvent(activity, "sy_tmzb_click", "icon_特卖赚币")
                    val intent = Intent(activity, ATodaySpecial::class.java)
                    intent.putExtra("channel_order_param", "9&${bean.title}")
                    startActivity(intent)
                }
                // skipType 13 branches again on skipId. Values 1 and 4 open the good-shop page at
                // index 0 and 2. Values 2 and 3 go through jumpGoodShop with itemIndex 0 and 1.
                // Values 5 and 6 need the matching special-area bean. Any other skipId does
                // nothing.
                13 -> {
                    when (bean.skipId) {
                        1 -> {
                            MobclickAgent.onEvent(activity, "good_shop_enter_click", "点击进入好店")
                            startActivity(
                                Intent(activity, GoodShopActivity::class.java)
                                    .putExtra("index", 0)
                                    .putExtra("channel_order_param", "9&${bean.title}")
                            )
                        }
                        2 -> {
                            MobclickAgent.onEvent(activity, "haodian_icon1", "好店入口1")
                            jumpGoodShop(0, bean)
                        }
                        3 -> {
                            MobclickAgent.onEvent(activity, "haodian_icon2", "好店入口2")
                            jumpGoodShop(1, bean)
                        }
                        4 -> {
                            startActivity(
                                Intent(activity, GoodShopActivity::class.java)
                                    .putExtra("index", 2)
                                    .putExtra("channel_order_param", "9&${bean.title}")
                            )
                        }
                        5 -> {
                            mSpecialAreaBean1?.let {
                                MobclickAgent.onEvent(activity, "haodian_icon3", "好店入口3")
                                startActivity(
                                    Intent(activity, AGoodShopSpecialArea::class.java)
                                        .putExtra(
                                            "specialAreaName",
                                            it.getSpecialAreatName()
                                        ).putExtra(
                                            "specialAreaId",
                                            it.getSpecialAreatId()
                                        )
                                )
                            }
                        }
                        6 -> {
                            mSpecialAreaBean2?.let {
                                MobclickAgent.onEvent(activity, "haodian_icon4", "好店入口4")
                                startActivity(
                                    Intent(activity, AGoodShopSpecialArea::class.java)
                                        .putExtra(
                                            "specialAreaName",
                                            it.getSpecialAreatName()
                                        ).putExtra(
                                            "specialAreaId",
                                            it.getSpecialAreatId()
                                        )
                                )
                            }
                        }
                    }
                }
                // skipType 14 starts an implicit intent by action string, with no target class.
                14 -> {
                    startActivity(Intent("yzl.action.intent.app.BuyDepartment"))
                }
                // skipType 21 opens the coupon centre only for a logged-in user.
                21 -> {
                    if (CheckLogin.isLogined(activity)) {
                        val intent = Intent(activity, ACouponCenter::class.java)
                        intent.putExtra(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        intent.putExtra(LAST_PAGE_TYPE_KEY.toString(), "金刚区")
                        startActivity(intent)
                    }
                }
                22 -> {
                    MobclickAgent.onEvent(activity, "home_icon", "5")
                    commitPosition("home_icon_taobao_click", 0L, 0L, 0L, 0L, null)
                    ARouter.getInstance()
                        .build("/mall/union/weipinhui")
                        .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                        .withString(LAST_PAGE_TYPE_KEY.toString(), "金刚区")
                        .navigation()
                    activity?.finish()
                }
                // skipType 23 defers to the host activity through showGoldenEggAct.
                23 -> {
                    showGoldenEggAct()
                }
                else -> {
                    ToastUtils.showToast("当前版本过低，请升级至最新版本体验新功能")
                }
            }
            // skipTypes 7 to 11 already sent their own named events above. Every other type is
            // logged by (position + 1) / 2, so positions 0, 1, 2 and 3 give 0, 1, 1 and 2.
            when (bean.skipType) {
                7, 8, 9, 10, 11 -> {}
                else -> commitPosition("home_icon_${(position + 1) / 2}_click", 0L, 0L, 0L, 0L, null)
            }

            actions.add(StatisticsUtil.getActionItemInfo(bean.title))
        }

        //活动位数据源
        activityPositionAdapter = ActivityPositionAdapter(R.layout.item_activity_position)
        // The position is shifted by 2 here, and onActivityClick adds 1 more, so the first
        // activity item is logged as number 3.
        activityPositionAdapter.setOnItemClickListener { adapter, _, position ->

            onActivityClick(
                adapter.data[position] as ActivityBannersBean,
                position + 2
            )
        }
        // Adds a bottom gap of the qb_px_17 dimension under every activity-position row.
        headerBinding.rvHeader?.apply {
            val dimension = resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_17)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = dimension.toInt()
                }
            })
            adapter = activityPositionAdapter
        }

        // Each page selection on a banner appends a single exposure tagged "lbq" with that page's
        // bannerId; these are flushed in onPause.
        val onPageChangeCallback1: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    statisticsList.data.add(
                        StatisticsBean().exposureNum("1").position("lbq")
                            .ext(mViewPager?.data?.get(position)?.bannerId.toString())
                    )
                }
            }
        val onPageChangeCallback2: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    statisticsList.data.add(
                        StatisticsBean().exposureNum("1").position("lbq")
                            .ext(mViewPager2?.data?.get(position)?.bannerId.toString())
                    )
                }
            }

        // The setters configure the pager before create(), which builds it from them. The
        // page-change callback is registered only after create().
        mViewPager = headerView.findViewById(R.id.banner)
        mViewPager?.apply {
            setIndicatorSlideMode(4)
            setIndicatorSliderRadius(
                mViewPager?.resources!!.getDimensionPixelOffset(
                    com.lorrovia.resource.R.dimen.qb_px_8
                ),
                mViewPager?.resources!!.getDimensionPixelOffset(
                    com.lorrovia.resource.R.dimen.qb_px_8
                )
            )
            setAdapter(MallBannerAdapter())
            setRevealWidth(ViewUtils.dp2px(0, activity))
            setIndicatorSliderColor(
                getColor(com.lorrovia.resource.R.color.color_99ffffff),
                getColor(com.lorrovia.resource.R.color.white_color)
            )
            // Main banner taps go to bannerClick with index 0, which also logs the per-position
            // banner event.
            setOnPageClickListener { position -> bannerClick(0, position, "商城首页", "Banner") }
            setInterval(5000)
            create()
            removeDefaultPageTransformer()
            registerOnPageChangeCallback(onPageChangeCallback1)
        }

        // Capsule banner: same adapter and interval as the main one, indicator hidden, taps logged
        // as the capsule zone before routing.
        mViewPager2 = headerView.findViewById(R.id.banner2)
        mViewPager2?.apply {
            setIndicatorVisibility(View.GONE)
            setAdapter(MallBannerAdapter())
            setOnPageClickListener { position ->
                MobclickAgent.onEvent(activity, "capsule_banner_click", "胶囊banner点击事件")
                commitPosition("home_capsuleZone_click", 0L, 0L, 0L, 0L, null)
                bannerClick(1, position, "商城首页", "胶囊")
            }
            setInterval(5000)
            create()
            removeDefaultPageTransformer()
            registerOnPageChangeCallback(onPageChangeCallback2)
        }

    }

    /**
     * Reaches the host callback only when the fragment is attached, the activity is not finishing
     * or destroyed, the user is logged in and the host implements IMallActivityCallback.
     */
    private fun showGoldenEggAct() {
        if (isAdded && activity != null) {
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                if (!CheckLogin.isLogined(context)) return
                mMallActCallback = activity as? IMallActivityCallback
                mMallActCallback?.showGoldenEggAct(true)
            }
        }
    }


    /**
     * Whole numbers drop the fraction and fractional ones keep two places: 12.0 gives "12%" and
     * 7.5 gives "7.50%". The default locale may use a comma, e.g. "7,50%".
     */
    private fun formatNumber(number: Double): String {
        return if (number % 1 == 0.0) {
            // 如果数字没有小数部分，则显示整数部分并添加百分号
            "${number.toInt()}%"
        } else {
            // 如果数字有小数部分，则显示两位小数并添加百分号
            String.format(Locale.getDefault(), "%.2f%%", number)
        }
    }

    /**
     * Activity-position tap: logs an Umeng event, a "hdq" click record and a numbered position
     * event, adds the title to actions, then routes by skipType.
     */
    fun onActivityClick(
        bean: ActivityBannersBean,
        position: Int
    ) {
        MobclickAgent.onEvent(activity, "home_activity", "${bean.skipType}_${bean.skipId}")
        commitPosition(
            StatisticsBean()
                .position("hdq")
                .clickNum("1")
                .ext(bean.activityBannerId)
        )
        // With the +2 from the click listener, the adapter position 0 item produces
        // "home_activity_3_<name>_click".
        commitPosition("home_activity_${position + 1}_${bean.activityName}_click", 0L, 0L, 0L, 0L, null)
        actions.add(StatisticsUtil.getActionItemInfo(bean.title))
        when (bean.skipType) {
            // Uses activity!!, so a tap arriving while the fragment is detached throws.
            2 -> openLinkWithOut(activity!!, bean.bannerLink)
            // isAlliance 1 selects the position page activity; any other value selects the list
            // activity, which also carries the source page keys.
            4, 6, 8, 9, 55 -> {
                if (bean.isAlliance == 1) {
                    startActivity(
                        Intent(
                            activity, ActivityPositionPageActivity::class.java
                        ).putExtra("activityId", bean.skipId)
                            .putExtra("title", bean.activityName)
                            .putExtra("channel_order_param", "11&${bean.activityName}")
                    )
                } else {
                    startActivity(
                        Intent(activity, ActivityPositionListActivity::class.java)
                            .putExtra("activityId", bean.skipId)
                            .putExtra("title", bean.activityName)
                            .putExtra(LAST_PAGE_ID_KEY.toString(), "商城首页")
                            .putExtra(LAST_PAGE_TYPE_KEY.toString(), "活动位")
                            .putExtra("channel_order_param", "11&${bean.activityName}")
                    )
                }
            }
            15 -> startActivity(Intent(activity, AFestival::class.java))
            21 -> if (CheckLogin.isLogined(activity)) {
                startActivity(Intent(activity, ACouponCenter::class.java))
            }
            1 -> {
                ImagePreview.getInstance()
                    .setContext(activity!!)
                    .setImage(bean.bannerImg)
                    .start()
            }
            3 -> {
                ARouter.getInstance().build("/mall/commodity")
                    .withInt("id", bean.skipId.toInt())
                    .withInt("channel", 4)
                    .withInt("type", 11)
                    .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                    .withString(LAST_PAGE_TYPE_KEY.toString(), "活动位")
                    .withString("channel_order_param", "11&${bean.activityName}")
                    .navigation()
            }
            // Returns without navigating when productSourceType is null; otherwise convertMallType
            // maps it to the INTENT_MALL_TYPE code.
            5 -> {
                val mallType = bean.productSourceType ?: return
                ARouter.getInstance().build("/mall/union/detail")
                    .withString("INTENT_MALL_ID", bean.skipId)
                    .withInt("INTENT_MALL_TYPE", mallType.convertMallType())
                    .navigation()
            }

            // skipType 7 opens the in-app web page only for a logged-in user.
            7 -> {
                if (CheckLogin.isLogined(activity)) {
                    startActivity(
                        Intent(activity, ASelfBuiltMallWeb::class.java)
                            .putExtra("title", bean.title)
                            .putExtra("url", bean.bannerLink)
                    )
                }
            }
        }
    }

    /**
     * Loads the share template and the tag span, queries interstitials if allowed, then fires the
     * six header requests. The requests run independently, with no ordering between them.
     */
    override fun initData() {
        super.initData()
        formatReturnShare = getString(com.peldetec.yuanzi.module.common.R.string.product_return_share)
        MobclickAgent.onEvent(activity, "home_page_view", "浏览访问商城首页")
        ExchangeRate.setRate(activity)
        // setItemTagView reads this span for every row, so it must be set before rows bind.
        bss =
            RoundBackgroundColorSpan(
                getColor(com.lorrovia.resource.R.color.color_D22E1B),
                getColor(com.lorrovia.resource.R.color.color_D22E1B),
                requireActivity().resources.getDimension(
                    com.lorrovia.resource.R.dimen.qb_px_24
                ).toInt()
            )
        //如果金蛋活动没完成，还请留在当前页面
        if (isGoldenEggFinished()) {
            // The interstitial is skipped while the host reports the golden egg as unfinished, or
            // when the host does not implement the callback.
            queryInterstitials()
        }
        getIcon()
        getBanner(1)
        getBanner(2)
        getActivityPosition()
        getDailyShop()
        getMallTipText()
    }

    /**
     * Defaults to false when the host is not an IMallActivityCallback, which suppresses the
     * interstitial query in initData.
     */
    private fun isGoldenEggFinished(): Boolean {
        mMallActCallback = activity as? IMallActivityCallback
        return mMallActCallback?.isGoldenEggFinished() ?: false
    }

    /**
     * Skips the query when the fragment is detached or its activity is finishing or destroyed.
     * Slot 1 is queried, and only skipType 7 is handled on tap, opening the in-app web page for
     * logged-in users.
     */
    private fun queryInterstitials() {
        if (activity == null || !isAdded || activity?.isFinishing == true || activity?.isDestroyed == true)
            return
        InterstitialsHelper.queryInterstitials(
            activity,
            1,
            object : InterstitialsHelper.DialogClickListener {
                override fun onClick(inters: Interstitials.Bean?) {
                    inters?.let {
                        when (it.skipType) {
                            7 -> {
                                if (CheckLogin.isLogined(activity)) {
                                    val intent = Intent(activity, ASelfBuiltMallWeb::class.java)
                                    intent.putExtra("title", it.title)
                                    intent.putExtra("url", it.interstitialLink)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Repeats the header requests from initData on pull-to-refresh; the list reload itself is left
     * to super.refreshMethods().
     */
    override fun refreshMethods() {
        super.refreshMethods()
        getIcon()
        getBanner(1)
        getBanner(2)
        getActivityPosition()
        getDailyShop()
        getMallTipText()
    }

    /**
     * Serialises mMap as JSON and posts it, with PaoMaObserver handling the result. The putDomain
     * call maps the "mall" domain name to ShopAppConfig's base URL before the request is made.
     */
    private fun getDataPaomadeng() {
        mMap["pageNo"] = pageNo
        mMap["pageSize"] = pageSize
        mMap["location"] = location
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(mMap).toString()
        )
        RetrofitClient.getApiService()
            .getPaomaData(
                body
            )
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(PaoMaObserver(this))
    }


    /**
     * Posts a body whose type is a JSON string, e.g. {"type":"2"}. The observer receives the same
     * type so it can tell the two banners apart.
     */
    private fun getBanner(type: Int) {
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"type\":\"$type\"}"
        )
        RetrofitClient.getApiService()
            .getBanner(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(MallBannerObserver(this, type))
    }

    private fun getIcon() {
        RetrofitClient.getApiService()
            .getIcon()
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(IconObserver(this))
    }

    private fun getSearchContent() {
        RetrofitClient.getApiService()
            .homeSearchContent
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(SearchContentObserver(this))
    }

    /**
     * With two or more hint words, advances searchPos every 3 seconds and reschedules itself. With
     * three words the index runs 0, 1, 2, 0. The loop ends once _binding is null.
     */
    private fun showSearchContent() {
        if (searchList.size > 1) {
            fragmentMallNewBinding.tvSearch?.postDelayed({
                _binding ?: return@postDelayed
                searchPos = (++searchPos) % searchList.size
                showSearchContent()
            }, 3000L)
        }
    }

    private fun getActivityPosition() {
        RetrofitClient.getApiService()
            .selectActivityList()
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(ActivityPositionObserver(this))
    }

    private fun getMallTipText() {
        RetrofitClient.getApiService()
            .atosReductionInfo
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(MallTipObserver(this))
    }

    /**
     * Called by the base class for each page: the shared request map gets the current page number,
     * and the map is sent as JSON.
     */
    override fun getNetworkMethod(): Observable<BaseResponse<AllCommodity>> {
        map["pageNo"] = page
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        return RetrofitClient.getApiService().queryMixedSortProduct(body)
    }

    override fun handleData(data: AllCommodity) {
        // A response reporting 0 pages leaves the previous totalPage untouched.
        if(data.pageInfo.pages!=0) totalPage = data.pageInfo.pages
        val list = data.pageInfo.list
        // Hands the page's rows to the base class, which adds them to the adapter.
        this.list = list
    }


    override fun getItemView() = R.layout.item_commodity_all

    /**
     * Binds one product row: cover, name, then a mall-type-specific layout, then four shared
     * adjustments. Any exception is printed and the row is left partly bound.
     */
    override fun convertItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        try {
            Glide.with(requireContext()).load(item.productLogo)
                .into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
            helper.setText(R.id.tv_name, item.productName)
            // The original-price view is made visible again first, because recycled rows may have
            // hidden it in switchShowActivity or convertMallItemView.
            helper.setGone(R.id.tv_original_price, false)
            when (item.mallType) {
                11, 12, 13 -> {
                    convertMallItemView(helper, item)
                }
                21 -> {
                    convertPDDItemView(helper, item)
                }
                22 -> {
                    convertJDItemView(helper, item)
                }
                23 -> {
                    convertTBItemView(helper, item)
                }
                else -> {
                    convertDefaultItemView(helper, item)
                }
            }
            // These run after the type branch. setItemOriginPriceView runs last, so its text and
            // strike-through override what the branch set; for example, buyNum above 0 always
            // blanks the original price.
            setItemRecommendView(helper, item)
            setItemShareView(helper, item)
            setItemLimitNumView(helper, item)
            setItemOriginPriceView(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Types outside 11–13 and 21–23: no coupon, no sales count and no points suffix. The prices
     * come from switchShowActivity.
     */
    private fun convertDefaultItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(
            R.id.tv_return_atoshi,
            formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
        )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower, item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, false)
            .setVisible(R.id.tv_ticket_money, false)
            .setVisible(R.id.tv_sold_num, false)
            .setText(R.id.lb_price, "¥ ")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
        setItemTagView(helper, item, "其他")
        switchShowActivity(helper, item)
    }

    /**
     * Self-run mall rows. When isDiscount is "1", the price becomes productPrice minus
     * discountAmount (e.g. "99.00" minus 20 gives 79.0 before formatMoney), points and a
     * per-sku-type suffix are shown, and the original price is hidden. Otherwise the
     * activity-price logic applies.
     */
    private fun convertMallItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(
            R.id.tv_return_atoshi,
            formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
        )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower, item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, false)
            .setVisible(R.id.tv_ticket_money, false)
            .setVisible(R.id.tv_sold_num, false)
            .setText(R.id.lb_price, "¥ ")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, item.isDiscount=="1")
            .setVisible(R.id.tv_discount_unit, item.isDiscount=="1")
            .setGone(R.id.tv_original_price, item.isDiscount=="1")
        if (item.isDiscount=="1") {
            helper.setText(R.id.tv_price, formatMoney(format2Double(item.productPrice)-item.discountAmount))
                .setText(R.id.tv_discount_jf, "+${AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.discountCount))}积分")
                .setText(R.id.tv_discount_unit, "/${item.skuType}")
        } else {
            switchShowActivity(helper, item)
        }
        setItemTagView(helper, item, "好物聚")
    }

    /**
     * Shows the list price struck through next to the discount price, or "0" if that is null. Also
     * shows a coupon label and the sales count. The rebate is based on promotionAmount, not on the
     * price.
     */
    private fun convertJDItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.productPrice)}")
            .setText(R.id.tv_price, formatMoney(item.productDiscountPrice ?: "0"))
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, item.mallType)
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower, item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
        setItemTagView(helper, item, "京东")
        showDeleteLine(helper)
    }

    /**
     * Same layout as the JD rows, tagged with its own platform label.
     */
    private fun convertPDDItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.productPrice)}")
            .setText(R.id.tv_price, formatMoney(item.productDiscountPrice ?: "0"))
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, item.mallType)
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower, item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
        setItemTagView(helper, item, "拼多多")
        showDeleteLine(helper)
    }

    /**
     * Like the JD rows, except both rebate lines are shown only when siteTB is 1.
     */
    private fun convertTBItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.productPrice)}")
            .setText(R.id.tv_price, formatMoney(item.productDiscountPrice ?: "0"))
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(item.atoshiGiftRatio, item.promotionAmount, item.mallType)
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(item.givenCalculatePower, item.mallType)
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(R.id.tv_return_atoshi, if(item.siteTB==1) true else false)
            .setVisible(R.id.tv_return_power, if(item.siteTB==1) true else false)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)
        setItemTagView(helper, item, "淘宝")
        showDeleteLine(helper)
    }

    /**
     * Builds the tag text with coloured spans. Type "京东" (length 2) with a label URL gives bss
     * over 0–2 and bss1 over 2–6 on the four-character label. labelCode 1 alone spans just the
     * label, and otherwise only the type is spanned. The trailing spaces stay outside the spans.
     */
    private fun setItemTagView(helper: BaseViewHolder, item: ProductInfoBean, type: String) {
        // bss1 is built on every bind with the same colour and size as the shared bss.
        val bss1 = RoundBackgroundColorSpan(
            ContextCompat.getColor(requireActivity(), com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(requireActivity(), com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(
                com.lorrovia.resource.R.dimen.qb_px_24
            ).toInt()
        )
        var ss: SpannableString?
        if (!TextUtils.isEmpty(item.productLabelUrl)) {
            ss = SpannableString("${type}林舟推荐  ")
            ss.setSpan(bss, 0, type.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ss.setSpan(bss1, type.length, type.length + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            if (item.labelCode == 1) {
                ss = SpannableString("林舟推荐  ")
                ss.setSpan(bss, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                ss = SpannableString("${type}  ")
                ss.setSpan(bss, 0, type.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        helper.setText(R.id.tv_tag, ss)
        // Every branch above produces non-empty text, so the tag ends up visible.
        if (!TextUtils.isEmpty(helper.getView<TextView>(R.id.tv_tag).text.toString())) {
            helper.getView<TextView>(R.id.tv_tag).isVisible = true
        } else {
            helper.getView<TextView>(R.id.tv_tag).isGone = true
        }
    }

    /**
     * The pictureUrl check runs second and sets visibility in both branches, so the final state
     * depends only on pictureUrl; the labelCode branch is always overridden.
     */
    private fun setItemRecommendView(helper: BaseViewHolder, item: ProductInfoBean) {
        if (item.labelCode == 1) {
            helper.setVisible(R.id.iv_recommend, true)
        } else {
            helper.setGone(R.id.iv_recommend, true)
        }
        if (item.pictureUrl != null) {
            helper.setVisible(R.id.iv_recommend, true)
            Glide.with(requireActivity())
                .load(item.pictureUrl)
                .into(helper.getView<ImageView>(R.id.iv_recommend))
        } else {
            helper.setGone(R.id.iv_recommend, true)
        }
    }

    /**
     * A buyNum above 0 shows the limit text formatted with that number; 0 or less hides it.
     */
    private fun setItemLimitNumView(helper: BaseViewHolder, item: ProductInfoBean) {
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true)
                .setText(
                    R.id.tv_limit_num,
                    String.format(getString(R.string.limited_time_num), item.buyNum.toString())
                )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }
    }

    /**
     * buyNum above 0 blanks the original-price text. Otherwise a sales count replaces it with the
     * flags reset to 0, and with no sales count the strike-through is added to the existing flags.
     */
    private fun setItemOriginPriceView(helper: BaseViewHolder, item: ProductInfoBean) {
        val tvOriginalPrice: TextView = helper.getView(R.id.tv_original_price)
        if (item.buyNum > 0) {
            helper.setText(R.id.tv_original_price, "")
        } else {
            if (!TextUtils.isEmpty(item.saleNum)) {
                tvOriginalPrice.paintFlags = 0
                helper.setText(
                    R.id.tv_original_price,
                    String.format(getString(R.string.sold_num), item.saleNum)
                )
            } else {
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Share-reward line. Mall types 11 and 12 with a positive shareAmount use the template, and
     * type 13 hides it. Other types need a ratio, a promotion amount and shareMakingType 1 (cash)
     * or 2 (points), and show the line only for a positive formatted amount. Any exception hides
     * the line.
     */
    private fun setItemShareView(helper: BaseViewHolder, item: ProductInfoBean) {
        kotlin.runCatching {
            if ((item.mallType == 11 || item.mallType == 12) && item.shareAmount > 0) {
                helper.setText(
                    R.id.tv_share_atoshi,
                    String.format(
                        formatReturnShare!!,
                        item.shareAmount
                    )
                )
                    .setVisible(R.id.ll_share_atoshi, item.shareAmount > 0)
            } else if (item.mallType == 13) {
                helper.setVisible(R.id.ll_share_atoshi, false)
            } else {
                //约定一,如果后台配置返回的奖励比例和奖励类型都为空,说此时暂时没有分享奖
                if (TextUtils.isEmpty(item.shareMakingRatio) || TextUtils.isEmpty(item.promotionAmount)
                    || (item.shareMakingType == 1 || item.shareMakingType == 2).not()
                ) {
                    helper.setVisible(R.id.ll_share_atoshi, false)
                } else {
                    var shareReturnNum = "0"
                    if (item.shareMakingType == 1) {
                        //新的分享奖激励接口文档的字段说明,表示直接给奖励金
                        shareReturnNum = formatReturnShareMoney(
                            item.shareMakingRatio,
                            item.promotionAmount,
                            20
                        )
                        helper.setText(R.id.tv_share_atoshi, "分享赚${shareReturnNum}奖金")
                    } else if (item.shareMakingType == 2) {
                        //新的分享奖激励接口文档的字段说明,表示直接给积分
                        shareReturnNum = formatReturnShareAtoshi(
                            item.shareMakingRatio,
                            item.promotionAmount,
                            20
                        )
                        helper.setText(R.id.tv_share_atoshi, "分享赚${shareReturnNum}积分")
                    }
                    // Visibility rests on the formatted number: "0" hides the line, while "1.20"
                    // shows it.
                    helper.setVisible(R.id.ll_share_atoshi, shareReturnNum.checkNum())
                }

            }
        }.onFailure {
            helper.setVisible(R.id.ll_share_atoshi, false)
        }
    }

    /**
     * True only for text that parses to a number above zero: "0.5" is true, while "0", "abc" and
     * "" are false.
     */
    private fun String.checkNum(): Boolean {
        if (TextUtils.isEmpty(this)) return false
        return kotlin.runCatching {
            this.toDouble() > 0.0
        }.getOrDefault(false)
    }

    /**
     * If an activity price exists and differs from productPrice, the original price is shown
     * struck through next to the activity price, and the rebate is based on the activity price.
     * Otherwise the regular price is shown, and the original-price slot holds either nothing, a
     * sales count (when buyNum ≤ 0) or is hidden.
     */
    private fun switchShowActivity(helper: BaseViewHolder, item: ProductInfoBean) {
        if (!TextUtils.isEmpty(item.productActivityPrice) && item.productActivityPrice != item.productPrice) {
            helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.productPrice)}")
                .setText(R.id.tv_price, formatMoney(item.productActivityPrice))
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.productActivityPrice, item.mallType)
                )
            showDeleteLine(helper)
        } else {
            helper.setText(R.id.tv_price, formatMoney(item.productPrice))
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType)
                )
            if (TextUtils.isEmpty(item.saleNum)) {
                helper.setText(R.id.tv_original_price, "")
            } else if (item.buyNum <= 0) {
                helper.setText(R.id.tv_original_price, "已售" + item.saleNum + "件")
                noDeleteLine(helper)
            } else {
                helper.setGone(R.id.tv_original_price, true)
            }
            // Runs after every branch above and sets the flags to 0, so it replaces the anti-alias
            // flag set by noDeleteLine.
            showNoLine(helper)
        }
    }

    /**
     * Read once in initView, so it must be set before that call to take effect.
     */
    private var mShouldTopStateListener: Companion.ShouldTopStateListener? = null
    /**
     * Replaces any earlier listener; there is no removal method, only another replacement.
     */
    fun addShouldTopStateListener(shouldTopStateListener: Companion.ShouldTopStateListener) {
        mShouldTopStateListener = shouldTopStateListener
    }

    /**
     * Showcase tap, routed by skipType. A null bean returns without recording anything. Unhandled
     * types only add the showcase action.
     */
    fun imgClock(msb: BannerListSonBean?) {
        msb ?: return
        when (msb.skipType) {
            3 -> {
                ARouter.getInstance().build("/mall/commodity")
                    .withInt("id", msb.skipId.toInt())
                    .withInt("channel", 4)
                    .withInt("type", 11)
                    .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                    .withString(LAST_PAGE_TYPE_KEY.toString(), "橱窗展示")
                    .navigation()
            }
            1 -> ImagePreview.getInstance().setContext(requireActivity())
                .setImage(msb.bannerImg).start()
            2 -> openLinkWithOut(requireActivity(), msb.bannerLink)
            // skipId goes through toInt() before becoming a string, so a non-numeric id throws
            // here.
            4, 55 -> {
                ARouter.getInstance().build("/shop/position")
                    .withString("activityId", msb.skipId.toInt().toString())
                    .withString("title", msb.title)
                    .withString(LAST_PAGE_ID_KEY.toString(), "商城首页")
                    .withString(LAST_PAGE_TYPE_KEY.toString(), "跑马灯")
                    .navigation()
            }
            60 -> {
                startActivity(
                    Intent(activity, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", msb.title)
                        .putExtra("url", msb.bannerLink)
                )
            }
            15 -> startActivity(Intent(activity, AFestival::class.java))
            21 -> if (CheckLogin.isLogined(
                    activity
                )
            ) {
                startActivity(Intent(activity, ACouponCenter::class.java))
            }
            22 -> if (CheckLogin.isLogined(
                    activity
                )
            ) {
                startActivity(
                    Intent(activity, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", msb.title)
                        .putExtra("url", msb.bannerLink)
                )
            }
            // skipType 7 previews bannerImg when bannerLinkImg is empty; otherwise it opens
            // bannerLinkImg in the share web page with the title-sharing flag off.
            7 -> {
                if (TextUtils.isEmpty(msb.bannerLinkImg)) {
                    ImagePreview.getInstance()
                        .setContext(activity!!)
                        .setImage(msb.bannerImg)
                        .start()
                } else {
                    ARouter.getInstance()
                        .build("/share/web")
                        .withString("title", msb.title)
                        .withString("url", msb.bannerLinkImg)
                        .withBoolean("IS_SHARE_TITLE", false)
                        .navigation()
                }

            }
            // The game service rewrites bannerLink before the web game page opens with the result.
            50 -> {
                val url = ARouter.getInstance().navigation(IModuleGameService::class.java).handleUrl(
                    msb.bannerLink,
                    -6
                )
                WebGameActivity.start(requireActivity(), url)
            }
        }
        actions.add(StatisticsUtil.getActionItemInfo("橱窗"))
    }

    /**
     * Resolves which pager was tapped (0 is the main banner, anything else the capsule banner) and
     * reads that page's bean. Only the main banner logs the per-position event. Every tap appends
     * a click record flushed in onPause, then routes by skipType.
     */
    private fun bannerClick(
        bannerIndex: Int,
        position: Int,
        lastPageId: String,
        lastTypeName: String
    ) {
        // The local name shadows the field, so everything below uses whichever pager bannerIndex
        // selected.
        val mViewPager = if (bannerIndex == 0) mViewPager else mViewPager2
        val bean = mViewPager!!.data[position]
        if (bannerIndex == 0) {
            commitPosition("home_banner_${position + 1}_${bean.title}_click", 0L, 0L, 0L, 0L, null)
        }
        MobclickAgent.onEvent(activity, "home_banner", "${bean.skipType}")
        statisticsList.data.add(
            StatisticsBean().ext(bean?.bannerId.toString())
                .clickNum("1")
        )
        when (bean.skipType) {
            3 -> {
                ARouter.getInstance().build("/mall/commodity")
                    .withInt("id", bean.skipId.toInt())
                    .withInt("channel", 4)
                    .withInt("type", 11)
                    .withString(LAST_PAGE_ID_KEY.toString(), lastPageId)
                    .withString(LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                    .withString("channel_order_param", "10&${bean.bannerName}")
                    .navigation()
            }
            1 -> ImagePreview.getInstance().setContext(requireActivity())
                .setImage(bean.bannerImg).start()
            2 -> openLinkWithOut(requireActivity(), bean.bannerLink)
            // Types 4, 6, 8, 9 and 55 open the position page with skipId and "10&bannerName" as
            // the channel parameter.
            4, 6, 8, 9, 55 -> {
                ARouter.getInstance().build("/shop/position")
                    .withString("activityId", bean.skipId.toString())
                    .withString(LAST_PAGE_ID_KEY.toString(), lastPageId)
                    .withString(LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                    .withString("channel_order_param", "10&${bean.bannerName}")
                    .navigation()
            }
            60 -> {
                startActivity(
                    Intent(activity, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", bean.title)
                        .putExtra("url", bean.bannerLink)
                )
            }
            111 -> {
                ARouter.getInstance().build("/shop/Flash_Sale_Goods")
                    .withString("activityId", bean.skipId)
                    .withString("title", bean.title)
                    .withString(LAST_PAGE_ID_KEY.toString(), lastPageId)
                    .withString(LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                    .withString("channel_order_param", "10&${bean.bannerName}")
                    .navigation()
            }
            113 -> CommonJumpHelper.jumpDeductionZonePage("商城首页Tab-Banner")
            15 -> startActivity(Intent(activity, AFestival::class.java))
            21 -> if (CheckLogin.isLogined(
                    activity
                )
            ) startActivity(Intent(activity, ACouponCenter::class.java))
            22 -> if (CheckLogin.isLogined(
                    activity
                )
            ) {
                // One specific link is swapped for another before opening. The bean itself is
                // modified, so later taps on the same banner see the swapped link.
                if (bean.bannerLink == "https://merchant.example/#/auctlist")
                    bean.bannerLink = "https://merchant-plus.example/#/auctlist"
                startActivity(
                    Intent(activity, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", bean.title)
                        .putExtra("url", bean.bannerLink)
                )
            }
            // Type 5 does nothing when productSourceType is null.
            5 -> {
                bean.productSourceType?.let { mallType ->
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString("INTENT_MALL_ID", bean.skipId.toString())
                        .withInt("INTENT_MALL_TYPE", mallType.convertMallType())
                        .navigation()
                }
            }
            23 -> if (CheckLogin.isLogined(
                    activity
                )
            ) startActivity(Intent(activity, ASelfBuiltMallWeb::class.java)
                .putExtra("title", bean.title)
                .putExtra("url", bean.bannerLink))
            7 -> {
                if (TextUtils.isEmpty(bean.bannerLinkImg)) {
                    ImagePreview.getInstance()
                        .setContext(activity!!)
                        .setImage(bean.bannerImg)
                        .start()
                } else {
                    ARouter.getInstance()
                        .build("/share/web")
                        .withString("title", bean.title)
                        .withString("url", bean.bannerLinkImg)
                        .withBoolean("IS_SHARE_TITLE", false)
                        .navigation()
                }

            }
            50 -> {
                val url = ARouter.getInstance().navigation(IModuleGameService::class.java).handleUrl(
                    bean.bannerLink,
                    -6
                )
                WebGameActivity.start(requireActivity(), url)
            }
        }
        actions.add(StatisticsUtil.getActionItemInfo(bean.title))
    }

    /**
     * Adds strike-through while keeping the other paint flags.
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        val tvOriginalPrice: TextView = helper.getView(R.id.tv_original_price)
        tvOriginalPrice.paintFlags =
            tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Replaces all flags with anti-alias only, which also removes strike-through.
     */
    private fun noDeleteLine(helper: BaseViewHolder) {
        val tvOriginalPrice: TextView = helper.getView(R.id.tv_original_price)
        tvOriginalPrice.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Clears every paint flag, including anti-alias.
     */
    private fun showNoLine(helper: BaseViewHolder) {
        val tvOriginalPrice: TextView = helper.getView(R.id.tv_original_price)
        tvOriginalPrice.paintFlags = 0
    }

    /**
     * Posts an empty JSON object, "{}", after pointing the "mall" domain at ShopAppConfig's base
     * URL; DailyShopObserver handles the reply.
     */
    private fun getDailyShop() {
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject().toString()
        )
        RetrofitClient.getApiService()
            .dailyGoodShopEntrance(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(DailyShopObserver(this))
    }

    /**
     * Shared tag span, set in initData and read by setItemTagView for every row.
     */
    private lateinit var bss: RoundBackgroundColorSpan

    /**
     * Logs a "mrhd" position record, then opens the good-shop page at index 3 with the chosen item
     * index.
     */
    private fun jumpGoodShop(itemIndex: Int, iconBean: IconBean) {
        commitPosition(StatisticsBean().position("mrhd"))
        startActivity(
            Intent(activity, GoodShopActivity::class.java)
                .putExtra("index", 3)
                .putExtra("itemIndex", itemIndex)
                .putExtra("channel_order_param", "9&${iconBean.title}")
        )

    }

    /**
     * The display start time is stored under the item position; onViewFromWindow closes it into
     * a duration.
     */
    override fun onViewToWindow(item: ProductInfoBean, position: Int) {
        StatisticsUtil.saveDisplaysProductStartTime(
            timeMap,
            item.productId.toLong(),
            position
        )
    }

    /**
     * The base class handling runs first, then the duration stored under this position is closed.
     */
    override fun onViewFromWindow(item: ProductInfoBean, position: Int) {
        super.onViewFromWindow(item, position)
        StatisticsUtil.saveDisplaysProductDuration(timeMap, position)
    }

    /**
     * Only the exact string message triggers the query, and this path does not check whether the
     * golden egg is finished.
     */
    override fun handlerEventBusMsg(messageEvent: Any) {
        if ("MALL_FRAGMENT_NEW_QUERY_INTERSTITIALS" == messageEvent)
            queryInterstitials()
    }

    /**
     * Saves page info, the collected actions and the display durations computed from timeMap
     * before super.onDestroy().
     */
    override fun onDestroy() {
        StatisticsUtil.savePageInfo(
            "原子链首页", "原子链首页Icon",
            "商城首页", "", actions,
            StatisticsUtil.saveDisplaysProductDurationByDestroy(timeMap, "商城首页"), startTime
        )
        super.onDestroy()
    }

    fun setTextTip(minusRatio: String, minusDate: String) {

    }

}
