/*
 * Drives one mall page: a tabbed category pager, a banner carousel, a lucky-draw card whose state
 * depends on the current hour, and a dialog announcing a win. initView binds the views and reads
 * the arguments set by newInstance. initData then seeds fixed titles and starts several network
 * requests, each delivered on the main thread through RxHelper.observableIO2Main and written into
 * the binding. setLuckyView may post FRESH_DATA to mHandler to refetch lucky data at the next hour
 * boundary. Pull-to-refresh and onDestroyView both cancel that message and the countdown. String
 * events on EventBus link this page with the category pages and other screens.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.data.mall.ActivityPositionProductBean
import com.lorrovia.data.mall.BrowseLuckyBean
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.lorrovia.data.mall.MallClassFirst
import com.lorrovia.data.mall.ShopBannerList
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.vondear.rxtool.RxTool
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.ActivityMallActivity
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.ALuckyNumber
import com.peldetec.yuanzi.module.mall.activity.AMyLuckyNumber
import com.peldetec.yuanzi.module.mall.activity.ANoviceGuide
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.module.mall.activity.WebActivity
import com.peldetec.yuanzi.module.mall.adapter.PagerWithTitleAdapter
import com.peldetec.yuanzi.module.mall.adapter.ShopBannerAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentHaveGoodsBinding
import com.peldetec.yuanzi.module.mall.dialog.LuckyDialog
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmStatic

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

//定时刷新福气数据的消息
private const val FRESH_DATA = 1

/**
 * Listens to its own AppBarLayout offsets so the header background can be toggled while the bar
 * collapses.
 */
class HaveGoodsFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in initView and cleared in onDestroyView, so haveGoodsBinding may only be read between
     * those two calls; outside them the !! throws.
     */
    private var _binding: FragmentHaveGoodsBinding? = null
    private val haveGoodsBinding: FragmentHaveGoodsBinding get() = _binding!!


    private var mAdapter: PagerWithTitleAdapter? = null

    /**
     * The first two entries are built locally in initData and the server categories are appended
     * after them, so server categories start at pager position 2. The 16 is only an initial
     * capacity.
     */
    private val mTitles = ArrayList<MallClassFirst.ListBean>(16)

    /**
     * Page selected once the category titles arrive; comes from the "index" argument and defaults
     * to 0.
     */
    private var mIndex: Int = 0

    /**
     * Points at the layout's banner view once banner data arrives; setBannerStyle dereferences it
     * with !!, so it must be assigned first.
     */
    var mBanner: BannerViewPager<ShopBannerList.DataBean, BaseViewHolder<ShopBannerList.DataBean>>? =
        null

    private var mDialog: LuckyDialog? = null
    /**
     * Id of the record mDialog was built for; showDialog compares against it to decide whether to
     * rebuild.
     */
    private var mDialogId: Int? = null
    /**
     * Replaced by each banner response. The click handler indexes into it by page position, so it
     * must hold the list last passed to refreshData.
     */
    var mBannerList: MutableList<ShopBannerList.DataBean> = mutableListOf()
    /**
     * Forwarded unchanged to the commodity route when a type-2 banner is clicked.
     */
    private var mOrderChannel: String = ""
    /**
     * Always prints three decimals, for example 12.5 becomes "12.500"; extra digits are rounded
     * with DecimalFormat's default half-even mode.
     */
    val mFormatter = DecimalFormat("0.000")

    override fun getContentViewLayoutId() = R.layout.fragment_have_goods
    override fun initView() {
        _binding = FragmentHaveGoodsBinding.bind(content)
        mIndex = arguments?.getInt("index", 0) ?: 0
        mOrderChannel = arguments?.getString("channel_order_param", "") ?: ""
        // The filled, countdown and empty variants of the lucky card all open the same screen, so
        // a tap works whichever one is visible.
        haveGoodsBinding.clLucky.setOnClickListener {
            startActivity(Intent(this@HaveGoodsFragment.activity, ALuckyNumber::class.java))
        }
        haveGoodsBinding.clLuckyCountdown.setOnClickListener {
            startActivity(Intent(this@HaveGoodsFragment.activity, ALuckyNumber::class.java))
        }
        haveGoodsBinding.clLuckyEmpty.setOnClickListener {
            startActivity(Intent(this@HaveGoodsFragment.activity, ALuckyNumber::class.java))
        }
        // Needed for onOffsetChanged to receive scroll offsets.
        haveGoodsBinding.appBarLayout.addOnOffsetChangedListener(this)

        haveGoodsBinding.tvNumber1.typeface = FontChangeHelper.instance().heijianti
        haveGoodsBinding.tvNumber2.typeface = FontChangeHelper.instance().heijianti
        haveGoodsBinding.tvNumber3.typeface = FontChangeHelper.instance().heijianti
        haveGoodsBinding.tvEmpty.typeface = FontChangeHelper.instance().heijianti
        haveGoodsBinding.tvCountdownMinute.typeface = FontChangeHelper.instance().heijianti
        haveGoodsBinding.tvCountdownHour.typeface = FontChangeHelper.instance().heijianti
    }

    override fun initData() {
        // Clearing first keeps a repeated initData from stacking duplicate fixed titles in front
        // of the categories.
        mTitles.clear()
        val mallClassFirst = MallClassFirst.ListBean()
        val mallClassFirsts = MallClassFirst.ListBean()
        mallClassFirst.class_name = "精选"
        mallClassFirsts.class_name = "上新"
        mTitles.add(mallClassFirst)
        mTitles.add(mallClassFirsts)
        //获取一级分类
        getClassFirst()
        //轮播图
        setBanner()
        //福气球
        getLuckyData()
        //中奖福气号
        getLuckyName()

        // The requests above run concurrently and can finish in any order, so each callback
        // updates only its own views.
        setRefresh()
    }

    //获取一级分类
    private fun getClassFirst() {
        RetrofitClient.apiService.getFirstClass(Empty())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<MallClassFirst>(context) {
                override fun onSuccess(result: MallClassFirst?) {
                    // The adapter is attached only for a non-empty category list; if the list is
                    // empty, the pager gets no adapter and the two seeded titles are never shown.
                    if (result != null && result.list != null && result.list.size > 0) {
                        //添加数据
                        mTitles.addAll(result.list)
                        mAdapter = PagerWithTitleAdapter(childFragmentManager, mTitles)
                        haveGoodsBinding.vp.adapter = mAdapter
                        haveGoodsBinding.tabLayout.setupWithViewPager(haveGoodsBinding.vp)
                        // mIndex indexes the combined list. For example, 0 selects the first
                        // seeded title and 2 selects the first server category.
                        haveGoodsBinding.vp.setCurrentItem(mIndex, true)
                    }
                }
            })
    }


    //轮播图
    private fun setBanner() {
        // Maps the domain name "mall" to ShopAppConfig's base URL, which RetrofitUrlManager uses
        // for requests tagged with that name. Every request method here sets it again just before
        // calling.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.goodsBannerList
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ShopBannerList>(this) {

                override fun onSuccess(data: ShopBannerList) {
                    // Runs on every successful response, even when the list is empty, so the
                    // pull-to-refresh spinner stops either way.
                    haveGoodsBinding.refresh.finishRefresh()
                    mBannerList = data.data;
                    if (mBannerList != null && mBannerList.size > 0) {
                        haveGoodsBinding.banner.visibility = View.VISIBLE
                        mBanner = haveGoodsBinding.banner as BannerViewPager<ShopBannerList.DataBean, BaseViewHolder<ShopBannerList.DataBean>>
                        // The style and adapter are reapplied and create() is called on every
                        // response, before the new data is handed over.
                        setBannerStyle()
                        mBanner!!.refreshData(mBannerList)
                    }
                }
            })

    }


    internal fun setBannerStyle() {
        // Requires mBanner to be set; setBanner calls this only after the cast assignment.
        mBanner!!
            .setIndicatorSlideMode(4)
            .setIndicatorSliderRadius(
                resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_3),
                resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_5)
            )
            .setAdapter(ShopBannerAdapter())
            .setPageMargin(resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_10))
            .setRevealWidth(ViewUtils.dp2px(0, activity))
            .setIndicatorSliderColor(
                getColor(com.lorrovia.resource.R.color.color_99ffffff),
                getColor(com.lorrovia.resource.R.color.white_color)
            )
            .setOnPageClickListener { position ->
                MobclickAgent.onEvent(activity, "have_goods_banner_click", "" + position)
                // Banner type chooses the action: 1 opens a link, 0 previews the image, 2 opens a
                // commodity, 3 opens an activity page, and 4 opens a shop. Any other value does
                // nothing.
                when (mBannerList[position].type) {
                    1 -> {
                        val uri = Uri.parse(mBannerList[position].bannerLink)
                        // Only http and https links open in ActivityMallActivity. A link with any
                        // other scheme, or with none, such as a bare path, falls back to
                        // previewing the banner image.
                        if (uri.scheme == "http" || uri.scheme == "https") {
                            val intent = Intent(activity, ActivityMallActivity::class.java)
                            intent.putExtra("url", mBannerList[position].bannerLink)
                            startActivity(intent)
                        } else {
                            ImagePreview.instance.setContext(activity as Activity).setImage(mBannerList[position].bannerImg)
                                .start()
                        }
                    }
                    0 -> {
                        ImagePreview.instance.setContext(activity as Activity).setImage(mBannerList[position].bannerImg)
                            .start()
                    }
                    // The commodity route is given the product id, the fixed channel 2 and type
                    // 11, and the page's order channel.
                    2 -> ARouter.getInstance()
                        .build("/mall/commodity")
                        .withInt("id", mBannerList[position].productId)
                        .withInt("channel", 2)
                        .withInt("type", 11)
                        .withString("channel_order_param", mOrderChannel)
                        .navigation()
                    // Goes ahead when the user is logged in or the banner carries a link; the page
                    // title is fetched before anything opens.
                    3 -> if (CheckLogin.isLogined(activity) || mBannerList[position].bannerLink != null) {
                        val skipId = mBannerList[position].activityId
                        val bannerLink = mBannerList[position].bannerLink
                        getActivityTitle(skipId, bannerLink)
                    }
                    4 -> startActivity(
                        Intent(activity, ShopActivity::class.java)
                            .putExtra("shopId", mBannerList[position].shopId)
                            .putExtra("shop_source", "有好货banner")
                    )
                }
            }
            .setInterval(5000)
            .create()
        // Called after create() so the library's default page transformer is dropped from the
        // configured banner.
        mBanner!!.removeDefaultPageTransformer()
    }

    /**
     * 获取活动标题
     */
    private fun getActivityTitle(skipId: Long, bannerLink: String) {
        // Sends {"activityId": skipId} as JSON and, on success, opens WebActivity with the id as a
        // string, the link, and the returned title. For example, skipId 42 sends {"activityId":42}
        // and passes the extra "42".
        val map = HashMap<String, Any>(2)
        map["activityId"] = skipId
        val jsonObject = JSONObject(map)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.getActivityName(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ActivityPositionProductBean>(this) {
                override fun onSuccess(result: ActivityPositionProductBean) {
                    startActivity(
                        Intent(activity, WebActivity::class.java)
                            .putExtra("activityId", skipId.toString())
                            .putExtra("bannerLink", bannerLink)
                            .putExtra("title", result.title)
                    )
                }
            })
    }


    private fun setRefresh() {
        // Reloads the banner and lucky data, and asks the category pages through the
        // LOAD_CLASSIFICATION_DATA event to reload their own data.
        haveGoodsBinding.refresh.setOnRefreshListener {
            setBanner() //刷新轮播
            getLuckyData()
            getLuckyName()
            EventBus.getDefault().post("LOAD_CLASSIFICATION_DATA")

            // Cancellation runs synchronously, before any of the responses above arrive on the
            // main thread. A timer that setLuckyView schedules from the new data therefore
            // survives, and only the old one is dropped.
            mHandler.removeMessages(FRESH_DATA)
            RxTool.cancelCountDownForTime()
        }
    }

    /**
     * Handles two string commands posted on EventBus and ignores every other string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        if (type == "SCROLL_TO_TOP") {
            scrollTop()
        } else if (type == "FINISH_REFRESH") {
            haveGoodsBinding.refresh.finishRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pending refresh and the countdown so neither touches views after the binding
        // is cleared below.
        mHandler.removeMessages(FRESH_DATA)
        RxTool.cancelCountDownForTime()
        _binding = null
    }

    /**
     * Setting the behavior's offset to 0 expands the app bar at once, without animation; nothing
     * happens unless the behavior is an AppBarLayout.Behavior.
     */
    private fun scrollTop() {
        val params = haveGoodsBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        //获取AppBarLayout的behavior
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            val topAndBottomOffset = appBarLayoutBehavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.topAndBottomOffset = 0
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when fully expanded and grows more negative while collapsing. The header
        // background stays visible down to -99 px, so -80 shows it and -120 hides it.
        if (verticalOffset > -100) {
            haveGoodsBinding.ivHeaderBg.visibility = View.VISIBLE
        } else {
            haveGoodsBinding.ivHeaderBg.visibility = View.GONE
        }
    }

    //1-有数据,0-没数据
    internal fun setLuckyView(flag: Int) {
        // Flag 0 shows only the empty card. Any other value hides the empty card and chooses a
        // variant from the hour.
        if (flag == 0) {
            haveGoodsBinding.clLuckyEmpty.visibility = View.VISIBLE
            haveGoodsBinding.clLucky.visibility = View.GONE
        } else {
            haveGoodsBinding.clLuckyEmpty.visibility = View.GONE
            val sdf = SimpleDateFormat("HH:mm:ss")
            val date = Date(System.currentTimeMillis())
            // The hour, minutes and seconds come from the same "HH:mm:ss" pattern, read with the
            // device's default time zone.
            val hour = sdf.format(date).split(":")[0].toInt()
            val minute_temp = sdf.format(date).split(":")
            val sec_temp = sdf.format(date).split(":")
            val minute = minute_temp[1].toLong() * 60 * 1000
            val sec = sec_temp[2].toLong() * 1000
            // Milliseconds elapsed in the current hour, ignoring the millisecond part. For
            // example, at 08:15:30 this is 15*60000 + 30*1000 = 930000, so 3600000 - 930000 =
            // 2670000 ms remain until 09:00:00.
            val countDown = minute + sec
            // In hour 7 the filled card is shown and a refetch is scheduled for 08:00. In hour 8
            // the countdown card is shown and counts down to 09:00, when the refetch is due. Other
            // hours show the filled card with no timer.
            when (hour) {
                7 -> { //显示成熟的福气蛋
                    haveGoodsBinding.clLucky.visibility = View.VISIBLE
                    haveGoodsBinding.clLuckyCountdown.visibility = View.GONE
                    mHandler.sendEmptyMessageDelayed(FRESH_DATA, 3600000 - countDown)
                }
                8 -> { //显示福气蛋倒计时
                    haveGoodsBinding.clLucky.visibility = View.GONE
                    haveGoodsBinding.clLuckyCountdown.visibility = View.VISIBLE
                    mHandler.sendEmptyMessageDelayed(FRESH_DATA, 3600000 - countDown)
                    // The countdown writes into the hour and minute text views over the remaining
                    // milliseconds. It is stopped with RxTool.cancelCountDownForTime in setRefresh
                    // and onDestroyView.
                    RxTool.countDownForTime(
                        haveGoodsBinding.tvCountdownHour,
                        haveGoodsBinding.tvCountdownMinute,
                        3600000 - countDown,
                        60,
                        null
                    )
                }
                else -> {
                    haveGoodsBinding.clLucky.visibility = View.VISIBLE
                    haveGoodsBinding.clLuckyCountdown.visibility = View.GONE
                }
            }
        }
    }

    //获取ZB数量和号码
    private fun getLuckyData() {
        // The empty map produces the body "{}".
        val map = HashMap<String, Any>(2)
        val jsonObject = JSONObject(map)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.selectLuckyData(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<LuckyDrawDataBean>(this) {
                override fun onSuccess(result: LuckyDrawDataBean) {
                    val luckyData = result.luckyData
                    // A missing luckyData object means there is no draw to show, so only the empty
                    // card appears.
                    if (luckyData == null) {
                        setLuckyView(0)
                    } else {
                        setLuckyView(1)
                        // Pool value = this round's amount times (1 - take-out share) plus the
                        // pool, with the share treated as a fraction. For example, 100, 0.2 and 5
                        // give 100*0.8+5 = 85, formatted as "85.000".
                        val thisTimePoolGivenAtoshi =
                            luckyData.thisTimeGivenAtoshi * (1 - luckyData.thisGivenAtoshiFetchOutPercentage) + luckyData.luckyPoolGivenAtoshi
                        val atoshi = mFormatter.format(thisTimePoolGivenAtoshi)
                        haveGoodsBinding.tvAtoshi.text = String.format(getString(R.string.current_zb), toMultipliedString(atoshi))
                        // The same text goes to both card variants, so it is correct whichever one
                        // setLuckyView made visible.
                        haveGoodsBinding.tvAtoshiCountdown.text =
                            String.format(getString(R.string.current_zb), toMultipliedString(atoshi))
                        haveGoodsBinding.tvTime.text =
                            String.format(getString(R.string.winning_number), luckyData.luckyNoId)
                        haveGoodsBinding.tvNumber1.text = luckyData.luckyNumber1
                        haveGoodsBinding.tvNumber2.text = luckyData.luckyNumber2
                        haveGoodsBinding.tvNumber3.text = luckyData.luckyNumber3
                    }
                }
            })
    }

    //获取中奖人姓名
    private fun getLuckyName() {
        // Without a stored token no request is sent; the same token is passed to the call below.
        if (TextUtils.isEmpty(PrefTool.getString("token"))) return //未登录
        val map = HashMap<String, Any>(2)
        val jsonObject = JSONObject(map)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.selectLuckyName(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<LuckyDrawDataBean>(this) {
                override fun onSuccess(result: LuckyDrawDataBean) {
                    // A response with no winner record shows nothing.
                    if (result.luckyName == null) return
                    showDialog(result.luckyName)
                }
            })
    }

    //展示中奖信息弹框
    private fun showDialog(result: LuckyDrawDataBean.LuckyNameBean) {
        // Any "T" separator in the time value becomes a space before it is displayed.
        val time = result.chooseTime.replace("T", " ")
        // Per-note amount times note count, passed through toMultipliedString, parsed back to a
        // Double and then printed with three decimals.
        val value =
            mFormatter.format(toMultipliedString((result.getGetNoteGivenAtoshi() * result.getNoteNum())).toDouble())
        val txt_atoshi = String.format(getString(R.string.winning_atoshi), value)
        // The dialog is built again when a different record arrives. Later calls for the same
        // record show that same dialog, with the message, numbers, time and confirm id it captured.
        if (mDialog == null || mDialogId != result.id) {
            mDialogId = result.id
            mDialog = LuckyDialog.Builder(activity)
                .setProperties(0.8f, 0f)
                .setMessage(txt_atoshi)
                .setNumber1(result.luckyNumber1)
                .setNumber2(result.luckyNumber2)
                .setNumber3(result.luckyNumber3)
                .setTime(time)
                .setEventListener {
                    // The confirmation request is sent and the number list opens at once; the
                    // confirmation result is not waited for.
                    luckyNameConfirm(result.id)
                    startActivity(Intent(activity, AMyLuckyNumber::class.java))
                }
                .create()
        }
        // getLuckyName runs on each refresh and timer tick, so an unchanged record shows its
        // cached dialog again every time.
        mDialog!!.show()
    }

    //确认中奖信息
    private fun luckyNameConfirm(id: Int) {
        // Sends {"id": id}; the empty success handler means the response only needs to arrive.
        val map = HashMap<String, Any>(2)
        map["id"] = id
        val jsonObject = JSONObject(map)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.luckyNameConfirm(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {

                }
            })
    }

    //未看过引导时打开新手引导
    private fun isKnowLuckyPosition() {
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.isKnowLuckyPosition(PrefTool.getString("token"))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<BrowseLuckyBean>(this) {
                override fun onSuccess(result: BrowseLuckyBean) {
                    // The guide opens only when the server reports isKnow as 0; any other value
                    // leaves the page as it is.
                    if (result.isKnow == 0) {
                        navi(ANoviceGuide::class.java)
                    }

                }
            })
    }

    /**
     * Handler() binds to the Looper of the thread that builds the fragment. The FRESH_DATA cycle
     * chains like this: at 07:xx setLuckyView schedules 08:00; the 08:00 fetch lands in hour 8 and
     * schedules 09:00; the 09:00 fetch falls into the other branch and schedules nothing.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == FRESH_DATA) {
                getLuckyData()
                getLuckyName()
            }
        }
    }

    companion object {
        /**
         * Stores the two arguments that initView reads back; orderChannel defaults to an empty
         * string.
         */
        @JvmStatic fun newInstance(index: Int, orderChannel: String = ""): HaveGoodsFragment {
            val fragment = HaveGoodsFragment()
            val bundle = Bundle()
            bundle.putString("channel_order_param", orderChannel)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
