/*
 * Runs a mall page that lists products in a two-column grid, pulled one page at a time through the
 * base class, above a header with a banner carousel and a seven-day sign-in strip.
 * getNetworkMethod posts the inherited request map as JSON. handleData hands each page's list and
 * page count back to the base class, and convertItemView binds every product card. getSignInData
 * loads sign-in records and opens a sign-in dialog when none is dated today; setSignInData then
 * paints the day cells and stores the activity id and shopping count that the collect button
 * relies on. Pull-to-refresh reloads the products, the sign-in state and the banners together.
 */
package com.peldetec.yuanzi.module.mall

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.Interstitials
import com.lorrovia.data.mall.BannerList
import com.lorrovia.data.mall.HaowujuCommodity
import com.lorrovia.data.mall.HwjSignInBean
import com.lorrovia.data.statistics.StatisticsEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.ui.activity.WebGameActivity
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.helper.convertMallType
import com.peldetec.yuanzi.module.common.helper.showImageWithText
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatToIntegerFloor
import com.peldetec.yuanzi.module.common.utils.format2Double
import com.peldetec.yuanzi.module.common.utils.getNowDate
import com.peldetec.yuanzi.module.common.utils.getTimeInterval
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter
import com.peldetec.yuanzi.module.mall.activity.AFestival
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb
import com.peldetec.yuanzi.module.mall.adapter.MallBannerAdapter
import com.peldetec.yuanzi.module.mall.databinding.ActivityHaowujuBinding
import com.peldetec.yuanzi.module.mall.databinding.HeaderMallSignBinding
import com.peldetec.yuanzi.module.mall.dialog.RulesOrGetCoinDialog
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.util.LeLiveHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder
import io.reactivex.Observable
import java.text.DecimalFormat
import java.util.HashMap
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Response type is HaowujuCommodity and the grid item type is its nested ListBean, so the base
 * class's list and adapter hold ListBean rows.
 */
class HaowujuActivity : BaseLoadDataActivity<HaowujuCommodity, HaowujuCommodity.ProductBeanX.ListBean>() {

    private lateinit var activityHaowujuBinding: ActivityHaowujuBinding

    private lateinit var headerView: View
    private lateinit var headerBinding: HeaderMallSignBinding

    /**
     * Banner carousel found in the header by initHeader; it stays null until then, and bannerClick
     * and the lifecycle loop calls read its data.
     */
    var mViewPager: BannerViewPager<BannerList.BannerListBean, BaseViewHolder<BannerList.BannerListBean>>? = null

    /**
     * Seven day labels, tv1 to tv7, matched to a record's dayNum 1 to 7 in setSignInData; a label
     * turns orange with a success icon, or grey with a lose icon for a missed day.
     */
    private var tv1: TextView? = null
    private var tv2: TextView? = null
    private var tv3: TextView? = null
    private var tv4: TextView? = null
    private var tv5: TextView? = null
    private var tv6: TextView? = null
    private var tv7: TextView? = null
    /**
     * Reward text under each day label, filled with "+" and the day's multiplied reward by
     * setSignInView.
     */
    private var tvCoin1: TextView? = null
    private var tvCoin2: TextView? = null
    private var tvCoin3: TextView? = null
    private var tvCoin4: TextView? = null
    private var tvCoin5: TextView? = null
    private var tvCoin6: TextView? = null
    private var tvCoin7: TextView? = null

    private var tvDays: TextView? = null
    private var tvCoins: TextView? = null
    /**
     * Collect button; its text is compared against "待领取0" in the click handler, so the
     * wait_receive_coin format decides which branch runs.
     */
    private var tvGetCoins: TextView? = null

