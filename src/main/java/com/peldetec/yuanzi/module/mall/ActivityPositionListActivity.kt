/*
 * Shows one mall activity as a paged two-column grid of products, with a share button, optional
 * rule and banner headers, an optional browse countdown, and display-time statistics. The methods
 * overridden from the base load-data activity split the work: initTitle and initData read the
 * intent extras, initView builds the grid, hint bar and click routing, getNetworkMethod builds
 * each page request, and handleData turns a response into the list and the banner header. Each row
 * is bound by convertItemView, which picks a renderer by item.type and then applies the shared
 * title, image, share, purchase-limit and recommendation parts. onViewToWindow, onViewFromWindow
 * and onDestroy fill and flush timeMap, so display durations are saved with the page info when the
 * screen closes.
 */
package com.peldetec.yuanzi.module.mall

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ActivityPositionProductBean
import com.lorrovia.data.mall.ProductInfoBean
import com.lorrovia.data.mall.UrlBean
import com.lorrovia.data.statistics.StatisticsEntry
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.format2Double
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.utils.formatReturnShareAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnShareAtoshiH
import com.peldetec.yuanzi.module.common.utils.formatReturnShareMoney
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.glideImageWithSize
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.dialog.ShareProductDialog
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import io.reactivex.Observable

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Product rows are ProductInfoBean values taken from the page inside each
 * ActivityPositionProductBean response.
 */
