/*
 * Runs a screen that shows daily sign-in, a paged ATOS price list, the coin balance with its ATOS
 * estimate, function entries, a banner and a live-broadcast card. initView sets up listeners and
 * adapters, then sends a batch of presenter requests, and the load* overrides fill the views from
 * each result. These overrides also cache state that the click handlers read: isSign, mIsBindLe,
 * mTotalBalance and the live ids. Reward videos end in loadGDTVideoEnd; when a video fails to
 * load, a fallback screen opens for request 10003, and onResult later replays that outcome as a
 * success using the saved mVideoType and mAdType.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.ad.AdBannerConfigBean
import com.lorrovia.data.ad.AtosCurrentPriceBean
import com.lorrovia.data.ad.LeLivingBean
import com.lorrovia.data.ad.LeQuerySignBean
import com.lorrovia.data.ad.LeSignAwardBean
import com.lorrovia.data.ad.QueryAtosPriceBean
import com.lorrovia.data.ad.SurplusCountBean
import com.lorrovia.data.common.AtosPriceBean
import com.lorrovia.data.common.ExchangeAtosConfigBean
import com.lorrovia.data.common.LeCoinsBalanceBean
import com.lorrovia.data.common.LeTopicFunctionBean
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.gyf.immersionbar.ImmersionBar
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.peldetec.yuanzi.module.ad.ConstantsAd
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.adapter.BannerViewHolder
import com.peldetec.yuanzi.module.ad.adapter.LeAtosInfoAdapter
import com.peldetec.yuanzi.module.ad.adapter.LeFunctionAdapter
import com.peldetec.yuanzi.module.ad.adapter.LeSignAdapter
import com.peldetec.yuanzi.module.ad.adapter.LifeBannerAdapter
import com.peldetec.yuanzi.module.ad.contract.PLeTopic
import com.peldetec.yuanzi.module.ad.databinding.ActivityLeTopicBinding
import com.peldetec.yuanzi.module.ad.helper.showInfoAdDialog
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.BdImageTextAdHelper
import com.peldetec.yuanzi.module.ad.interfaces.ILeTopicView
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.MLeTopic
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.coinsConvertAtos
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.jumpLeActivityForUri
import com.peldetec.yuanzi.module.common.utils.jumpLePageConfig
import com.peldetec.yuanzi.module.common.utils.setDoubleFormatCoins
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * ARouter routes navigation by this path to this screen.
 */
@Route(path = "/ad/LeTopicActivity")
class LeTopicActivity : BaseMvpActivity<PLeTopic, MLeTopic>(), ILeTopicView, View.OnClickListener {
    private var mAdapterFunction: LeFunctionAdapter? = null
    /**
     * Created in initView; until then, signGetReward skips the award call because of the safe
     * call.
     */
    private var mAwardModel: WelfwareModel? = null
    /**
     * Both adapters are lateinit and are created in initAdapter, so any sign or list result that
     * arrives before initAdapter runs would throw.
     */
    private lateinit var mAdapterSign: LeSignAdapter
    private lateinit var mAdapterAtosInfo: LeAtosInfoAdapter
    private var mBanner: Banner<LeTopicPageConfigBean.PageConfigurationsBean, BannerAdapter<LeTopicPageConfigBean.PageConfigurationsBean, BannerViewHolder>>? = null
    private lateinit var leTopicBinding: ActivityLeTopicBinding
    /**
     * Comes from the last list response; when true, the load-more listener ends paging instead of
     * asking for the next page.
     */
    private var mIsLastPage = false
    /**
     * Raw balance of a bound account, set in loadDataBalance and read by loadDataConfig for the
     * ATOS estimate; it stays null while the account is unbound.
     */
    private var mTotalBalance: String? = null
    private var mBindLePath: String? = null
    /**
     * Three states: null means the balance has not loaded yet, and the exchange taps do nothing;
     * true means bound; false shows the bind dialog.
     */
    private var mIsBindLe: Boolean? = null
    /**
     * Starts at 1, goes back to 1 when "see more" is tapped, and goes up by one for each load-more
     * request.
     */
    private var mCurrentPage = 1
    /**
     * Stays false until "see more" is tapped; until then the list shows only page 1 and load-more
     * stays off.
     */
    private var isLoadMore = false
    /**
     * mAdType and mVideoType keep the last video outcome so onResult can replay it when the
     * fallback screen returns.
     */
    private var mAdType = 0
    private var mVideoType = 0
    /**
     * null before the sign query returns, false while today's sign-in is still open (type "2"),
     * and true once the user has signed.
     */
    private var isSign: Boolean? = null
    private var mAtosBean: QueryAtosPriceBean? = null
    private var mQuerySignBean: LeQuerySignBean? = null
    private var mBdImageTextAdHelper: BdImageTextAdHelper? = null
    private var mLiveDetailPath: String? = null
    /**
     * Replaced by the current live id in setLiveInfo; when the user closes the card, this value is
     * saved to preferences.
     */
    private var mLiveId: String? = "null"
    private var mDisposable: Disposable? = null
    override fun initTitle(): String? {
        // Reads the "title" extra that start() puts on the intent.
        return intent.getStringExtra("title")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_le_topic
    }

