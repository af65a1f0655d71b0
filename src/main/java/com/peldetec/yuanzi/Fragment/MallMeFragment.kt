/*
 * Builds the mall "me" screen: a two-column grid of featured products, paged by the inherited
 * load-data flow, with two header views stacked above it. One header holds the user's avatar and
 * nickname; the other holds order shortcuts, counters, order-status badges and a five-column tool
 * grid. onCreateView inflates both headers and routes their taps to onViewClick, and initView then
 * builds the list, scroll tracking and tool grid; initView must run before any row is bound
 * because rows use the span made there. initData, onResume, pull-to-refresh and EventBus string
 * events each start network calls whose callbacks write counts into the info header and badges.
 * The paging flow calls getNetworkMethod, then handleData, then convertItemView for each row,
 * while exposure counts from the scroll listener build up in statisticsMap until onPause sends
 * them.
 */
package com.peldetec.yuanzi.Fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.CollectCount
import com.lorrovia.data.app.FeaturedList
import com.lorrovia.data.app.MallOrderCount
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.StatisticsBean
import com.lorrovia.data.common.StatisticsList
import com.lorrovia.data.common.UserInfo
import com.lorrovia.data.mall.MallMeToolsBean
import com.lorrovia.data.mall.RechargeBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentMallMeBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.sdk.LifeIntent
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.Activity.AReviewOfficer
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionReturnMoneyAllActivity
import com.peldetec.yuanzi.FavActivity
import com.peldetec.yuanzi.FeaturedProductActivity
import com.peldetec.yuanzi.MallHistoryActivity
import com.peldetec.yuanzi.MallSettingActivity
import com.peldetec.yuanzi.RemarkCenterActivity
import com.peldetec.yuanzi.module.ad.ui.activity.LeFunctionAwardActivity
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.global.isValidActivity
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.ScrollCallBackListener
import com.peldetec.yuanzi.module.common.statistics.addRvScrollListener
import com.peldetec.yuanzi.module.common.statistics.commitCommodity
import com.peldetec.yuanzi.module.common.statistics.toList
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.activity.ACouponList
import com.peldetec.yuanzi.module.mall.activity.AGoldenBeanExchange
import com.peldetec.yuanzi.module.mall.activity.AMakeGroup
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb
import com.peldetec.yuanzi.module.mall.activity.FollowShopActivity
import com.peldetec.yuanzi.module.mall.activity.GoldExchangeActivity
import com.peldetec.yuanzi.module.mall.adapter.MallMeToolsAdapter
import com.peldetec.yuanzi.module.returngoods.OrderAllActivity
import com.peldetec.yuanzi.module.returngoods.RefundAndAfterSaleOrderActivity

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * Members such as adapter, list, page, totalPage, map and content are not declared here and come
 * from BaseLoadDataFragment. FeaturedList is the response for one page and ListEntity is one
 * product row.
 */
class MallMeFragment : BaseLoadDataFragment<FeaturedList, FeaturedList.PageEntity.ListEntity>() {
    private lateinit var mallMeBinding: FragmentMallMeBinding
    /**
     * Inflated in onCreateView and added as adapter headers 0 and 1 in initView. initTools,
     * handleData, setRedPoint and every fetch callback look views up inside these headers, so they
     * must exist before any of those run.
     */
    lateinit var headerMeView: View
    lateinit var headerInfoView: View
    /**
     * One badge per order-status cell in the info header: badge0 for waitPayCount, badge1 for
     * waitSendCount, badge2 for waitReceiveCount, badge3 for waitEvaluateCount and badge4 for
     * portionSendCount. Each starts null, is created by setRedPoint the first time its count is
     * above zero and is then reused; it stays null while createQBadgeView returns null.
     */
    private var badge0: Badge? = null
    private var badge1: Badge? = null
    private var badge2: Badge? = null
    private var badge3: Badge? = null
    private var badge4: Badge? = null