    /**
     * Set only when setSignInData finds missed days: the last record's time and the activity start
     * and end, each with "T" replaced by a space.
     */
    private var mLastDayTime: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    /**
     * Result of getTimeInterval between the last sign-in time and the activity end time.
     */
    private var mTimeInterval: Int = 0   // 签到时间间隔
    /**
     * Sent as signInId by getCoins; stays 0 until sign-in data with records has loaded.
     */
    private var mSignInId: Long = 0     // 签到活动ID
    /**
     * Read by the collect button: when it truncates to 0 (for example 0.9 gives 0), the rules
     * dialog opens instead of a claim request.
     */
    private var shoppingCount: Double = 0.0
    /**
     * Share-reward format string loaded in initView; convertItemView uses it with !!, so initView
     * must run before any card with a positive share is bound.
     */
    private var formatReturnShare: String? = null
    /**
     * Name prefix rewritten on every bind in convertItemView, so outside a bind it holds whatever
     * the last bound item chose.
     */
    private var type = "好物聚"

    /**
     * Only the newest dialog is kept here, since each showDialog call replaces it.
     */
    private var mDialog: RulesOrGetCoinDialog? = null
    /**
     * Reward lines passed to every dialog; only signInData fills them, so dialogs opened earlier
     * get empty strings or the previous values.
     */
    var msg1 = ""
    var msg2 = ""
    var msg3 = ""
    /**
     * Span drawn behind the name prefix on each card; initData assigns it, and convertItemView
     * reads it without a check, so it must exist before the first bind.
     */
    private lateinit var bss : RoundBackgroundColorSpan