class ActivityPositionListActivity :
    BaseLoadDataActivity<ActivityPositionProductBean, ProductInfoBean>() {
    /**
     * Read from the "type" extra. Only "game_task_water" changes behaviour: it turns on the hint
     * bar and, when mSeconds is positive, the browse countdown. The value is also sent in the
     * trace event.
     */
    private var mType = ""
    /**
     * Activity id from the extras. It is sent in every page request, the share-link request, the
     * share dialog and the trace event. It is compared with "426" and "1013" to choose the hint
     * text, title handling and the rule header.
     */
    private var mActivityId = ""
    /**
     * Title from the extras. When it is empty, initTitle falls back to the default label and
     * handleData fills it from the server title. It also names this page in statistics and in the
     * extras passed to the commodity screen.
     */
    private var titleStr: String? = ""
    /**
     * Overwritten from every response in handleData; it holds the rate sent with the most recent
     * page.
     */
    private var atoshiToRmbPrice = 0.0
    /**
     * Background span for the type part of each item tag. It is lateinit and set in initView, so
     * initView must run before setItemTagView binds any row.
     */
    private lateinit var bss: RoundBackgroundColorSpan
    private lateinit var headerView: View
    /**
     * Empty until the first share-link request succeeds. After that, the cached link is reused and
     * later share taps send no request.
     */
    private var shareUrl = ""
    /**
     * Browse time in seconds from the extras. A value of 0 or less means no countdown, and the
     * order-based hint is shown instead.
     */
    private var mSeconds = 0
    private var mInviterId: String? = ""
    private var inviterId = ""
    /**
     * Previous page id and type, read in initTitle and passed to every savePageInfo call.
     */
    var lastPageId: String? = null
    var lastTypeName: String? = null
    /**
     * Set in initData after super.initData and later passed as the page start time when onDestroy
     * saves page info.
     */
    private var startTime: Long = 0
    /**
     * Filled from the first banner's headPicContent in handleData and shown by showRemindDialog.
     */
    private var ruleRemindMessage = ""
    /**
     * Display start times keyed by item position. onViewToWindow fills it, and it is read on
     * detach and in onDestroy.
     */
    var timeMap = HashMap<Int, Map<String, Long>>()

    /**
     * Kept only so onDestroy can cancel the countdown. Without that, onFinish could post its event
     * and touch views after the screen is gone.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * Channel extra that is forwarded unchanged to the commodity screen when a type 1 or 5 item is
     * opened.
     */
    private var mOrderChannel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the entry event as soon as the activity is created, before any page has loaded.
        traceActEvent()
    }

    @SuppressLint("SetTextI18n")
    override fun initTitle(): String? {
        // The title, previous-page keys and channel come from the extras here, so they are set
        // before the title text is returned.
        intent.extras?.let {
            titleStr = it.getString("title")//获取标题
            lastPageId = it.getString(StatisticsEntry.LAST_PAGE_ID_KEY.toString())
            lastTypeName = it.getString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString())
            mOrderChannel = it.getString("channel_order_param","")
        }
        // The right title slot holds a single space and shows a share icon as its background.
        tvTitleRight.text = " "
        tvTitleRight.background =
            ContextCompat.getDrawable(this@ActivityPositionListActivity, R.mipmap.ic_activity_share)
        val binding = binding

        // Back leaves through the main screen rather than simply finishing this activity.
        binding.ivBack.setOnClickListener {
            ActivityManager.back2Main(this@ActivityPositionListActivity)
        }

        if (" ".isNotEmpty()) {
            binding.tvRight.text = " "
            binding.tvRight.visibility = View.VISIBLE
            // Sharing needs a logged-in user and at least one loaded item, because the dialog uses
            // the first item's image.
            binding.tvRight.setOnClickListener {
                if (CheckLogin.isLogined(this@ActivityPositionListActivity)
                    && adapter.data != null && adapter.data.size > 0
                ) {
                    val data = adapter.data
                    // The link is requested only once; a failed or null result leaves shareUrl
                    // empty, so the next tap asks again.
                    if (shareUrl.isEmpty()) {
                        val map = HashMap<String, Any?>()
                        map["activityId"] = mActivityId
                        RetrofitClient.apiService
                            .getActivityShare(map.mapToRequestBody())
                            .compose(
                                RxHelper.observableIO2Main(
                                    this@ActivityPositionListActivity
                                )
                            )
                            .subscribe(object :
                                MyObserver<UrlBean>(this@ActivityPositionListActivity) {
                                override fun onSuccess(result: UrlBean?) {
                                    if (result != null) {
                                        shareUrl = result.activityShareUrl
                                        // data was captured before the request, so the image comes
                                        // from the first item as it was at tap time.
                                        showShareDialog(data[0].img)
                                    }
                                }
                            })
                    } else {
                        showShareDialog(data[0].img)
                    }
                }
            }
        }

        // The returned string becomes the page title; a null or empty extra yields the default
        // label.
        return if (TextUtils.isEmpty(titleStr)) "活动" else titleStr
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // The extras are read before super.initData so the activity id, type and seconds are
            // already set for anything the base class starts there.
            mActivityId = it.getString("activityId","")
            mInviterId = it.getString("inviterId","")
            mType = it.getString("type","")
            mSeconds = it.getInt("seconds", 0)
        }

        super.initData(savedInstanceState)

        // Taken after loading starts; onDestroy reports it as the start of the visit.
        startTime = StatisticsUtil.getTimeInfo()
    }

    override fun initView() {
        super.initView()

        // The water-task type takes precedence. Activity 426 gets its own hint only when the type
        // is something else.
        if (mType == "game_task_water") {
            findViewById<View>(R.id.cl_hint).visibility = View.VISIBLE
            if (mSeconds > 0) {
                findViewById<TextView>(R.id.tv_hint).text =
                    "当前页面浏览满${mSeconds}秒可获得水滴"
                val tvCountdown = findViewById<TextView>(R.id.tv_countdown)
                tvCountdown.visibility = View.VISIBLE
                // For example, seconds = 30 shows the 30-second hint and starts a 30-second
                // countdown in tv_countdown.
                startCountDown(tvCountdown, mSeconds)
            } else {
                findViewById<TextView>(R.id.tv_hint).text = "在当前页面下单可获得水滴，5分钟后可领取"
            }
        } else if (mActivityId == "426") {
            findViewById<View>(R.id.cl_hint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_hint).text = "在当前页面下单可获得活跃度，5分钟后可领取"
        }

        // Activity 1013 gets a coloured list background and the rule header. Since a header then
        // exists, handleData will not add the banner header for it.
        if (mActivityId == "1013"){
            findViewById<RecyclerView>(R.id.rv).setBackgroundColor(Color.parseColor("#FF1D49"))
            initHeader()
        }
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
        // Two columns; setRecyclerView applies the spacing and the scale-in item animation.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(globalContext(), 2)
        setRecyclerView(
            layoutManager,
            space = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            itemSpace = resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt(),
            isAnimation = true
        )

        // Item type chooses the destination. Types 1 and 5 open the in-app commodity screen with a
        // numeric id; types 2, 3, 4 and 6 open the union detail screen with the id as a string.
        // Any other type does nothing on tap.
        adapter.setOnItemClickListener { adapter, view, position ->
            val productId = (adapter.data[position] as ProductInfoBean).productId
            when ((adapter.data[position] as ProductInfoBean).type) {
                1,5 -> {
                    val postcard = ARouter.getInstance()
                        .build("/mall/commodity")

                    // productId must parse as an Int here, or toInt throws. The "type" extra is 12
                    // for type 1 items and 11 for type 5 items.
                    postcard.withInt(
                        "id",
                        productId.toInt()
                    ).withString(
                        "inviterId",
                        mInviterId
                    ).withInt(
                        "type",
                        if ((adapter.data[position] as ProductInfoBean).type == 1){
                            12
                        }else {
                            11
                        }
                    ).withInt(
                        "channel",
                        4
                    ).withString("channel_order_param",mOrderChannel
                    ).withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(),
                        titleStr
                    ).withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(),"活动商品列表"
                    ).navigation()
                }
                // The union branches differ only in their numbers. Item type 2 sends mall type 3
                // and type 21, type 3 sends 2 and 22, type 4 sends 1 and 23, and type 6 sends 5
                // and 24. All of them use channel 4.
                2 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID", productId
                        )
                        .withString(
                            "inviterId",
                            mInviterId
                        )
                        .withInt(
                            "INTENT_MALL_TYPE", 3
                        )
                        .withInt(
                            "type", 21
                        )
                        .withInt(
                            "channel",
                            4
                        )
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID", productId
                        )
                        .withString(
                            "inviterId",
                            mInviterId
                        )
                        .withInt(
                            "INTENT_MALL_TYPE", 2
                        )
                        .withInt(
                            "type", 22
                        )
                        .withInt(
                            "channel",
                            4
                        )
                        .navigation()
                }
                4 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID", productId
                        )
                        .withString(
                            "inviterId",
                            mInviterId
                        )
                        .withInt(
                            "INTENT_MALL_TYPE", 1
                        )
                        .withInt(
                            "type", 23
                        )
                        .withInt(
                            "channel",
                            4
                        )
                        .navigation()
                }
                6 -> {
                    ARouter.getInstance()
                        .build("/mall/union/detail")
                        .withString(
                            "INTENT_MALL_ID", productId
                        )
                        .withString(
                            "inviterId",
                            mInviterId
                        )
                        .withInt(
                            "INTENT_MALL_TYPE", 5
                        )
                        .withInt(
                            "type", 24
                        )
                        .withInt(
                            "channel",
                            4
                        )
                        .navigation()
                }
            }
        }

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first attached child is the topmost visible row. The back-to-top button
                // stays hidden while that row's adapter position is 0, 1 or 2, and appears from
                // position 3 on.
                val layoutParams = recyclerView.getChildAt(0).layoutParams
                if ((layoutParams as RecyclerView.LayoutParams).viewAdapterPosition < 3) {
                    ivToTop.visibility = View.GONE
                } else {
                    ivToTop.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * @title 添加头部View
     */
    @SuppressLint("MissingInflatedId")
    private fun initHeader() {
        // The header is inflated against the list's parent without attaching it, so the adapter
        // owns it. Its rule text opens the static rule dialog.
        headerView = layoutInflater.inflate(
            R.layout.activity_head_view,
            findViewById<RecyclerView>(R.id.rv).parent as ViewGroup,
            false
        )
        adapter.setHeaderView(headerView)
        val ruleView: View = headerView.findViewById<View>(R.id.tv_rule)
        ruleView.setOnClickListener {
            showWelfwareDialog()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun initBannerHeader() {
        // This replaces headerView with the banner layout. Its rule_remind_view opens the remind
        // dialog, which shows ruleRemindMessage.
        headerView = layoutInflater.inflate(
            R.layout.activity_banner_head_view,
            findViewById<RecyclerView>(R.id.rv).parent as ViewGroup,
            false
        )
        adapter.setHeaderView(headerView)
        val ruleRemindView: View = headerView.findViewById<View>(R.id.rule_remind_view)
        ruleRemindView.setOnClickListener {
            showRemindDialog()
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ActivityPositionProductBean>> {
        // map is shared with the base class; this writes the activity id and a page size of 10
        // into it before each request and posts it as a UTF-8 JSON body.
        map["activityId"] = mActivityId
        map["pageSize"] = 10
        val jsonObject = JSONObject(map)
        val mediaType: MediaType? = MediaType.parse("application/json;charset=utf-8")
        val requestBody: RequestBody = RequestBody.create(mediaType, jsonObject.toString())
        return RetrofitClient.apiService.skipActivity(requestBody)
    }

    @SuppressLint("MissingInflatedId")
    private fun showWelfwareDialog() {
        // The dialog shows a fixed layout, and its button only dismisses it. Tapping outside or
        // pressing back also closes it.
        val dialog = Dialog(this, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_duoduolijin_message)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_dia_iknow)
        tvMessage.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    @SuppressLint("MissingInflatedId")
    private fun showRemindDialog() {
        // The body text is whatever ruleRemindMessage holds when the dialog opens, so it reflects
        // the most recently handled banner.
        val dialog = Dialog(this, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_remind_message)
        val tvClose = dialog.findViewById<TextView>(R.id.iv_close)
        val descView = dialog.findViewById<TextView>(R.id.desc_view)
        descView.text = ruleRemindMessage
        tvClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    /**
     * Any exception while reading the response clears the list and shows the empty view, so a
     * malformed page never leaves stale rows.
     */
    override fun handleData(data: ActivityPositionProductBean) {
        try {
            var isClose = false
            //banner head
            if (data.resHeadPics != null && data.resHeadPics.size > 0) {
                // The banner header is added only once. Later pages reuse the existing header and
                // just reload its images and text.
                if (!adapter.hasHeaderLayout()) {
                    initBannerHeader()
                }
                // Only the first banner entry is used. Its rule button falls back to a bundled
                // image when loading fails, and it is hidden when that entry has no content text.
                val remindView =
                    headerView.findViewById<ImageView>(R.id.rule_remind_view)
                Glide.with(applicationContext)
                    .load(data.resHeadPics[0].bannerImg)
                    .into(headerView.findViewById<ImageView>(R.id.banner_view))
                Glide.with(applicationContext)
                    .load(data.resHeadPics[0].headButtonUrl)
                    .error(R.mipmap.rule_banner).into(remindView)
                if (!TextUtils.isEmpty(data.resHeadPics[0].headPicContent)) {
                    ruleRemindMessage = data.resHeadPics[0].headPicContent
                    remindView?.visibility = View.VISIBLE
                } else {
                    remindView?.visibility = View.GONE
                }
                // Once a banner is shown, the empty view is suppressed, so an activity with a
                // banner and no products still shows its header.
                isClose = true
            }

            //实时汇率
            atoshiToRmbPrice = data.atoshiToRmbPrice

            //活动标题
            if (data.title.isNotEmpty() && mActivityId != "426") {
                // Activity 426 keeps the title from the extras. For other activities, the server
                // title replaces the bar text and fills titleStr only when it was empty.
                tvTitle.text = data.title
                if (titleStr == null || titleStr!!.isEmpty()) {
                    titleStr = data.title
                }
            }

            // A response without a page empties the list, so no earlier page is added again; the
            // empty view shows while totalPage is still negative.
            if (data.page == null) {
                list = ArrayList()
                if (totalPage < 0) {
                    if (!isClose) {
                        loadEmptyView()
                    }
                }
                return
            }
            // An empty first page shows the empty view, but only while totalPage is still
            // negative, meaning no earlier page set it.
            if (data.page.list == null || data.page.list.size == 0) {
                if (totalPage < 0) {
                    if (!isClose) {
                        loadEmptyView()
                    }
                }
            } else {
                // pages from the first non-empty page becomes totalPage, so later empty pages no
                // longer trigger the empty view.
                totalPage = data.page.pages
            }

            // The list is assigned even when it is empty, so the base class receives an empty page
            // rather than the previous one.
            list = data.page.list
        } catch (e: Exception) {
            list = ArrayList()
            loadEmptyView()
        }

    }

    /**
     * The dialog takes the current bar title, the given image and the cached shareUrl, and it
     * passes mActivityId as the share password.
     */
    fun showShareDialog(img: String) {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(
                ShareProductDialog(
                    this,
                    tvTitle.text.toString(),
                    img,
                    shareUrl
                ).setSharePassWord(
                    mActivityId
                ).showInviteIcon(true)
            ).show()
    }

    override fun getItemView() = R.layout.item_commodity_all

    /**
     * The type-specific renderer runs first. The shared parts after it then set the title, cover,
     * share line, purchase limit and recommendation image for every row.
     */
    override fun convertItemView(helper: BaseViewHolder, item: ProductInfoBean) {

        when (item.type) {
            1, 5 -> {
                convertMallItemView(helper, item)
            }
            2 -> {//拼多多
                convertPDDItemView(helper, item)
            }
            3 -> {//京东
                convertJDItemView(helper, item)
            }
            4 -> {//淘宝
                convertTBItemView(helper, item)
            }
            6 ->{//唯品会
                convertWPHItemView(helper, item)
            }
            else -> {//默认
                convertDefaultItemView(helper, item)
            }
        }

        //标题
        helper.setText(
            R.id.tv_name,
            item.name
        )

        //商品图片
        item.img.let {
            glideImageWithSize(
                applicationContext,
                helper.getView<XCRoundRectImageView>(R.id.iv_cover),
                it
            )
        }

        //分享赚
        setItemShareView(helper, item)

        //限购多少件
        setItemLimitNumView(helper, item)

        //其他活动
        setItemRecommendView(helper, item)

    }

    /**
     * Used for types without their own renderer. It hides the coupon and sales fields, names the
     * row with the "other" tag, and lets switchShowActivity choose between activity price and list
     * price with rate type 12.
     */
    private fun convertDefaultItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(
            R.id.tv_return_power,
            formatReturnPower(item.calculatePower, 11)
        )
            .setGone(R.id.cv_ticket_money, true)
            .setGone(R.id.tv_ticket_money, true)
            .setGone(R.id.tv_sold_num, true)
            .setText(R.id.lb_price, "¥ ")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)

        //优惠券
        if (item.couponDenomination > 0.0) {
            //优惠券
            helper.setVisible(R.id.mall_union_add_view, true)
        } else {
            helper.setGone(R.id.subscript_container, true)
                .setGone(R.id.mall_union_add_view, true)
        }

        setItemTagView(helper, item, "其他")

        switchShowActivity(helper, item, 12)
    }

    /**
     * Used for types 1 and 5. A row with isDiscount "1" shows the discounted cash price plus extra
     * points and hides the original price; otherwise switchShowActivity handles the price with
     * rate type 11.
     */
    private fun convertMallItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(
            R.id.tv_return_power,
            formatReturnPower(item.calculatePower, 11)
        )
            .setGone(R.id.cv_ticket_money, true)
            .setGone(R.id.tv_ticket_money, true)
            .setGone(R.id.tv_sold_num, true)
            .setText(R.id.lb_price, "¥ ")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, item.isDiscount == "1")
            .setVisible(R.id.tv_discount_unit, item.isDiscount == "1")
            .setGone(R.id.tv_original_price,item.isDiscount == "1")

        if (item.isDiscount == "1") {
            // The points figure uses the activity price only when one is set and differs from the
            // list price; otherwise it uses the list price.
            val activityPrice = if (!item.productActivityPrice.isNullOrEmpty() &&
                item.productActivityPrice != item.price) {
                item.productActivityPrice
            } else {
                item.price
            }
            // For example, price "99" with discountAmount 10 shows formatMoney(89.0). With skuType
            // "件", the unit reads "/件".
            helper
                .setText(
                    R.id.tv_price,
                    "${formatMoney((format2Double(item.price) - item.discountAmount))}"
                )
                .setText(
                    R.id.tv_discount_jf, "+${AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.discountCount))}积分"
                )
                .setText(R.id.tv_discount_unit, "/${item.skuType}")
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(
                        item.atoshiGiftRatio,
                        activityPrice,
                        11
                    )
                )
        } else {
            switchShowActivity(helper, item, 11)
        }

        if (item.couponDenomination > 0.0) {
            //优惠券
            helper.setVisible(R.id.mall_union_add_view, true)
        } else {
            helper.setGone(R.id.subscript_container, true)
                .setGone(R.id.mall_union_add_view, true)
        }

        setItemTagView(helper, item, "好物聚")
    }

    /**
     * Used for type 2 items. The list price is struck through, the discounted price becomes the
     * main price, and the coupon value and sales count are shown. Points come from commission with
     * rate type 21.
     */
    private fun convertPDDItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
            .setText(
                R.id.tv_price,
                formatMoney(item.productDiscountPrice ?: "0")
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.commission,
                    21
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(
                    item.calculatePower, 21
                )
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(R.id.tv_ticket_money, "${formatMoney(item.couponValue)}元券")
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)

        //优惠券
        if (item.couponDenomination > 0.0) {
            //优惠券
            helper.setVisible(R.id.mall_union_add_view, true)
        } else {
            helper.setGone(R.id.subscript_container, true)
                .setGone(R.id.mall_union_add_view, true)
        }

        // A non-null cashgiftPrice adds a cash-gift line with that amount; a null value hides the
        // line.
        if (item.cashgiftPrice != null) {
            helper.setVisible(R.id.ll_duoduojin, true)
            helper.setText(
                R.id.tv_pinduoduo_atoshi,
                "多多礼金 领券再减 ${item.cashgiftPrice}元"
            )
        } else {
            helper.setVisible(R.id.ll_duoduojin, false)
        }

        setItemTagView(helper, item, "拼多多")

        showDeleteLine(helper)
        // setSubscript runs last, so when it returns with a coupon it overwrites the
        // tv_return_atoshi text set above.
        setSubscript(
            item.atoshiGiftRatio,
            item.commission,
            item.couponAwardType,
            item.couponDenomination,
            helper
        )
    }

    /**
     * Used for type 3 items. It matches the type 2 layout but has no cash-gift line and uses rate
     * type 22.
     */
    private fun convertJDItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(
            R.id.tv_original_price,
            "¥ ${formatMoney(item.price)}"
        )
            .setText(
                R.id.tv_price,
                formatMoney(item.productDiscountPrice ?: "0")
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.commission,
                    22
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(
                    item.calculatePower, 22
                )
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(
                R.id.tv_ticket_money,
                "${formatMoney(
                    item.couponValue
                )}元券"
            )
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(R.id.tv_return_atoshi, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)

        //优惠券
        if (item.couponDenomination > 0.0) {
            //优惠券
            helper.setVisible(R.id.mall_union_add_view, true)
        } else {
            helper.setGone(R.id.subscript_container, true)
                .setGone(R.id.mall_union_add_view, true)
        }

        setItemTagView(helper, item, "京东")

        showDeleteLine(helper)
        setSubscript(
            item.atoshiGiftRatio,
            item.commission,
            item.couponAwardType,
            item.couponDenomination,
            helper
        )
    }

    /**
     * Used for type 4 items, with rate type 23. The points and power lines, coupon corner and add
     * view appear only when siteTB is 1; any other siteTB hides all of them.
     */
    private fun convertTBItemView(helper: BaseViewHolder, item: ProductInfoBean) {
        helper.setText(
            R.id.tv_original_price,
            "¥ ${formatMoney(item.price)}"
        )
            .setText(
                R.id.tv_price,
                formatMoney(item.productDiscountPrice ?: "0")
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.commission,
                    23
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(
                    item.calculatePower, 23
                )
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(R.id.tv_ticket_money, "${formatMoney(item.couponValue)}元券")
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(
                R.id.tv_return_atoshi,
                if (item.siteTB == 1) {
                    true
                } else {
                    false
                }
            )
            .setVisible(
                R.id.tv_return_power,
                if (item.siteTB == 1) {
                    true
                } else {
                    false
                }
            )
            .setVisible(R.id.tv_discount_jf, false)
            .setVisible(R.id.tv_discount_unit, false)

        if (item.siteTB == 1) {
            //优惠券
            if (item.couponDenomination > 0.0) {
                //优惠券
                helper.setVisible(R.id.mall_union_add_view, true)
            } else {
                helper.setGone(R.id.subscript_container, true)
                    .setGone(R.id.mall_union_add_view, true)
            }
        } else {
            helper.setGone(R.id.subscript_container, true)
                .setGone(R.id.mall_union_add_view, true)
        }

        setItemTagView(helper, item, "淘宝")

        showDeleteLine(helper)
        setSubscript(
            item.atoshiGiftRatio,
            item.commission,
            item.couponAwardType,
            item.couponDenomination,
            helper
        )
    }

    /**
     * Used for type 6 items, with rate type 24. Unlike the other marketplace renderers, it leaves
     * tv_discount_jf and tv_discount_unit as they are.
     */
    private fun convertWPHItemView(helper: BaseViewHolder, item: ProductInfoBean){
        helper.setText(
            R.id.tv_original_price,
            "¥ ${formatMoney(item.price)}"
        )
            .setText(
                R.id.tv_price,
                formatMoney(item.productDiscountPrice ?: "0")
            )
            .setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.atoshiGiftRatio,
                    item.commission,
                    24
                )
            )
            .setText(
                R.id.tv_return_power,
                formatReturnPower(
                    item.calculatePower, 24
                )
            )
            .setVisible(R.id.cv_ticket_money, true)
            .setVisible(R.id.tv_ticket_money, true)
            .setVisible(R.id.tv_sold_num, true)
            .setText(
                R.id.tv_ticket_money,
                "${formatMoney(
                    item.couponValue
                )}元券"
            )
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_sold_num, "已售${item.productSales}")
            .setVisible(R.id.tv_return_atoshi,true)
            .setVisible(R.id.tv_return_power,true)

        //优惠券
        if (item.couponDenomination > 0.0) {
            //优惠券
            helper.setVisible(R.id.mall_union_add_view, true)
        } else {
            helper.setGone(R.id.subscript_container, true)
                .setGone(R.id.mall_union_add_view, true)
        }

        setItemTagView(helper, item, "唯品会")

        showDeleteLine(helper)

        setSubscript(
            item.atoshiGiftRatio,
            item.commission,
            item.couponAwardType,
            item.couponDenomination,
            helper
        )
    }

    /**
     * Each block sets iv_recommend again, so the final state follows the last pictureUrl check:
     * shown with the picture when pictureUrl is non-null, gone otherwise.
     */
    private fun setItemRecommendView(helper: BaseViewHolder, item: ProductInfoBean) {
        //其他活动
        if (item.pictureUrl != null) {
            helper.setVisible(R.id.iv_recommend, true)
            //适用品牌图片
            glideImage(
                globalContext(),
                item.pictureUrl,
                helper.getView<ImageView>(R.id.iv_recommend)
            )

        } else {
            helper.setGone(R.id.iv_recommend, true)
        }

        //适用标签图片
        if (item.labelCode == 1) {
            helper.setVisible(R.id.iv_recommend, true)
        } else {
            helper.setGone(R.id.iv_recommend, true)
        }

        //适用品牌图片
        if (item.pictureUrl != null) {
            helper.setVisible(R.id.iv_recommend, true)
            //适用品牌图片
            glideImage(
                globalContext(),
                item.pictureUrl,
                helper.getView<ImageView>(R.id.iv_recommend)
            )

        } else {
            helper.setGone(R.id.iv_recommend, true)
        }
    }

    private fun setItemShareView(helper: BaseViewHolder, item: ProductInfoBean) {
        // The share line is skipped only when every source of an amount is missing: no share
        // ratio, no team ratio or commission, and no price.
        if (TextUtils.isEmpty(item.shareMakingRatio) &&
            (TextUtils.isEmpty(item.teamAwardRatio) || TextUtils.isEmpty(item.commission)) &&
            TextUtils.isEmpty(
                item.price
            )
        ) {
            //没有分享赚
            helper.setVisible(R.id.ll_share_atoshi, false)
            return
        }

        var shareAmount = ""
        // shareMakingType 1 gives a cash bonus from ratio and commission, and type 2 gives points
        // from the same inputs. Any other value gives a cash bonus from the team ratio and price
        // with rate type 11.
        if (item.shareMakingType == 1) {
            shareAmount = formatReturnShareMoney(item.shareMakingRatio, item.commission, 20)
            helper.setText(R.id.tv_share_atoshi, "分享赚${shareAmount}奖金")
        } else if (item.shareMakingType == 2) {
            shareAmount = formatReturnShareAtoshi(item.shareMakingRatio, item.commission, 20)
            helper.setText(R.id.tv_share_atoshi, "分享赚${shareAmount}积分")
        } else {
            shareAmount = formatReturnShareAtoshiH(item.teamAwardRatio, item.price, 11)
            helper.setText(R.id.tv_share_atoshi, "分享赚${shareAmount}奖金")
        }
        // Types 2, 3 and 4 never show the share line. Other types show it only when the formatted
        // amount parses as a positive number, so "0.00" hides it.
        if (item.type == 2 || item.type == 3 || item.type == 4) {
            helper.setVisible(R.id.ll_share_atoshi, false)
        } else if (checkNum(shareAmount)) {
            helper.setVisible(R.id.ll_share_atoshi, true)
        } else {
            helper.setVisible(R.id.ll_share_atoshi, false)
        }
    }

    private fun setItemLimitNumView(helper: BaseViewHolder, item: ProductInfoBean) {
        // A positive buyNum shows the limit text built from the limited_time_num string resource;
        // zero or negative hides the line.
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true)
                .setText(
                    R.id.tv_limit_num,
                    String.format(
                        getString(R.string.limited_time_num),
                        item.buyNum.toString()
                    )
                )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }
    }



    /**
     * The tag is the type label followed by a space, optionally with the four-character
     * recommendation label. The text is never empty, so the tag view is always made visible.
     */
    private fun setItemTagView(helper: BaseViewHolder, item: ProductInfoBean, type: String) {
        val tagBSS = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
        // Without a product label URL, labelCode 1 shows only the recommendation label, backed by
        // bss. Otherwise it shows the type label, e.g. a two-character type gives a span from 0 to
        // 2.
        val spannable: SpannableString = if (TextUtils.isEmpty(item.productLabelUrl)) {
            if (item.labelCode == 1) {
                SpannableString("廖望推荐 ").apply {
                    //设置背景span
                    setSpan(bss, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else {
                SpannableString("$type ").apply {
                    //设置背景span
                    setSpan(bss, 0, type.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        } else {
            // With a label URL, both labels are shown. bss covers the type part and a fresh span
            // covers the next four characters, so the two parts keep separate backgrounds.
            SpannableString("${type}廖望推荐 ").apply {
                //设置背景span
                setSpan(bss, 0, type.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(
                    tagBSS,
                    type.length,
                    type.length + 4,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        helper.setText(R.id.tv_tag, spannable)
        helper.getView<TextView>(R.id.tv_tag).let {
            if (!TextUtils.isEmpty(it.text)) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

    }

    /**
     * Null, empty and unparsable strings give false, so "1.5" is true while "0", "abc" and null
     * are false.
     */
    private fun checkNum(num: String?): Boolean {
        return if (TextUtils.isEmpty(num)) {
            false
        } else {
            try {
                num!!.toDouble() > 0.0
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * activityType is the rate type passed to formatReturnAtoshi, so the points figure uses the
     * matching rate.
     */
    private fun switchShowActivity(
        helper: BaseViewHolder,
        item: ProductInfoBean,
        activityType: Int
    ) {
        // An activity price that differs from the list price strikes through the list price, shows
        // the activity price, and bases points and the coupon corner on it.
        if (!TextUtils.isEmpty(item.productActivityPrice) &&
            item.productActivityPrice != item.price
        ) {
            helper.setText(R.id.tv_original_price, "¥ ${formatMoney(item.price)}")
                .setText(
                    R.id.tv_price,
                    formatMoney(item.productActivityPrice)
                )
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(
                        item.atoshiGiftRatio,
                        item.productActivityPrice,
                        activityType
                    )
                )
            showDeleteLine(helper)
            setSubscript(
                item.atoshiGiftRatio,
                item.productActivityPrice,
                item.couponAwardType,
                item.couponDenomination,
                helper
            )
        } else {
            helper.setText(R.id.tv_original_price, "")
                .setText(
                    R.id.tv_price,
                    formatMoney(
                        item.price
                    )
                )
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(
                        item.atoshiGiftRatio,
                        item.price,
                        activityType
                    )
                )
            // Without an activity price, the original-price slot is reused for the sold count.
            // This happens only when there is no purchase limit and saleNum is set; otherwise the
            // slot is left empty.
            if (item.buyNum == 0 && !TextUtils.isEmpty(item.saleNum)) {
                helper.setText(R.id.tv_original_price,
                    String.format(
                        getString(R.string.sold_num),
                        item.saleNum
                    )
                )
            } else {
                helper.setText(R.id.tv_original_price, "")
            }
            setSubscript(
                item.atoshiGiftRatio,
                item.price,
                item.couponAwardType,
                item.couponDenomination,
                helper
            )
        }
    }

    /**
     * Only adds the strike-through flag to the paint flags and keeps the other flags.
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        val personVideoPrice: TextView = helper.getView(R.id.tv_original_price)
        personVideoPrice.paintFlags = personVideoPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun startCountDown(tv: TextView, seconds: Int) {
        // The duration is seconds converted to milliseconds, with a tick each second. Each tick
        // shows the whole seconds left, rounded down.
        mTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv.text = (millisUntilFinished/1000).toInt().toString()
            }

            override fun onFinish() {
                // The event is a plain string posted on the default EventBus. After it, the hint
                // switches to the completion text and the counter hides.
                EventBus.getDefault().post("GAME_TASK_WATER")
                findViewById<TextView>(R.id.tv_hint).text = "浏览完成！快返回领取水滴吧~"
                tv.visibility = View.GONE
            }
        }.start()
    }

    override fun onViewToWindow(item: ProductInfoBean, position: Int) {
        try {
            // timeMap is keyed by item position. A non-numeric productId is skipped silently,
            // so no start time is recorded for that item.
            val productId = item.productId.toLong()
            StatisticsUtil.saveDisplaysProductStartTime(
                timeMap,
                productId,
                position
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The base behaviour runs first; the duration is then stored under the same position key that
     * onViewToWindow used.
     */
    override fun onViewFromWindow(item: ProductInfoBean, position: Int) {
        super.onViewFromWindow(item, position)
        StatisticsUtil.saveDisplaysProductDuration(
            timeMap,
            position
        )
    }

    override fun onDestroy() {
        // Durations are collected from timeMap under the activity page label and saved with the
        // previous-page keys and startTime, all before super.onDestroy.
        StatisticsUtil.savePageInfo(
            lastPageId,
            lastTypeName,
            titleStr,
            "",
            null,
            StatisticsUtil.saveDisplaysProductDurationByDestroy(timeMap, "商城活动页"),
            startTime
        )
        super.onDestroy()
        // Cancelling stops pending ticks and prevents the completion event from firing after the
        // screen has closed.
        mTimer?.cancel()
    }

    private fun setSubscript(
        atoshiGiftRatio: String?, promotionAmount: String?,
        couponAwardType: Int,
        couponDenomination: Double,
        helper: BaseViewHolder
    ) {

        // With no coupon, or a missing ratio or amount, the method returns early and leaves the
        // corner label and the points text as the caller set them.
        if (couponDenomination <= 0.0 || atoshiGiftRatio == null || promotionAmount == null) {
            return
        }
        when (couponAwardType) {

            // Type 1 adds a fixed number of points and type 2 adds a percentage. For any other
            // type the label is left alone, but the points below still use the percentage formula.
            1 -> {
                helper.setText(
                    R.id.subscript_view,
                    "加赠积分"
                )
            }
            2 -> {
                val subscript01 = "加赠"
                val subscript02 = "%积分"
                val subscriptView = helper.getView<TextView>(R.id.subscript_view)
                subscriptView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                // The denomination is cut to a whole number, rounding down. For example, 15.7
                // gives "15", the label reads "加赠15%积分", and the enlarged span runs from index 2
                // to 5, covering "15%".
                val decimalFormat = DecimalFormat("###")
                decimalFormat.roundingMode = RoundingMode.DOWN
                val result = decimalFormat.format(couponDenomination)
                    .replace("g+?$".toRegex(), "")
                    .replace("[.]".toRegex(), "")
                val subscript = subscript01 + result + subscript02
                val index = subscript01.length
                val ss = SpannableString(subscript)
                ss.setSpan(
                    RelativeSizeSpan(1.4f), //大小
                    index,  //开始
                    index + result.length + 1,  //结束
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                subscriptView.text = ss
            }
        }

        formatReturnAtoshi(atoshiGiftRatio, promotionAmount, 20)
        // 按比例和价格换算出的基础积分
        val atoshiBase =
            (atoshiGiftRatio.toDouble() * (promotionAmount.toDouble()) / ExchangeRate.rate)
                .toBigDecimal()
                .multiply(BigDecimal(100))
                .setScale(1, RoundingMode.DOWN)
                .stripTrailingZeros()
        // Base points are ratio × amount ÷ rate × 100, cut to one decimal; e.g. 1.2345 becomes
        // 123.4. Type 1 adds the denomination × 100, so 5.0 gives 500 and a total of 623.4. Other
        // types add base × denomination ÷ 100, cut to one decimal, so 10 gives 12.3 and a total of
        // 135.7.
        val atoshiFinalNew = atoshiBase
                .add(
                    if (couponAwardType == 1)
                        couponDenomination.toBigDecimal()
                            .multiply(BigDecimal(100))
                            .setScale(1, RoundingMode.DOWN)
                            .stripTrailingZeros()
                    else
                        atoshiBase
                            .multiply(
                                couponDenomination.toBigDecimal()
                            ).divide(BigDecimal.valueOf(100))
                            .setScale(1, RoundingMode.DOWN)
                )
                .toPlainString()

        // This overwrites the points line set by the calling renderer, so rows with a coupon show
        // the boosted total.
        helper.setText(R.id.tv_return_atoshi, "赠${atoshiFinalNew}积分")
    }

    /**
     * It sends the activity id, inviter, type and seconds as set when onCreate calls it, so it
     * carries the extras only if initData has already run by then.
     */
    private fun traceActEvent() {
        val eventList = ArrayList<Map<String, Any?>>()
        val mapEntrance = HashMap<String, Any?>()
        // The user id is added only when one is stored, so anonymous visits send the event without
        // it.
        val userId = PrefTool.getString("userid")
        if (!TextUtils.isEmpty(userId)) {
            mapEntrance["userId"] = userId
        }
        mapEntrance["eventId"] = "EVENT_ID_MALL_ACT_PRODUCT"

        mapEntrance["activityId"] = mActivityId
        mapEntrance["inviterId"] = mInviterId
        mapEntrance["type"] = mType
        mapEntrance["seconds"] = mSeconds
        eventList.add(mapEntrance)

        // Null previous-page keys are sent as empty strings, and an empty title is sent as the
        // default label, the same one initTitle shows.
        StatisticsUtil.savePageInfo(
            lastPageId ?: "",
            lastTypeName ?: "",
            if (TextUtils.isEmpty(titleStr)) "活动" else titleStr,
            "",
            eventList,
            null,
            StatisticsUtil.getTimeInfo()
        )
    }


}