    /**
     * Sum of the dy values received since the list was last at offset 0; it is read only to toggle
     * the header background.
     */
    private var rvScrolledDy = 0
    /**
     * Created once in initView and set on the title of every bound row, so convertItemView must
     * not run before initView.
     */
    private lateinit var bss: RoundBackgroundColorSpan
    /**
     * Last waitEvaluateCount stored by setRedPoint. It is 0 until the first order-count response
     * arrives, and it is sent as an extra when onViewClick opens the review center or the follow
     * page.
     */
    private var notRemarkCount = 0

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_mall_me
    }

    /**
     * The layout is inflated here so that the binding and the inherited content field point at the
     * same view, and that view is returned as the root. Both headers get container only for layout
     * params, with attachToRoot false, because the adapter adds them to the list later. Every id
     * wired below has a branch in onViewClick, so a new clickable header view needs an entry in
     * both places.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getContentViewLayoutId(), container, false)
        content = view
        mallMeBinding = FragmentMallMeBinding.bind(content)
        headerMeView = LayoutInflater.from(activity).inflate(R.layout.header_mall_me, container, false)
        headerInfoView = LayoutInflater.from(activity).inflate(R.layout.header_mall_info, container, false)
        headerInfoView.findViewById<View>(R.id.tv_fav).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_all_order).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.lb_fav).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_history).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.lb_history).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.lb_remark).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_remark).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.iv_delivering).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.iv_unpaied).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_unpaied).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.iv_not_send).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_not_send).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.iv_part_send).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_part_send).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_delivering).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.iv_return).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_return).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.iv_not_review).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_not_review).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.lb_follow).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.tv_follow).setOnClickListener(::onViewClick)
        headerInfoView.findViewById<View>(R.id.ll_dream_search).setOnClickListener(::onViewClick)
        return mallMeBinding.root
    }

    /**
     * Sets up the product grid, its scroll tracking and item clicks, the tool grid, and the order
     * of the two headers. It reads headerInfoView, so onCreateView must have run first.
     */
    override fun initView() {
        super.initView()
        // A footer height of 0 keeps the refresh layout from reserving footer space under the
        // list.
        mallMeBinding.refresh?.setFooterHeight(0f)
        // Both color arguments get the same color. This one span is applied to the site-label
        // prefix of every product title in convertItemView.
        bss = RoundBackgroundColorSpan(getColor(com.lorrovia.resource.R.color.color_D22E1B), getColor(com.lorrovia.resource.R.color.color_D22E1B), requireActivity().resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt())
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(globalContext(), 2)
        setRecyclerView(layoutManager, false, 8, BaseQuickAdapter.AnimationType.ScaleIn, 30, true)
        initTools()
        // Position 0 is where the headers sit, so this smooth scroll returns the whole screen to
        // its top, not just the first product.
        mallMeBinding.ivToTop?.setOnClickListener {
            mallMeBinding.rv?.smoothScrollToPosition(0)
        }
        // addRvScrollListener receives both the to-top button and the list. Of its callbacks, only
        // onScrollEnd and onScrolled do work here.
        addRvScrollListener(mallMeBinding.ivToTop, mallMeBinding.rv, object : ScrollCallBackListener {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrollEnd(map: HashMap<Int, Int>) {
                // plusAssign on a map copies every entry in, so a position reported again replaces
                // its earlier count rather than adding to it. For example, {3=1} followed by {3=2,
                // 4=1} leaves {3=2, 4=1}.
                statisticsMap.plusAssign(map)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Hide the header background once the list has scrolled more than 100px
                rvScrolledDy = if (mallMeBinding.rv.computeVerticalScrollOffset() == 0) 0 else rvScrolledDy + dy
                // Example: dy 60 then 50 gives 110, which is over 100, so the background is
                // hidden. Once the list is back at offset 0 the sum resets to 0 and the background
                // shows again, which also clears any drift left by uneven dy values.
                mallMeBinding.ivHeaderBg.visibility = if (rvScrolledDy > 100) View.GONE else View.VISIBLE
            }
        })
        // Reads productId and type of the tapped row, logs two analytics events, then routes by
        // type. A type outside 1 to 5 logs the events but opens nothing.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val productId = (adapter.data[position] as FeaturedList.PageEntity.ListEntity).productId
            val type = (adapter.data[position] as FeaturedList.PageEntity.ListEntity).type
            MobclickAgent.onEvent(activity, "home_goods", "${type}_${productId}")
            MobclickAgent.onEvent(activity, "wd_jxtj_goods_click", "精选推荐_goodid_${productId}")
            when (type) {
                1 -> {
                    // Type 1 goes to the commodity route with productId converted to an int, so a
                    // productId that is not a whole number makes toInt throw.
                    val postcard: Postcard = ARouter.getInstance().build("/mall/commodity")
                    postcard.withInt("id", productId.toInt()).withInt("type", if (type == 1) 12 else 11).withInt("channel", 4).withString("From", "MallMeFragment").navigation()
                }
                // Types 2 to 5 share one detail route and differ only in INTENT_MALL_TYPE (3, 2,
                // 1, 5) and in the type extra (21 to 24). Those type extras are the same codes
                // convertItemView passes to the return formatters for these item types. Every
                // route adds channel 4 and the From tag.
                2 -> {
                    ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID", productId).withInt("INTENT_MALL_TYPE", 3).withInt("type", 21).withInt("channel", 4).withString("From", "MallMeFragment").navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID", productId).withInt("INTENT_MALL_TYPE", 2).withInt("type", 22).withInt("channel", 4).withString("From", "MallMeFragment").navigation()
                }
                4 -> {
                    ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID", productId).withInt("INTENT_MALL_TYPE", 1).withInt("type", 23).withInt("channel", 4).withString("From", "MallMeFragment").navigation()
                }
                5 -> {
                    ARouter.getInstance().build("/mall/union/detail").withString("INTENT_MALL_ID", productId).withInt("INTENT_MALL_TYPE", 5).withInt("type", 24).withInt("channel", 4).withString("From", "MallMeFragment").navigation()
                }
            }
        }
        // Indexes 0 and 1 fix the order inside the header area, placing the user header above the
        // info header.
        adapter.setHeaderView(headerMeView, 0)
        adapter.setHeaderView(headerInfoView, 1)
        // The back and settings icons live in the fragment's own layout, not in a header, but they
        // go through the same onViewClick switch.
        mallMeBinding.ivBack.setOnClickListener { onViewClick(mallMeBinding.ivBack) }
        mallMeBinding.ivSetting.setOnClickListener { onViewClick(mallMeBinding.ivSetting) }
    }

    /**
     * Builds the ten tool tiles in display order. A tap reports only the tile's name, so the click
     * handler finds the action by comparing that name with the same string resources used here,
     * and the first matching branch of the when wins. If two tile strings resolved to the same
     * text, both tiles would run the first match's action.
     */
    private fun initTools() {
        val data = ArrayList<MallMeToolsBean>()
        data.add(MallMeToolsBean().apply {
            name = getString(R.string.mall_pdd_return_money)
            icon = R.mipmap.icon_pdd
        })
        data.add(MallMeToolsBean().apply {
            name = getString(R.string.mall_jd_return_money)
            icon = R.mipmap.icon_jd
        })
        data.add(MallMeToolsBean().apply {
            name = getString(R.string.mall_return_money_taobao)
            icon = R.mipmap.icon_tbfb
        })
        data.add(MallMeToolsBean().apply {
            name = getString(R.string.contact_customer)
            icon = R.mipmap.icon_contact_customer
        })
        data.add(MallMeToolsBean().apply {
            name = getString(com.peldetec.yuanzi.module.mall.R.string.heart_commodity)
            icon = R.mipmap.icon_hbkq
        })
        data.add(MallMeToolsBean().apply {
            name = getString(com.peldetec.yuanzi.module.mall.R.string.red_packet_coupon)
            icon = R.mipmap.icon_red_packed
        })
        data.add(MallMeToolsBean().apply {
            name = getString(com.peldetec.yuanzi.module.mall.R.string.recharge_center)
            icon = com.peldetec.yuanzi.module.mall.R.mipmap.icon_recharge
        })
        data.add(MallMeToolsBean().apply {
            name = getString(com.peldetec.yuanzi.module.mall.R.string.my_team)
            icon = com.peldetec.yuanzi.module.mall.R.mipmap.ic_pt_detail_head
        })
        data.add(MallMeToolsBean().apply {
            name = getString(com.peldetec.yuanzi.module.mall.R.string.gold_shop)
            icon = com.peldetec.yuanzi.module.mall.R.mipmap.icon_coin_on
        })
        data.add(MallMeToolsBean().apply {
            name = getString(com.peldetec.yuanzi.module.mall.R.string.golden_bean_exchange)
            icon = com.peldetec.yuanzi.module.mall.R.mipmap.icon_golden_egg
        })

        val adapter = MallMeToolsAdapter()
        // rv_tools is inside headerInfoView, so this lookup depends on onCreateView having
        // inflated it.
        val rvTools = headerInfoView.findViewById<RecyclerView>(R.id.rv_tools)
        // Five columns, so the ten tiles added above lay out as two rows of 5.
        rvTools.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        rvTools.adapter = adapter
        adapter.setNewData(data)
        adapter.setClickListener(object : MallMeToolsAdapter.MallMeToolsClicklistener {
            override fun onClickListener(name: String) {
                when {
                    // Each return-money tile opens the same activity with its own int code: 1, 2
                    // and 3 for the three tiles added above.
                    name == getString(R.string.mall_pdd_return_money) -> MallUnionReturnMoneyAllActivity.start(requireActivity(), 1)
                    name == getString(R.string.mall_jd_return_money) -> MallUnionReturnMoneyAllActivity.start(requireActivity(), 2)
                    name == getString(R.string.mall_return_money_weipinhui) -> MallUnionReturnMoneyAllActivity.start(requireActivity(), 4)
                    name == getString(R.string.mall_return_money_taobao) -> MallUnionReturnMoneyAllActivity.start(requireActivity(), 3)
                    name == getString(R.string.contact_customer) -> CommonJumpHelper.jumpKefuActivity(requireActivity())
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.golden_bean_exchange) -> navi(AGoldenBeanExchange::class.java)
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.review_officer) -> navi(AReviewOfficer::class.java)
                    // Opens the built-in web page with a fixed title extra and a fixed url extra.
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.heart_commodity) -> startActivity(Intent(activity, ASelfBuiltMallWeb::class.java).putExtra("title", "心愿商品").putExtra("url", "https://wish-mall.example/#/wishProduct"))
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.flash_price) -> if (CheckLogin.isLogined(context)) ARouter.getInstance().build("/shop/couponCenter").navigation()
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.red_packet_coupon) -> navi(ACouponList::class.java)
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.gold_shop) -> navi(GoldExchangeActivity::class.java)
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.my_team) -> navi(AMakeGroup::class.java)
                    // Does nothing, and shows no message, while rechargeUrl is still empty or the
                    // activity fails isValidActivity. rechargeUrl is empty before
                    // getRechargeCenter succeeds or when the server sends an empty value.
                    name == getString(com.peldetec.yuanzi.module.mall.R.string.recharge_center) -> {
                        if (!TextUtils.isEmpty(rechargeUrl) && isValidActivity(activity)) {
                            val intent = LifeIntent("0")
                            intent.putLinkUrl(rechargeUrl)
                            CommonJumpHelper.jumpLifeService(requireActivity(), LeFunctionAwardActivity::class.java, intent)
                        }
                    }
                }
            }
        })
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    /**
     * Only the user info, follow count and recharge link load here. Favourite and order counts
     * load in onResume instead.
     */
    override fun initData() {
        super.initData()
        getUserInfo()
        getAttentionCoun()
        getRechargeCenter()
    }

    /**
     * Puts the avatar and nickname into headerMeView, and Glide shows the default head icon if the
     * avatar load fails. The lookups are null-checked, so a header without these ids simply skips
     * them.
     */
    private fun getUserInfo() {
        ApiAppClient.apiService.getInfo(PrefTool.getString("token"))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<UserInfo>(this) {
                override fun onSuccess(userInfo: UserInfo) {
                    val headView = headerMeView.findViewById<CircleImageView>(R.id.iv_head)
                    headView?.let { Glide.with(requireContext()).load(userInfo.user.userHead).error(com.peldetec.yuanzi.module.common.R.mipmap.icon_head).into(it) }
                    headerMeView.findViewById<TextView>(R.id.tv_nickname)?.text = userInfo.user.userName
                }
            })
    }

    /**
     * Writes the returned follow count into tv_follow. A FOLLOW_SHOP event and pull-to-refresh
     * call this again.
     */
    private fun getAttentionCoun() {
        val param: MutableMap<String, Any> = HashMap(3)
        // appUserId is sent only when a user id is stored, otherwise the body is an empty JSON
        // object. A stored id that does not parse as a Long makes toLong throw.
        if (PrefTool.getString("userid").isNotEmpty()) param["appUserId"] = PrefTool.getString("userid").toLong()
        val params = JSONObject(param)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        // RetrofitUrlManager swaps the base URL for requests that name the "mall" domain, so this
        // registration must happen before the request below is made.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        ApiAppClient.apiService.getAttentionCoun(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<CollectCount>(this) {
                    override fun onSuccess(data: CollectCount) {
                        headerInfoView.findViewById<TextView>(R.id.tv_follow)?.text = data.appUserAttention.toString()
                    }
                })
    }

    /**
     * Requests the favourite count with the body {"mall":1} and the stored token. It runs on every
     * onResume, so the number reflects changes made in the favourites screen once the user
     * returns.
     */
    private fun getFav() {
        val param: MutableMap<String, Any> = HashMap(3)
        param["mall"] = 1
        val params = JSONObject(param)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        ApiAppClient.apiService.getCollectShopCount(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<CollectCount>(this) {
                    override fun onSuccess(data: CollectCount) {
                        headerInfoView.findViewById<TextView>(R.id.tv_fav)?.text = data.count.toString()
                    }
                })
    }

    /**
     * One response feeds three things: the browsing-history count into tv_history,
     * waitEvaluateCount into tv_remark, and all five badges through setRedPoint. It is called from
     * onResume, pull-to-refresh and the order events in onMessageEvent.
     */
    private fun getOrderCnt() {
        ApiAppClient.apiService.getBrowsingHistoryCount(PrefTool.getString("token"), Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<MallOrderCount>(this) {
                    override fun onSuccess(orderCount: MallOrderCount) {
                        headerInfoView.findViewById<TextView>(R.id.tv_history)?.text = orderCount.count.toString()
                        headerInfoView.findViewById<TextView>(R.id.tv_remark)?.text = orderCount.waitEvaluateCount.toString()
                        setRedPoint(orderCount)
                    }
                })
    }

    /**
     * Set from totalRedPacket once getRechargeCenter succeeds and read by the recharge tile; it
     * stays empty until then. Pull-to-refresh does not call getRechargeCenter, so only initData
     * updates this value.
     */
    var rechargeUrl = ""

    private fun getRechargeCenter() {
        ApiAppClient.apiService.getRechargeCenter()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<RechargeBean>(this) {
                    override fun onSuccess(rechargeBean: RechargeBean) {
                        rechargeUrl = rechargeBean.totalRedPacket
                    }
                })
    }

    /**
     * Maps an adapter data position to its exposure count. It is filled by onScrollEnd and emptied
     * by onPause.
     */
    private var statisticsMap = hashMapOf<Int, Int>()
    /**
     * Collects the beans sent in one onPause. It is replaced with a new list after each send so
     * old entries are not sent twice.
     */
    private var statisticsList = StatisticsList()


    /**
     * For each of five counts, a value above zero creates the badge on first use and sets its
     * number. Zero or below hides an existing badge and leaves a missing one missing. Example:
     * waitPayCount 3 creates badge0 on cl_not_pay showing 3, a later 0 hides it, and a later 2
     * reuses badge0 and sets 2.
     */
    fun setRedPoint(mallOrderCount: MallOrderCount) {
        if (mallOrderCount.waitPayCount > 0) {
            if (badge0 == null) {
                val d = headerInfoView.findViewById<View>(R.id.cl_not_pay)
                badge0 = createQBadgeView(d)
            }
            badge0?.setBadgeNumber(mallOrderCount.waitPayCount)
        } else {
            badge0?.hide(false)
        }
        if (mallOrderCount.waitSendCount > 0) {
            if (badge1 == null) {
                val d = headerInfoView.findViewById<View>(R.id.cl_not_send)
                badge1 = createQBadgeView(d)
            }
            badge1?.setBadgeNumber(mallOrderCount.waitSendCount)

        } else {
            badge1?.hide(false)
        }
        if (mallOrderCount.waitReceiveCount > 0) {
            if (badge2 == null) {
                val d = headerInfoView.findViewById<View>(R.id.cl_delivering)
                badge2 = createQBadgeView(d)
            }

            badge2?.setBadgeNumber(mallOrderCount.waitReceiveCount)
        } else {
            badge2?.hide(false)
        }
        // Stored before the branch so it tracks the server value even when that value is zero.
        notRemarkCount = mallOrderCount.waitEvaluateCount
        if (mallOrderCount.waitEvaluateCount > 0) {
            if (badge3 == null) {
                val d = headerInfoView.findViewById<View>(R.id.cl_not_review)
                badge3 = createQBadgeView(d)

            }
            badge3?.setBadgeNumber(mallOrderCount.waitEvaluateCount)
        } else {
            badge3?.hide(false)
        }
        if (mallOrderCount.portionSendCount > 0) {
            if (badge4 == null) {
                val d = headerInfoView.findViewById<View>(R.id.cl_part_send)
                badge4 = createQBadgeView(d)

            }
            badge4?.setBadgeNumber(mallOrderCount.portionSendCount)
        } else {
            badge4?.hide(false)
        }
    }

    /**
     * Returns null when the fragment is not added or its context fails isValidContext, which
     * leaves the caller's badge field null so the next setRedPoint call tries again. Otherwise the
     * badge is bound to the target view, uses one color for text and stroke on a white fill, and
     * is pinned to the target's top end.
     */
    private fun createQBadgeView(targetView: View): Badge? {
        if (isAdded && isValidContext(context)) {
            return QBadgeView(context)
                    .bindTarget(targetView)
                    .setBadgeTextColor(getColor(com.lorrovia.resource.R.color.color_f93b01))
                    .stroke(getColor(com.lorrovia.resource.R.color.color_f93b01), 1f, true)
                    .setBadgeBackgroundColor(getColor(com.lorrovia.resource.R.color.color_ffffff))
                    .setBadgeTextSize(10f, true)
                    .setBadgeGravity(Gravity.END or Gravity.TOP)
                    .setGravityOffset(1f, 0f, true)
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on the main thread for string events posted on EventBus. DISMISS closes the dialog,
     * FOLLOW_SHOP reloads the follow count, and the five order events reload order counts and
     * badges. Any other string, or null, matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: String?) {
        when (messageEvent) {
            "DISMISS" -> {
                dismissDialog()
            }
            "FOLLOW_SHOP" -> {
                getAttentionCoun()
            }
            "ORDER_REFRESH", "ORDER_CANCEL", "ORDER_DELETE", "ORDER_RECEIVE", "ORDER_REMARK" -> {
                getOrderCnt()
            }
        }
    }

    /**
     * The icon and label of each order-status cell open the same screen. Only the index extra
     * differs: 0 for all, 1 unpaid, 2 not sent, 3 partly sent, 4 delivering, 5 not reviewed.
     * Returns go to a separate screen with no index, and the back icon does what onKeyBackPressed
     * does.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_back -> ActivityManager.back2Main(requireActivity())
            R.id.tv_all_order -> startActivity(Intent(context, OrderAllActivity::class.java).putExtra("index", 0))
            R.id.iv_unpaied, R.id.tv_unpaied -> startActivity(Intent(context, OrderAllActivity::class.java).putExtra("index", 1))
            R.id.iv_not_send, R.id.tv_not_send -> startActivity(Intent(context, OrderAllActivity::class.java).putExtra("index", 2))
            R.id.iv_part_send, R.id.tv_part_send -> startActivity(Intent(context, OrderAllActivity::class.java).putExtra("index", 3))
            R.id.iv_delivering, R.id.tv_delivering -> startActivity(Intent(context, OrderAllActivity::class.java).putExtra("index", 4))
            R.id.iv_not_review, R.id.tv_not_review -> startActivity(Intent(context, OrderAllActivity::class.java).putExtra("index", 5))
            R.id.iv_return, R.id.tv_return -> startActivity(Intent(context, RefundAndAfterSaleOrderActivity::class.java))
            R.id.tv_fav, R.id.lb_fav -> startActivity(Intent(activity, FavActivity::class.java))
            R.id.iv_setting -> startActivity(Intent(activity, MallSettingActivity::class.java))
            R.id.tv_history, R.id.lb_history -> startActivity(Intent(context, MallHistoryActivity::class.java))
            R.id.tv_remark, R.id.lb_remark -> startActivity(Intent(context, RemarkCenterActivity::class.java).putExtra("notRemarkCount", notRemarkCount))
            R.id.ll_dream_search -> startActivity(Intent(context, FeaturedProductActivity::class.java))
            R.id.lb_follow, R.id.tv_follow -> startActivity(Intent(context, FollowShopActivity::class.java).putExtra("notRemarkCount", notRemarkCount))
        }
    }

    /**
     * Favourite and order counts reload on every resume, so changes made in screens opened from
     * here show when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getFav()
        getOrderCnt()
    }

    /**
     * Turns the collected exposure map into beans, sends them, then clears both stores. Nothing is
     * sent when no bean was built.
     */
    override fun onPause() {
        super.onPause()
        val sMap = statisticsMap.toList()
        if (!sMap.isNullOrEmpty()) {
            sMap.forEach {
                // Positions outside adapter.data are dropped; with 10 products, position 10 or -1
                // is skipped.
                if (it.first >= 0 && it.first < adapter.data.size) {
                    // Each bean carries the product id at that position, a fixed position tag, and
                    // the count as text.
                    statisticsList.data.add(StatisticsBean().productId(adapter.data[it.first].productId).position("xysp").exposureNum(it.second.toString()))
                }
            }
        }
        if (statisticsList.data.size > 0) commitCommodity(statisticsList)
        statisticsMap.clear()
        statisticsList = StatisticsList()
    }

    /**
     * Always sends the user to the main screen through back2Main and returns true.
     */
    override fun onKeyBackPressed(): Boolean {
        ActivityManager.back2Main(requireActivity())
        return true
    }

    /**
     * A pull reloads the product list through refreshData, plus user info, follow count and order
     * counts. Favourites and the recharge link are not reloaded here.
     */
    override fun setRefresh() {
        mallMeBinding.refresh?.let { refresh ->
            refresh.setRefreshHeader(ClassicsHeader(activity))
            refresh.setOnRefreshListener {
                refreshData()
                getUserInfo()
                getAttentionCoun()
                getOrderCnt()
            }
        }
    }

    /**
     * Sets description to 1 in the inherited map on each call, then sends every entry of that map
     * as the JSON body, including any keys the base class put there.
     */
    override fun getNetworkMethod(): Observable<BaseResponse<FeaturedList>> {
        map["description"] = 1
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        val requestBody = RequestBody.create(mediaType, JSONObject(map as Map<*, *>).toString())
        return ApiAppClient.apiService.queryFeaturedFirst(requestBody)
    }

    override fun handleData(data: FeaturedList) {
        totalPage = data.page.pages
        list = ArrayList()
        // A null list from the server becomes an empty list.
        list = data.page.list ?: arrayListOf()
        // The product title and the dream-search entry hide only when the first page comes back
        // empty; any other result sets them visible. Example: page 1 with 0 items hides both,
        // while page 2 with 0 items or page 1 with 8 items shows both.
        headerInfoView.findViewById<View>(R.id.iv_product_title)?.visibility = if (page == 1 && list.isEmpty()) View.GONE else View.VISIBLE
        headerInfoView.findViewById<View>(R.id.ll_dream_search)?.visibility = if (page == 1 && list.isEmpty()) View.GONE else View.VISIBLE
    }


    override fun getItemView(): Int {
        return R.layout.item_featured
    }


    /**
     * The item type picks the site label and which price fields show. Types 2 to 5 share one
     * layout: a struck-through original price, a discounted price that falls back to "0" when
     * null, coupon value, sold count, and returns formatted with codes 21 to 24. Type 1 and
     * unknown types hide coupon and sold count, let switchShowActivity choose the prices with
     * codes 11 and 20, and both use 11 for the power text. Every branch sets the visibility of the
     * coupon and sold views, so a recycled row does not keep the previous row's state for them.
     */
    override fun convertItemView(helper: BaseViewHolder, item: FeaturedList.PageEntity.ListEntity) {
        val siteType: String
        when (item.type) {
            1 -> {
                siteType = "好物聚"
                helper.setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 11))
                        .setGone(R.id.cv_ticket_money, true)
                        .setGone(R.id.tv_ticket_money, true)
                        .setGone(R.id.tv_sold_num, true)
                        .setText(R.id.lb_price, "¥ ")
                switchShowActivity(helper, item, 11)
            }
            2 -> {
                siteType = "拼多多"
                helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                        .setText(R.id.tv_price, "${formatMoney(item.productDiscountPrice ?: "0")}")
                        .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.commission, 21))
                        .setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 21))
                        .setVisible(R.id.cv_ticket_money, true)
                        .setVisible(R.id.tv_ticket_money, true)
                        .setVisible(R.id.tv_sold_num, true)
                        .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
                        .setText(R.id.lb_price, "¥ ")
                        .setText(R.id.tv_sold_num, "已售" + item.productSales)
                showDeleteLine(helper)
            }
            3 -> {
                siteType = "京东"
                helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                        .setText(R.id.tv_price, "${formatMoney(item.productDiscountPrice ?: "0")}")
                        .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.commission, 22))
                        .setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 22))
                        .setVisible(R.id.cv_ticket_money, true)
                        .setVisible(R.id.tv_ticket_money, true)
                        .setVisible(R.id.tv_sold_num, true)
                        .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
                        .setText(R.id.lb_price, "¥ ")
                        .setText(R.id.tv_sold_num, "已售" + item.productSales)
                showDeleteLine(helper)
            }
            4 -> {
                siteType = "淘宝"
                helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                        .setText(R.id.tv_price, "${formatMoney(item.productDiscountPrice ?: "0")}")
                        .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.commission, 23))
                        .setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 23))
                        .setVisible(R.id.cv_ticket_money, true)
                        .setVisible(R.id.tv_ticket_money, true)
                        .setVisible(R.id.tv_sold_num, true)
                        .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
                        .setText(R.id.lb_price, "¥ ")
                        .setText(R.id.tv_sold_num, "已售" + item.productSales)
                showDeleteLine(helper)
            }
            5 -> {
                siteType = "唯品会"
                helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                        .setText(R.id.tv_price, "${formatMoney(item.productDiscountPrice ?: "0")}")
                        .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.commission, 24))
                        .setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 24))
                        .setVisible(R.id.cv_ticket_money, true)
                        .setVisible(R.id.tv_ticket_money, true)
                        .setVisible(R.id.tv_sold_num, true)
                        .setText(R.id.tv_ticket_money, formatMoney(item.couponValue) + "元券")
                        .setText(R.id.lb_price, "¥ ")
                        .setText(R.id.tv_sold_num, "已售" + item.productSales)
                showDeleteLine(helper)
            }
            else -> {
                siteType = "其他"
                helper.setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 11))
                        .setGone(R.id.cv_ticket_money, true)
                        .setGone(R.id.tv_ticket_money, true)
                        .setGone(R.id.tv_sold_num, true)
                        .setText(R.id.lb_price, "¥ ")
                switchShowActivity(helper, item, 20)
            }
        }
        // Only the label given to type 4 matches here, so only those rows depend on siteTB. A
        // siteTB of 1 shows both return texts and any other value hides them; rows of every other
        // type show them.
        if ("淘宝" == siteType) {
            if (item.siteTB == 1) {
                helper.setVisible(R.id.tv_return_atoshi, true)
                        .setVisible(R.id.tv_return_power, true)
            } else {
                helper.setVisible(R.id.tv_return_atoshi, false)
                        .setVisible(R.id.tv_return_power, false)
            }
        } else {
            helper.setVisible(R.id.tv_return_atoshi, true)
                    .setVisible(R.id.tv_return_power, true)
        }

        // The span covers exactly the label characters. With a two-character label, characters 0
        // and 1 carry the span and the product name follows without it.
        val spannableString = SpannableString(siteType + item.name)
        spannableString.setSpan(bss, 0, siteType.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_name, spannableString)
        Glide.with(requireContext()).load(item.img).into(helper.getView(R.id.iv_cover) as XCRoundRectImageView)
    }

    /**
     * Shows the activity price only when it is set and differs from the regular price. Otherwise
     * the regular price stands alone, the original-price text is cleared, and the return is
     * computed from the regular price. siteType is an int code passed straight to
     * formatReturnAtoshi.
     */
    private fun switchShowActivity(helper: BaseViewHolder, item: FeaturedList.PageEntity.ListEntity, siteType: Int) {
        // The comparison is between strings, so "99" and "99.00" count as different. Example:
        // price "99" with activity price "79" shows a struck-through "¥ 99", a price of 79, and a
        // return based on 79.
        if (TextUtils.isEmpty(item.productActivityPrice) || (item.productActivityPrice == item.price)) {
            helper.setText(R.id.tv_original_price, "")
                    .setText(R.id.tv_price, "${formatMoney(item.price)}")
                    .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.price, siteType))
        } else {
            helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                    .setText(R.id.tv_price, "${formatMoney(item.productActivityPrice)}")
                    .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.productActivityPrice, siteType))
            showDeleteLine(helper)
        }
    }

    /**
     * ORs in the strike-through flag, so any other paint flags already on the view are kept.
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        val tvPrice = helper.getView<TextView>(R.id.tv_original_price)
        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