    /**渠道订单参数，跳转商品详情时带上*/
    private var mOrderChannel = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_haowuju
    }

    override fun getItemView(): Int {
        return R.layout.item_commodity_hwj
    }

    /**
     * Saves the binding used by every later view lookup, so this has to run before setRefresh,
     * initView and initHeader touch activityHaowujuBinding.
     */
    override fun getContentView(): View? {
        activityHaowujuBinding = ActivityHaowujuBinding.inflate(layoutInflater)
        return activityHaowujuBinding.root
    }

    /**
     * Turns the inherited map, which the base class owns, into a UTF-8 JSON body on every page
     * request.
     */
    override fun getNetworkMethod(): Observable<BaseResponse<HaowujuCommodity>> {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        return RetrofitClient.getApiService().getHaowujuCommodities(requestBody)
    }

    /**
     * Binds one product card: image, point and power rewards, price, name prefix, share reward,
     * limit or sold text, label image and recommend icon.
     */
    override fun convertItemView(helper: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: HaowujuCommodity.ProductBeanX.ListBean) {
        // 商品封面
        applicationContext.glideImage(item.productImgs[0].productImg, helper.getView<XCRoundRectImageView>(R.id.iv_cover))
        // 赠币
        helper.setText(
            R.id.tv_return_atoshi, String.format(
                getString(R.string.give_bi),
                formatAtoshi((item.product?.atoshiGiftRatio?.toDouble() ?: 0.55) * (item.product?.productPrice?.toDouble() ?: 0.0) / ExchangeRate.getRate())
            )
        )
        // A null power value shows as 0, and any fraction is floored by formatToIntegerFloor.
        helper.setText(
            R.id.tv_return_power, String.format(
                getString(R.string.give_yuanli),
                formatToIntegerFloor(item.product?.givenCalculatePower ?: 0.0)
            )
        )

        // A discounted item ("1") shows price minus discountAmount plus the points it needs, for
        // example 99 − 10 = 89 and "+N积分/unit", and hides the original-price unit. Other items
        // show the raw price with the first SKU's unit.
        if (item.product?.isDiscount == "1"){
            helper.setText(R.id.tv_price, formatMoney(format2Double(item.product?.productPrice) - (item.product?.discountAmount ?: 0.0)))
                .setText(R.id.tv_discount_jf, "+${AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.product?.discountCount ?: 0.0))}积分")
                .setText(R.id.tv_discount_unit, "/${item.product?.skuType}")
                .setVisible(R.id.tv_discount_jf, true)
                .setVisible(R.id.tv_discount_unit, true)
                .setVisible(R.id.tv_original_price,false)
        }else{
            helper.setText(R.id.tv_price, item.product.productPrice)
                .setText(R.id.tv_original_price, "/${item.skuList?.firstOrNull()?.sku?.skuType}")
                .setVisible(R.id.tv_original_price,true)
                .setVisible(R.id.tv_discount_jf,false)
                .setVisible(R.id.tv_discount_unit,false)
        }

        // labelCode 1 picks the recommended prefix and shows the recommend icon; any other value
        // uses the default prefix and hides it.
        if (item.product.labelCode == 1) {
            type = "廖望推荐"
            helper.setVisible(R.id.iv_recommend,true)
        } else {
            type = "好物聚"
            helper.setGone(R.id.iv_recommend,true)
        }
        // The span covers only the prefix characters, so with a three-character prefix it runs
        // over indices 0 to 3 and the product name stays plain.
        val name = SpannableString(type + item.product.productName)
        name.setSpan(bss,0, type.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_name,name)

        // The share reward uses only the first SKU, worked as price × team ratio × 0.08; 100 × 0.5
        // × 0.08 = 4.0 shows as "4.00". With a null or empty SKU list the share row is left
        // untouched.
        item.skuList?.let {
            if (it.isNotEmpty()) {
                val sku = it[0].sku
                sku?.let {
                    val share = sku.skuPrice * sku.teamAwardRatio * 0.08
                    if (share > 0) {
                        helper.setText(
                            R.id.tv_share_atoshi,
                            String.format(formatReturnShare!!, DecimalFormat("0.00").format(share))
                        ).setVisible(R.id.ll_share_atoshi, true)
                    } else {
                        helper.setVisible(R.id.ll_share_atoshi, false)
                    }
                }
            }
        }
        when {
            item.product?.isDiscount == "1" -> {
                helper.setGone(R.id.tv_limit_num, true)
                    .setText(R.id.tv_sale_num, "")
            }
            item.product.buyNum > 0 -> {
                helper.setVisible(R.id.tv_limit_num, true).setText(
                    R.id.tv_limit_num,
                    String.format(getString(R.string.limited_time_num), item.product.buyNum.toString())
                )
            }
            else -> {
                helper.setGone(R.id.tv_limit_num, true)
                if (!TextUtils.isEmpty(item.product.saleNum)) {
                    helper.setText(
                        R.id.tv_sale_num,
                        String.format(getString(R.string.sold_num), item.product.saleNum)
                    )
                } else {
                    helper.setText(R.id.tv_sale_num, "")
                }
            }
        }
        // With a label image, the name is rebuilt with a space after the prefix, and
        // showImageWithText is given that one-character slot (type.length to type.length + 1) to
        // hold the image. Without one, the plain name from above is set again.
        if (item.product.productLabelUrl != null) {
            val name1 = SpannableString(type + " " + item.product.productName)
            name1.setSpan(bss,0, type.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            //显示标签
            showImageWithText(name1, item.product.productLabelUrl, type.length, type.length + 1, helper.getView(R.id.tv_name), com.lorrovia.resource.R.dimen.sp_16)
        }else{
            helper.setText(R.id.tv_name,name)
        }
        // pictureUrl has the last word on the recommend icon: it overrides the visibility chosen
        // from labelCode and loads that picture into it.
        if (item.product.pictureUrl != null) {
            //显示图标
            helper.setVisible(R.id.iv_recommend,true)
            globalContext().glideImage(item.product.pictureUrl, helper.getView(R.id.iv_recommend))
        }else{
            helper.setGone(R.id.iv_recommend,true)
        }
    }

    /**
     * An empty page shows the empty view and leaves totalPage as it was; the page's list is handed
     * to the base class either way.
     */
    override fun handleData(data: HaowujuCommodity) {
        if (data.product.list.size == 0) {
            loadEmptyView()
        } else {
            totalPage = data.product.pages
        }
        list = data.product.list
    }
    override fun setStatusBar() {
        transparentStatusBar()
    }

    /**
     * Refresh fires three requests side by side, one each for products, sign-in state and banners,
     * with no ordering between them.
     */
    override fun setRefresh() {
        activityHaowujuBinding.refresh?.let {
            it.setOnRefreshListener {
                refreshData()
                getSignInData()
                getEarnProduct()
            }
        }
    }

    /**
     * Order matters: super first, then the share format, then the grid and its click handler;
     * initHeader comes last because it attaches the header to the adapter set up here.
     */
    override fun initView() {
        super.initView()
        formatReturnShare = getString(com.peldetec.yuanzi.module.common.R.string.product_return_share)     // 分享赚币
        setRecyclerView(GridLayoutManager(globalContext(), 2), false, 8, BaseQuickAdapter.AnimationType.ScaleIn, 20, true)
        // adapter设置
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            MobclickAgent.onEvent(
                this,
                "hwj_icon_commodity_click",
                "好物聚icon商品点击量"
            )
            // The clicked row is cast to ListBean; its productId, the channel order parameter and
            // fixed channel and type values open the detail route.
            val data = baseQuickAdapter.data[position] as HaowujuCommodity.ProductBeanX.ListBean
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", data.product.productId)
                .withInt("channel", 3)
                .withInt("type", 11)
                .withString("channel_order_param", mOrderChannel)
                .navigation()
        }

        // On every scroll, the adapter position of the first attached child sets two buttons.
        // Position 5 or more shows the back-to-top button, and only position 0 shows ivTop; at
        // position 3, both are hidden.
        activityHaowujuBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val view = recyclerView.getChildAt(0)
                val layoutParams = view.layoutParams
                val top = (layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                if (top < 5) {
                    activityHaowujuBinding.ivToTop.visibility = View.GONE
                } else {
                    activityHaowujuBinding.ivToTop.visibility = View.VISIBLE
                }
                if (top > 0) {
                    activityHaowujuBinding.ivTop.visibility = View.GONE
                } else {
                    activityHaowujuBinding.ivTop.visibility = View.VISIBLE
                }
            }
        })

        // 返回
        activityHaowujuBinding.ivHwjBack.setOnClickListener {
            finish()
        }

        // 搜索
        activityHaowujuBinding.tvSearch.setOnClickListener {
            // Search opens with mall type "11" and the same channel order parameter as product
            // clicks.
            ARouter.getInstance()
                .build("/mall/search")
                .withString("mallType", "11")
                .withString("channel_order_param", mOrderChannel)
                .navigation()
        }

        // Asks InterstitialsHelper for interstitials with id 8. A click opens a web page only for
        // skipType 7 when logged in, and does nothing for other types or for a null bean.
        InterstitialsHelper.queryInterstitials(this, 8, object : InterstitialsHelper.DialogClickListener {
            override fun onClick(inters: Interstitials.Bean?) {
                if (inters != null) {
                    if (inters.skipType == 7 && CheckLogin.isLogined(globalContext())) {
                        startActivity(
                            Intent(globalContext(), ASelfBuiltMallWeb::class.java)
                                .putExtra("title", inters.title)
                                .putExtra("url", inters.interstitialLink)
                        )
                    }
                }
            }
        })
        initHeader()
    }

    /**
     * After super, this reads the channel parameter and builds the name span before requesting
     * sign-in data and banners, so both are ready for any card or header bound later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //获取渠道订单参数
        mOrderChannel = intent?.getStringExtra("channel_order_param") ?: ""
        bss = RoundBackgroundColorSpan(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B), ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_D22E1B),resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt())

        getSignInData()
        getEarnProduct()
    }

    @SuppressLint("SetTextI18n")
    private fun initHeader() {
        // The header is inflated with the list's parent only for layout params and is not attached
        // there; setHeaderView adds it as the first adapter row.
        headerView = layoutInflater.inflate(R.layout.header_mall_sign, activityHaowujuBinding.rv.parent as ViewGroup, false)
        headerBinding = HeaderMallSignBinding.bind(headerView)
        adapter.setHeaderView(headerView)
        mViewPager = headerView.findViewById(R.id.product_banner)
        tvDays = headerView.findViewById(R.id.tv_days)
        tvCoins = headerView.findViewById(R.id.tv_coins)
        tvGetCoins = headerView.findViewById(R.id.tv_get_coins)
        tv1 = headerView.findViewById(R.id.tv_1)
        tv2 = headerView.findViewById(R.id.tv_2)
        tv3 = headerView.findViewById(R.id.tv_3)
        tv4 = headerView.findViewById(R.id.tv_4)
        tv5 = headerView.findViewById(R.id.tv_5)
        tv6 = headerView.findViewById(R.id.tv_6)
        tv7 = headerView.findViewById(R.id.tv_7)
        tvCoin1 = headerView.findViewById(R.id.tv_coin_1)
        tvCoin2 = headerView.findViewById(R.id.tv_coin_2)
        tvCoin3 = headerView.findViewById(R.id.tv_coin_3)
        tvCoin4 = headerView.findViewById(R.id.tv_coin_4)
        tvCoin5 = headerView.findViewById(R.id.tv_coin_5)
        tvCoin6 = headerView.findViewById(R.id.tv_coin_6)
        tvCoin7 = headerView.findViewById(R.id.tv_coin_7)

        // The banner gets a page margin, a hidden indicator and a 5000 ms auto-play interval, and
        // drops its default page transformer; a page click goes to bannerClick with this page's
        // statistics names.
        mViewPager?.let { viewPager ->
            //设置adapter
            viewPager.setAdapter(MallBannerAdapter())
            //设置页面之间间隔大小
            viewPager.setPageMargin(viewPager.getResources().getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_7))
            //设置指示器是否可见
            viewPager.setIndicatorVisibility(View.GONE)
            //设置点击事件
            viewPager.setOnPageClickListener(BannerViewPager.OnPageClickListener { position: Int ->
                bannerClick(position, "商城首页", "商城签到送币页")
            })
                .setInterval(5000)
                .create()
            //去除切换动画
            viewPager.removeDefaultPageTransformer()
        }

        // Shows the rules when the button reads zero waiting or the shopping count truncates to 0,
        // and otherwise claims rewards for mSignInId.
        headerBinding.tvGetCoins.setOnClickListener {
            if (tvGetCoins?.text == "待领取0" || shoppingCount.toInt() == 0) {
                getRule()
            } else {
                getCoins()
            }
        }
    }

    /**
     * Without a stored token this returns with no request, and the header stays unfilled. Each
     * call sets the "mall" domain before the request.
     */
    fun getSignInData() {
        if (TextUtils.isEmpty(PrefTool.getString("token"))) return
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().selectSignIn(PrefTool.getString("token"))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<HwjSignInBean>(this) {
                override fun onSuccess(result: HwjSignInBean?) {
                    result?.let {
                        // No records, or a last record whose createTime lacks today's date string,
                        // opens the sign-in dialog; setSignInData runs in every case with a
                        // non-null result.
                        if (result.resultList == null || result.resultList.size == 0) {
                            showDialog("", "sign_in")
                        } else {
                            val createTime = result.resultList[result.resultList.size - 1].createTime
                            if (!createTime.contains(getNowDate())) {
                                showDialog("", "sign_in")
                            }
                        }
                        setSignInData(result)
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun setSignInData(data: HwjSignInBean?) {
        data?.let {
            if (data.resultList != null && data.resultList.size != 0) {
                // The number of records is shown as the signed-day count and used as the current
                // position in the streak.
                val dayNum = data.resultList.size
                tvDays?.text = "$dayNum"
                // A zero surplus shows "0" in both places; otherwise both show the multiplied
                // surplus.
                if (data.getDayAtoshiSurplus() == 0.0) {
                    tvCoins?.text = "0"
                    tvGetCoins?.text = String.format(getString(R.string.wait_receive_coin), "0")
                } else {
                    tvCoins?.text = toMultipliedString(data.dayAtoshiSurplus.toString())
                    tvGetCoins?.text = String.format(getString(R.string.wait_receive_coin),toMultipliedString(data.dayAtoshiSurplus.toString()))
                }
                mSignInId = data.haoWuJuSignIn.signInId
                shoppingCount = data.shoppingCount
                // Each record paints the cell for its own dayNum; a dayNum outside 1 to 7 is
                // skipped.
                for (info in data.resultList) {
                    when (info.dayNum) {
                        1 -> setSignInView(tv1, tvCoin1, info.signInGivenAtoshi)
                        2 -> setSignInView(tv2, tvCoin2, info.signInGivenAtoshi)
                        3 -> setSignInView(tv3, tvCoin3, info.signInGivenAtoshi)
                        4 -> setSignInView(tv4, tvCoin4, info.signInGivenAtoshi)
                        5 -> setSignInView(tv5, tvCoin5, info.signInGivenAtoshi)
                        6 -> setSignInView(tv6, tvCoin6, info.signInGivenAtoshi)
                        7 -> setSignInView(tv7, tvCoin7, info.signInGivenAtoshi)
                    }
                }
                // A streak of 1 or 7 records cannot have a gap to mark, so it stops here.
                if (dayNum == 1 || dayNum == 7) return
                // A gap exists when the count differs from the last record's dayNum; for example,
                // three records with the last at dayNum 5 mean two missed days.
                if (dayNum != data.resultList[dayNum - 1].dayNum) {
                    val bean = data.haoWuJuSignIn
                    mLastDayTime = data.resultList[dayNum - 1].createTime?.replace("T", " ")
                    mStartTime = bean.signInStartTime?.replace("T", " ")
                    mEndTime = bean.signInEndTime?.replace("T", " ")
                    mTimeInterval = getTimeInterval(mLastDayTime, mEndTime)
                    // The highest nonzero flag among signInDay7 down to signInDay4 sets how far to
                    // check, and each of days 2 to 6 within that range whose flag is 0 gets the
                    // lose view. The lower bound on that highest flag rises with the count: a
                    // count of 2 also handles signInDay2 alone, 3 stops at signInDay4, 4 at
                    // signInDay5, 5 at signInDay6, and 6 checks only signInDay7.
                    when (dayNum) {
                        2 -> {
                            if (bean.signInDay7 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                                if (bean.signInDay6 == 0) setSignInLoseView(tv6)
                            } else if (bean.signInDay6 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                            } else if (bean.signInDay5 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                            } else if (bean.signInDay4 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                            } else if (bean.signInDay2 == 0) {
                                setSignInLoseView(tv2)
                            }
                        }
                        3 -> {
                            if (bean.signInDay7 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                                if (bean.signInDay6 == 0) setSignInLoseView(tv6)
                            } else if (bean.signInDay6 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                            } else if (bean.signInDay5 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                            } else if (bean.signInDay4 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                            }
                        }
                        4 -> {
                            if (bean.signInDay7 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                                if (bean.signInDay6 == 0) setSignInLoseView(tv6)
                            } else if (bean.signInDay6 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                            } else if (bean.signInDay5 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                            }
                        }
                        5 -> {
                            if (bean.signInDay7 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                                if (bean.signInDay6 == 0) setSignInLoseView(tv6)
                            } else if (bean.signInDay6 != 0) {
                                if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                                if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                                if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                                if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                            }
                        }
                        6 -> if (bean.signInDay7 != 0) {
                            if (bean.signInDay2 == 0) setSignInLoseView(tv2)
                            if (bean.signInDay3 == 0) setSignInLoseView(tv3)
                            if (bean.signInDay4 == 0) setSignInLoseView(tv4)
                            if (bean.signInDay5 == 0) setSignInLoseView(tv5)
                            if (bean.signInDay6 == 0) setSignInLoseView(tv6)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks a day as signed: orange text, success icon on top and "+" with the multiplied reward.
     * The views are unwrapped with !!, so initHeader must have run before data arrives.
     */
    private fun setSignInView(tv_day: TextView?, tv_coin: TextView?, atoshi: Double) {
        tv_day!!.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_EE7F04))
        tv_day.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_sign_success), null, null)
        tv_coin!!.text = "+" + toMultipliedString(atoshi)
    }

    /**
     * Replaces the top icon and colour on the same label, so a day painted as signed and then
     * marked lost ends up grey.
     */
    private fun setSignInLoseView(tv: TextView?) {
        tv!!.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_sign_lose), null, null)
        tv.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_999999))
    }

    /**
     * Asks for banners of type 5; a non-empty list shows the pager, loads the data and starts
     * auto-play, and an empty or null list hides it. Unlike the sign-in calls, this one does not
     * set the "mall" domain first.
     */
    private fun getEarnProduct() {
        val map = HashMap<String, Any>(2)
        map["type"] = 5
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        RetrofitClient.getApiService().getBanner(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<BannerList>(this) {
                override fun onSuccess(result: BannerList?) {
                    result?.let {
                        if (result.bannerList != null && result.bannerList.size != 0) {
                            mViewPager?.visibility = View.VISIBLE
                            mViewPager!!.refreshData(result.bannerList)
                            mViewPager!!.startLoop()
                        } else {
                            mViewPager?.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * Each resume reattaches the live widget in cons_live, and banner auto-play restarts only once
     * banner data exists; onPause stops it under the same condition.
     */
    override fun onResume() {
        super.onResume()
        LeLiveHelper.setNetLiving(this, findViewById(com.peldetec.yuanzi.module.common.R.id.cons_live))
        if (mViewPager != null && mViewPager?.data != null) {
            mViewPager?.startLoop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mViewPager != null && mViewPager?.data != null) {
            mViewPager?.stopLoop()
        }
    }

    /**
     * Claims rewards for the stored activity id with the current token, then shows the total given
     * as "+N积分" in a success dialog.
     */
    private fun getCoins() {
        val map = HashMap<String, Any>(2)
        map["signInId"] = mSignInId
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().selectShoppingForSignIn(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<HwjSignInBean>(this) {
                override fun onSuccess(result: HwjSignInBean?) {
                    result?.let {
                        showDialog("+" + toMultipliedString(result.totalGivenAtoshi.toString()) + "积分", "get_coin_success")
                    }
                }
            })
    }

    /**
     * Any posted string equal to "LOAD_SIGN_IN_DATA" reloads sign-in state on the main thread;
     * other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        if (type == "LOAD_SIGN_IN_DATA") getSignInData()
    }

    /**
     * Fetches the sign-in rules and shows them in a rules dialog; a result without attributes
     * shows nothing.
     */
    private fun getRule() {
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().selectSignInAttr(PrefTool.getString("token"))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<HwjSignInBean>(this) {
                override fun onSuccess(result: HwjSignInBean?) {
                    result?.let {
                        if (result.haoWuJuSignInAttr == null) return
                        val bean = result.haoWuJuSignInAttr
                        showDialog(bean.signInRules, "show_rule")
                    }
                }
            })
    }

    /**
     * Signs in for today. On success it starts a sign-in reload, then fills msg1 to msg3 from the
     * combined, direct and accumulated rewards before opening the success dialog that shows them.
     */
    private fun signInData() {
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().signIn(PrefTool.getString("token"))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<HwjSignInBean>(this) {
                override fun onSuccess(result: HwjSignInBean?) {
                    getSignInData()
                    result?.let {
                        if (result.haoWuJuSignInGivenAtoshi == null) return
                        val data = result.haoWuJuSignInGivenAtoshi
                        msg1 = "+" + toMultipliedString(data.countGivenAtoshi + data.signInGivenAtoshi)
                        msg2 = "+" + toMultipliedString(data.signInGivenAtoshi) + "直接奖励"
                        msg3 = "+" + toMultipliedString(data.countGivenAtoshi) + "累计奖励"
                        showDialog("", "sign_in_success")
                    }
                }
            })
    }

    /**
     * Every dialog gets the current msg1 to msg3 and a background dimmed to 0.8. Its listener acts
     * only for the "sign_in" type, where confirming calls signInData.
     */
    private fun showDialog(rules: String, type: String) {
        mDialog = RulesOrGetCoinDialog.Builder(this)
            .setProperties(1f, 0f)
            .setType(type)
            .setMessage(rules)
            .setMsg1(msg1)
            .setMsg2(msg2)
            .setMsg3(msg3)
            .setEventListener {
                when (type) {
                    "sign_in" -> signInData()
                }
            }.create()
        mDialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialog!!.window?.attributes?.dimAmount = 0.8f
        mDialog!!.show()
    }

    /**
     * Routes a banner click by skipType to a preview, link, route or activity; types not listed
     * here do nothing. Of these, only 21, 22 and 23 require login.
     */
    private fun bannerClick(
        position: Int,
        lastPageId: String,
        lastTypeName: String
    ) {
        // position indexes the pager's current data, which getEarnProduct loaded through
        // refreshData.
        val bean = mViewPager!!.data[position]
        when (bean.skipType) {
            1 -> ImagePreview.getInstance().setContext(this).setImage(bean.bannerImg).start()
            2 -> openLinkWithOut(this, bean.bannerLink)
            3 -> ARouter.getInstance().build("/mall/commodity")
                .withInt("id", bean.skipId.toInt())
                .withInt("channel", 4)
                .withInt("type", 11)
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId)
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                .withString("channel_order_param", mOrderChannel)
                .navigation()
            4, 6, 8, 9, 55 -> ARouter.getInstance().build("/shop/position")
                .withString("activityId", bean.skipId)
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId)
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                .withString("channel_order_param", mOrderChannel)
                .navigation()
            // A union product opens only when productSourceType is present, and convertMallType
            // turns it into the mall type.
            5 -> if (bean.productSourceType != null) ARouter.getInstance()
                .build("/mall/union/detail")
                .withString("INTENT_MALL_ID", bean.skipId)
                .withInt("INTENT_MALL_TYPE", convertMallType(bean.productSourceType))
                .navigation()
            // An empty bannerLinkImg falls back to previewing the banner image; otherwise that
            // link opens in the share web page with the share title off.
            7 -> if (TextUtils.isEmpty(bean.bannerLinkImg)) {
                ImagePreview.getInstance().setContext(this).setImage(bean.bannerImg).start()
            } else ARouter.getInstance().build("/share/web")
                .withString("title", bean.title)
                .withString("url", bean.bannerLinkImg)
                .withBoolean("IS_SHARE_TITLE", false)
                .navigation()
            111 -> ARouter.getInstance().build("/shop/Flash_Sale_Goods")
                .withString("activityId", bean.skipId)
                .withString("title", bean.title)
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId)
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                .navigation()
            21 -> if (CheckLogin.isLogined(this@HaowujuActivity)) startActivity(
                Intent(
                    this,
                    ACouponCenter::class.java
                )
            )
            22 -> if (CheckLogin.isLogined(this@HaowujuActivity)) {
                startActivity(
                    Intent(this, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", bean.title)
                        .putExtra("url", bean.bannerLink)
                )
            }
            23 -> if (CheckLogin.isLogined(this@HaowujuActivity)) {
                startActivity(
                    Intent(this, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", bean.title)
                        .putExtra("url", bean.bannerLink)
                )
            }
            60 -> startActivity(
                Intent(this, ASelfBuiltMallWeb::class.java)
                    .putExtra("title", bean.title)
                    .putExtra("url", bean.bannerLink)
            )
            113 -> CommonJumpHelper.jumpDeductionZonePage("签到送积分页", mOrderChannel)
            15 -> startActivity(Intent(this, AFestival::class.java))
            // Game banners get their URL rewritten by the game module service, with -6 passed in,
            // before WebGameActivity opens it.
            50 -> {
                val moduleGameService = ARouter.getInstance().navigation(IModuleGameService::class.java)
                WebGameActivity.start(this, moduleGameService.handleUrl(bean.bannerLink, -6))
            }
        }
    }

    override fun initTitle(): String? {
        return null
    }

    companion object {
        /**
         * Same string as the page name passed to jumpDeductionZonePage in bannerClick.
         */
        const val PAGE_NAME = "签到送积分页"
    }

}