    override fun getContentView(): View {
        // leTopicBinding is lateinit, so this inflation must run before any handler or callback
        // touches the binding.
        leTopicBinding = ActivityLeTopicBinding.inflate(layoutInflater)
        return leTopicBinding.root
    }

    override fun initView() {
        super.initView()
        // Listeners and adapters are set up before the requests below, so every response finds its
        // adapter ready.
        initListen()
        setToolBarStyle()
        initAdapter()
        mBanner = findViewById(R.id.banner)
        mAwardModel = WelfwareModel(this)
        mPresenter.setNetQuerySign()
        // Asks for page 1 with isLoadMore false, so the list starts as a single page.
        mPresenter.setNetListAtos(mCurrentPage, isLoadMore)
        mPresenter.setNetCurrentPrice()
        mPresenter.setNetAtosPrice()
        mPresenter.setNetQueryPageConfig()
        mPresenter.setNetFunction()
        mPresenter.setNetQueryBannerCenter()
        mPresenter.setNetQueryBannerBottom()
        mPresenter.setNetLiving()
        showInsertYlh()
        setBdImageTextAd()
        MobclickAgent.onEvent(this, "le_topic_in")
    }

    private fun initListen() {
        leTopicBinding.llSeeMore.setOnClickListener(this)
        leTopicBinding.ivNewUserBoon.setOnClickListener(this)
        leTopicBinding.ivMining.setOnClickListener(this)
        leTopicBinding.tvSign.setOnClickListener(this)
        leTopicBinding.llCoinsExchange.setOnClickListener(this)
        leTopicBinding.tvExchangeInfo.setOnClickListener(this)
        leTopicBinding.consLive.setOnClickListener(this)
        leTopicBinding.ivLiveClose.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance and the function entries each time the screen resumes, for example
        // after returning from the exchange or bind screens.
        mPresenter.setNetQueryBalanceTask()
        mPresenter.setNetFunction()
    }

    override fun setToolBarStyle() {
        binding.clTitleBar.setBackgroundColor(
                ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_14204F))
        binding.ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.iv_back_3)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
    }

    override fun setContinueDay(signDay: String?) {
        leTopicBinding.tvSignCount.text = signDay
    }

    override fun initAdapter() {
        mAdapterSign = LeSignAdapter()
        mAdapterAtosInfo = LeAtosInfoAdapter()
        leTopicBinding.recyclerViewSign.adapter = mAdapterSign
        leTopicBinding.recyclerViewAtosInfo.adapter = mAdapterAtosInfo
        // Load-more stays off until "see more" turns isLoadMore on.
        mAdapterAtosInfo.loadMoreModule?.isEnableLoadMore = isLoadMore
        // When paging is on and more pages exist, the page number goes up and the next page is
        // requested (1, then 2, then 3). On the last page it calls loadMoreEnd. When paging is
        // off, it just clears the loading state.
        mAdapterAtosInfo.loadMoreModule?.setOnLoadMoreListener {
            KLog.d("", "加载更多----------")
            if (isLoadMore) {
                if (mIsLastPage) {
                    mAdapterAtosInfo.loadMoreModule?.loadMoreEnd(false)
                    return@setOnLoadMoreListener
                }
                mCurrentPage++
                mPresenter.setNetListAtos(mCurrentPage, isLoadMore)
            } else {
                mAdapterAtosInfo.loadMoreModule?.loadMoreComplete()
                mAdapterAtosInfo.loadMoreModule?.isEnableLoadMore = isLoadMore
            }
        }
        mAdapterSign.addChildClickViewIds(R.id.cons_item_root)
        // Tapping a sign-in day does nothing before the query returns, shows a hint while the user
        // has not signed, and after signing plays the double-reward video with award type -1.
        mAdapterSign.setOnItemChildClickListener { adapter, view, position ->
            if (isSign == null) {
                return@setOnItemChildClickListener
            }
            if (isSign == false) {
                toast("点击立即签到可获得翻倍奖励")
                return@setOnItemChildClickListener
            }
            mPresenter.showRewardVideo(ConstantsAd.VIDEO_TYPE_LE_SIGN_DOUBLE, -1)
        }
        mAdapterFunction = LeFunctionAdapter()
        leTopicBinding.recyclerViewFunction.adapter = mAdapterFunction
        // Each function entry acts by its type: "1" opens its path through LeShuaHelper; "2" plays
        // a reward video; "3" grants its welfare and opens the path in LeWebActivity; "4" grants
        // its welfare and opens the stored download URL; "5" jumps by URI; any other type shows a
        // toast.
        mAdapterFunction?.setOnItemClickListener { _, _, position ->
            val dataCategory = mAdapterFunction?.data?.get(position) ?: return@setOnItemClickListener
            when (dataCategory.type) {
                "1" -> {
                    LeShuaHelper.openActivity(this@LeTopicActivity, dataCategory.path)
                }
                "2" -> {
                    mPresenter.showRewardVideo(dataCategory.locationCode, dataCategory.welfareType)
                }
                "3" -> {
                    if (dataCategory.welfareType > 0) {
                        // The award request and the web page open at the same time, and the toast
                        // appears only when the award result comes back.
                        WelfwareModel(this@LeTopicActivity).addWefware(dataCategory.welfareType, object : IWelfwareModel.NetResult {
                            override fun onSuccess(result: AdAward?) {
                                ToastUtils.showToast("+" + toMultipliedString(result?.amount) + "积分")
                            }
                        })
                    }
                    this@LeTopicActivity.startActivity(Intent(this@LeTopicActivity, LeWebActivity::class.java)
                            .putExtra("url", dataCategory.path))
                }
                "4" -> {
                    if (dataCategory.welfareType > 0) {
                        // The award is sent even when the download URL check below then returns
                        // early.
                        WelfwareModel(this@LeTopicActivity).addWefware(dataCategory.welfareType)
                    }
                    val downloadUrl = PrefTool.getString("down_load_app_url_le")
                    if (downloadUrl.isNullOrEmpty()) {
                        return@setOnItemClickListener
                    }
                    // ACTION_VIEW passes the stored URL to whichever app handles it.
                    val download = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
                    this@LeTopicActivity.startActivity(download)
                }
                "5" -> {
                    jumpLeActivityForUri(dataCategory.path)
                }
                else -> {
                    toast("未知类型")
                }
            }
        }
    }

    override fun loadDataSignSuccess(bean: LeSignAwardBean?) {
        if (bean != null) {
            mPresenter.showDialogSignSuccess(toMultipliedString(bean.amount))
        }
        MobclickAgent.onEvent(this, "le_shua_topic_sign")
        // Querying the sign state again updates isSign and the button label, and through
        // loadDataSignQuery also refreshes the surplus count.
        mPresenter.setNetQuerySign()
    }

    override fun loadDataSignDoubleSuccess(result: LeSignAwardBean?) {
        // If no result came back, the dialog shows "0.0" as the amount.
        showInfoAdDialog(this, result?.amount ?: "0.0", "YOUR_GDT_POS_ID") {}
        mPresenter.setNetQuerySign()
        MobclickAgent.onEvent(this, "le_shua_topic_sign_ad_video")
    }

    override fun loadDataSignQuery(bean: LeQuerySignBean?) {
        mQuerySignBean = bean
        val leShuaSignIn = bean?.leShuaSignIn
        if (bean != null && leShuaSignIn != null) {
            mAdapterSign.setNewData(mPresenter.getSignData(bean))
            // Type "2" is the unsigned state: the button offers sign-in and taps on a day only
            // show a hint.
            if (bean.leShuaSignIn.type == "2") {
                isSign = false
                leTopicBinding.tvSign.text = getString(R.string.le_topic_sign)
            } else {
                isSign = true
                leTopicBinding.tvSign.text = getString(R.string.le_topic_signed)
            }
            setContinueDay(leShuaSignIn.count)
        }
        // Runs even when the query returned nothing.
        mPresenter.setNetSurplusCount()
    }

    @Suppress("NAME_SHADOWING")
    override fun loadDataListAtos(bean: QueryAtosPriceBean?) {
        mAtosBean = bean
        // Clears the loading state before the null checks below, so an empty response does not
        // leave the loader spinning.
        mAdapterAtosInfo.loadMoreModule?.loadMoreComplete()
        mAdapterAtosInfo.loadMoreModule?.isEnableLoadMore = isLoadMore
        // Runs even for a null bean, and in that case the hint is hidden.
        setAtosScaleHint(bean)
        val bean = bean ?: return
        val pageInfo = bean.pageInfo ?: return
        val mutableList = pageInfo.list ?: return
        mIsLastPage = bean.pageInfo.isLastPage
        // A first page replaces the list and later pages are appended, so "see more" (which
        // reloads page 1) replaces the short list instead of duplicating it.
        if (bean.pageInfo.isFirstPage) {
            mAdapterAtosInfo.setNewData(mutableList)
        } else {
            mAdapterAtosInfo.addData(mutableList)
        }
    }

    override fun loadDataCurrentAtosPrice(bean: AtosCurrentPriceBean?) {
        // Divides showUsdPrice by 100 and truncates to 8 decimals; for example "12345" becomes
        // 123.45000000.
        val decimal = BigDecimal(bean?.showUsdPrice).divide(BigDecimal(100)).setScale(8, BigDecimal.ROUND_DOWN)
        leTopicBinding.tvAtosPrice.text = decimal.toString()
    }

    private fun setAtosScaleHint(bean: QueryAtosPriceBean?) {
        // Waits one second, then shows the tip only when tipStatus is "1" and hides it otherwise.
        leTopicBinding.atosScale100Hint.postDelayed({
            if (bean?.tipStatus == "1") {
                leTopicBinding.atosScale100Hint.visibility = View.VISIBLE
                leTopicBinding.atosScale100Hint.text = bean.tip
                // Selected and focusable are the states a TextView needs before its marquee text
                // scrolls.
                leTopicBinding.atosScale100Hint.isSelected = true
                leTopicBinding.atosScale100Hint.isFocusable = true
                leTopicBinding.atosScale100Hint.isFocusableInTouchMode = true

            } else {
                leTopicBinding.atosScale100Hint.visibility = View.GONE
            }
        }, 1000)
    }

    override fun loadGDTVideoEnd(videoType: Int, adType: Int, success: Boolean, videoLoadSuccess: Boolean) {
        // Both types are saved before anything else, so a fallback opened below can be replayed
        // from onResult.
        mVideoType = videoType
        mAdType = adType
        // A video that failed to load opens the fallback screen for result 10003; the success
        // branches below still run on the success flag.
        if (!videoLoadSuccess) {
            ARouter.getInstance().build("/ad/LeImageTextActivity").navigation(this, 10003)
        }
        if (success && videoType == ConstantsAd.VIDEO_TYPE_LE_SIGN_DOUBLE) {
            mPresenter.setNetSignDouble()
        }
        // After the sign video, an already signed user gets the reward through signGetReward and
        // an unsigned user gets the sign request; nothing happens while isSign is still null.
        if (success && videoType == ConstantsAd.VIDEO_TYPE_LE_TOPIC_SIGN) {
            MobclickAgent.onEvent(this, "le_shua_topic_sign_in")
            if (isSign == true) {
                signGetReward(adType)
            } else if (isSign == false) {
                mPresenter.setNetSign()
            }
        }
    }

    /**
     * Grants the welfare for adType. On success it refreshes the surplus count and shows the
     * amount, using an empty string when no result came back.
     */
    fun signGetReward(adType: Int) {
        mAwardModel?.addWefware(adType, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                mPresenter.setNetSurplusCount()
                showInfoAdDialog(this@LeTopicActivity, result?.amount ?: "", ConstantsAd.changeAdType(1), null)
            }
        })
    }

    override fun loadDataSignSurplusCount(bean: SurplusCountBean?) {

    }

    override fun setBdImageTextAd() {
    }

    override fun showInsertYlh() {
        InterstitialsHelper.queryInterstitials(this, 11)
    }

    /**
     * A null bean leaves the balance views unchanged. A bound account ("1") shows its formatted
     * balance and requests the exchange config; an unbound account shows "0".
     */
    override fun loadDataBalance(bean: LeCoinsBalanceBean?) {
        if (bean != null) {
            leTopicBinding.llCoinsExchange.visibility = View.VISIBLE
            leTopicBinding.tvExchangeInfo.visibility = View.VISIBLE
            mIsBindLe = bean.leShuaUserExist == "1"
            mBindLePath = bean.path
            if (mIsBindLe == true) {
                mTotalBalance = bean.accountVo.balance
                leTopicBinding.tvCoinsCount.text = setDoubleFormatCoins(bean.accountVo.balance)
                // The balance is stored above before this request, so loadDataConfig can convert
                // it when the config arrives.
                mPresenter.setNetConfig("1")
            } else {
                leTopicBinding.tvCoinsCount.text = "0"
            }
        }
    }

    override fun loadDataAtosPrice(result: AtosPriceBean) {

    }

    override fun showDialogBindLe() {
        val inflate = View.inflate(this, R.layout.dialog_bind_le_shua, null)
        val dialog = CustomDialog.Builder(this).setView(inflate).create()
        // Confirm closes the dialog and opens the bind path only when one was received with the
        // balance.
        inflate.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dialog?.dismiss()
            if (!TextUtils.isEmpty(mBindLePath)) {
                LeShuaHelper.openActivity(this, mBindLePath!!)
            }
        }
        inflate.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the approximate ATOS value of mTotalBalance, using the config's exchange proportion,
     * RMB price, service charge and decimal setting.
     */
    override fun loadDataConfig(result: ExchangeAtosConfigBean?, accountType: String) {
        if (result != null) {
            val toAtoshiConfig = result.toAtoshiConfig
            if (toAtoshiConfig != null) {
                leTopicBinding.tvTaskConvertAtos.text = "≈ " + coinsConvertAtos(mTotalBalance,
                        toAtoshiConfig.exchangeProportion, toAtoshiConfig.atoshiToRmbPrice,
                        toAtoshiConfig.serviceChargeProportion, keepDecimal = toAtoshiConfig.keepDecimal) + "ATOS"
            }
        }
    }

    override fun loadDataPageConfig(result: LeTopicPageConfigBean?) {
        val pageConfigurations = result?.pageConfigurations
        // A null or empty list hides the banner and skips the adapter setup.
        if (pageConfigurations == null || pageConfigurations.size == 0) {
            mBanner?.visibility = View.GONE
            return
        }
        mBanner?.visibility = View.VISIBLE
        val adapter = LifeBannerAdapter(pageConfigurations)
        mBanner?.let {
            it.visibility = View.VISIBLE
            it.setAdapter(adapter)
                    .setIndicator(CircleIndicator(this))
                    .isAutoLoop(true)
                    .setIndicatorSelectedColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
                    .start()
            // A tap opens the page configuration at that position through jumpLePageConfig.
            it.setOnBannerListener { _, position ->
                val bean = pageConfigurations[position]
                jumpLePageConfig(this, bean)
            }
        }
    }

    override fun loadDataBannerCenter(adBannerConfigBean: AdBannerConfigBean?) {

    }

    override fun loadDataBannerBottom(adBannerConfigBean: AdBannerConfigBean?) {

    }

    override fun loadDataFunction(result: LeTopicFunctionBean?) {
        // A null list leaves the adapter unchanged; an empty list hides the view but is still set
        // on the adapter.
        if (result != null) {
            result.list?.let {
                val size = it.size
                if (size > 0) {
                    leTopicBinding.recyclerViewFunction.visibility = View.VISIBLE
                } else {
                    leTopicBinding.recyclerViewFunction.visibility = View.GONE
                }
                mAdapterFunction?.setNewData(it)
            }
        }
    }

    override fun loadDataLiving(result: LeLivingBean?) {
        setLiveInfo(result)
    }

    override fun setLiveInfo(result: LeLivingBean?) {
        // With no live path, the card is hidden and mLiveId keeps its previous value.
        if (TextUtils.isEmpty(result?.liveBroadcast?.path)) {
            leTopicBinding.consLive.visibility = View.GONE
            return
        }
        KLog.d("", "正在直播的id==" + mLiveId + "-------上次关闭的id====" + PrefTool2.getString("le_topic_live_id"))
        mLiveId = result?.liveBroadcast?.id
        mLiveDetailPath = result?.path
        // A live the user already closed stays hidden
        if (result?.liveBroadcast?.id == PrefTool2.getString("le_topic_live_id") && "0" == result?.showStatus) {
            leTopicBinding.consLive.visibility = View.GONE
        } else {
            leTopicBinding.consLive.visibility = View.VISIBLE
            glideImage(this, result?.liveBroadcast?.userHead, leTopicBinding.ivLiveHead)
            leTopicBinding.tvLiveTitle.text = result?.liveBroadcast?.liveTitle
            leTopicBinding.tvLiveDesc.text = result?.point
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
                .barColor(com.lorrovia.resource.R.color.color_14204F)
                .fitsSystemWindows(true)
                .navigationBarColor(com.lorrovia.resource.R.color.white)
                .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_see_more -> {
                // "See more" hides itself, turns on paging and reloads page 1, whose response
                // replaces the short list.
                leTopicBinding.llSeeMore.visibility = View.INVISIBLE
                isLoadMore = true
                mCurrentPage = 1
                mPresenter.setNetListAtos(mCurrentPage, isLoadMore)
                MobclickAgent.onEvent(this, "le_shua_topic_atos_see_more")
            }
            R.id.tv_sign -> {
                // Taps less than 500 ms apart are ignored.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return
                }
                // VIP users sign in without watching the reward video
                if (PrefTool.getBoolean("IS_VIP")) {
                    // Only while the button still shows the sign label, the video is skipped and
                    // its success is simulated; since isSign is then false, loadGDTVideoEnd sends
                    // the sign request.
                    if (getString(R.string.le_topic_sign) == leTopicBinding.tvSign.text) {
                        loadGDTVideoEnd(ConstantsAd.VIDEO_TYPE_LE_TOPIC_SIGN, WelfwareModel.AWARD_WATER_LE_SIGN_IN, true, true)
                        return
                    }
                }
                // Without VIP, only an unsigned user starts the sign video; taps after signing do
                // nothing.
                if (isSign == false) {
                    mPresenter.showRewardVideo(ConstantsAd.VIDEO_TYPE_LE_TOPIC_SIGN, WelfwareModel.AWARD_WATER_LE_SIGN_IN)
                }
            }
            R.id.ll_coins_exchange -> {
                // Ignored until the balance result has set the bind state.
                if (mIsBindLe == null) {
                    return
                }
                if (mIsBindLe == true) {
                    startActivity(Intent(this, ExchangeAtosActivity::class.java))
                } else {
                    showDialogBindLe()
                }
            }
            R.id.tv_exchange_info -> {
                if (mIsBindLe == null) {
                    return
                }
                if (mIsBindLe == true) {
                    startActivity(Intent(this, ExchangeListActivity::class.java).putExtra("accountType", "1"))
                } else {
                    showDialogBindLe()
                }
            }
            R.id.cons_live -> {
                mLiveDetailPath?.let {
                    LeShuaHelper.openActivity(this@LeTopicActivity, it)
                }
            }
            R.id.iv_live_close -> {
                leTopicBinding.consLive.visibility = View.GONE
                // Saving the closed id lets setLiveInfo hide this same live on later loads while
                // showStatus is "0".
                PrefTool2.putString("le_topic_live_id", mLiveId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onResult(requestCode, resultCode)
    }

    /**
     * Only request 10003 with RESULT_OK counts: the saved video is replayed as a success. For
     * video types other than the two sign types, the welfare is also granted through AwardHelper,
     * and the function list is refreshed afterward.
     */
    fun onResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            loadGDTVideoEnd(mVideoType, mAdType, true, true)
            if (mVideoType != ConstantsAd.VIDEO_TYPE_LE_TOPIC_SIGN
                    && mVideoType != ConstantsAd.VIDEO_TYPE_LE_SIGN_DOUBLE) {
                AwardHelper.getAwardWelfware(this, mVideoType, mAdType, object : IWelfwareModel.NetResult {
                    override fun onSuccess(result: AdAward?) {
                        mPresenter.setNetFunction()
                    }

                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBdImageTextAdHelper?.destroy()
        mBdImageTextAdHelper = null
        mDisposable?.dispose()
    }

    companion object {
        /**
         * Sets the "title" extra that initTitle reads; a null context starts nothing.
         */
        fun start(context: Context?, title: String?) {
            val intent = Intent(context, LeTopicActivity::class.java)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }
}
