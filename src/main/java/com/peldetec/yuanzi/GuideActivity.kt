/*
 * Acts as the launch screen, which either shows an agreement dialog or goes on to deep-link
 * routing and splash ads, and always ends by starting another screen and finishing itself.
 * initView picks the path from a stored preference: the dialog path ends in doOther, and doOther
 * either routes an ACTION_VIEW link to a mall screen or starts the ad flow. The ad flow loads a
 * stored strategy first and then a fresh one, builds mAdList from it, and tries each provider in
 * turn through the ADListent callbacks. isDestroy makes sure navigation happens only once,
 * loadCount marks which provider is being tried, and canJump links onPause, onResume and adFinish.
 */
package com.peldetec.yuanzi

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.androidquery.AQuery
import com.lorrovia.data.ad.StrategyAdBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityGuideBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iflytek.voiceads.IFLYNativeAd
import com.iflytek.voiceads.conn.NativeDataRef
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.advert.SplashADYZL
import com.peldetec.yuanzi.global.InitSDK
import com.peldetec.yuanzi.module.ad.splash.ADListent
import com.peldetec.yuanzi.module.ad.splash.ISplashAD
import com.peldetec.yuanzi.module.ad.splash.SplashADBaiDu
import com.peldetec.yuanzi.module.ad.splash.SplashADBeiZi
import com.peldetec.yuanzi.module.ad.splash.SplashADGuangDianTong1
import com.peldetec.yuanzi.module.ad.splash.SplashADSigmob
import com.peldetec.yuanzi.module.ad.splash.SplashADToBid
import com.peldetec.yuanzi.module.ad.splash.SplashADXunFei
import com.peldetec.yuanzi.module.ad.splash.SplashADYLH
import com.peldetec.yuanzi.module.ad.splash.SplashKs
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.constants.WebLink
import com.peldetec.yuanzi.module.common.dialog.DialogAgreement
import com.peldetec.yuanzi.module.common.ext.IPermissionCallback
import com.peldetec.yuanzi.module.common.ext.requestPermission
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.NetworkUtils
import com.peldetec.yuanzi.module.common.utils.NumberUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.UmAdHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.getNowTime
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.web.AgreementWebActivity
import com.peldetec.yuanzi.module.mall.activity.GoldExchangeActivity
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.lorrovia.data.mall.ActivityPositionProductBean

/**
 * The ISplashAD objects in mAdList receive this activity as their ADListent and report load, fail,
 * show, click, skip and finish events back to it.
 */
class GuideActivity : BaseActivity(), ADListent {
    private lateinit var binding: ActivityGuideBinding

    private var adItem: NativeDataRef? = null
    private var nativeAd: IFLYNativeAd? = null
    /**
     * These permissions are requested only on the second tap of the agree button in checkReadRule.
     */
    private val permissions = arrayListOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    var id: String? = null
    private var isAdClicked = false
    /**
     * onPause clears this, and onResume or adFinish sets it. If the ad finishes while the screen
     * is paused, adFinish sets it to true and the next onResume goes home. If the ad finishes
     * while the screen is resumed, adFinish goes home at once.
     */
    private var canJump = false
    /**
     * goHome, onClickHWJAD and onDestroy set this flag. Once it is set, later goHome calls do
     * nothing and the 2-second timer stops treating the screen as empty.
     */
    private var isDestroy = false
    /**
     * This is true once a non-empty strategy has filled mAdList. It keeps the network result from
     * adding providers again after the stored strategy has already started the ads.
     */
    var mHasInitSplash = false
    private var loadAdSuccess = false
    private var showOpenAd = false
    var type: String? = null
    private var aQuery: AQuery? = null
    var isSecond = false
    /**
     * This is the index of the provider in mAdList now being tried. It grows by one on each
     * onFail.
     */
    private var loadCount = 0
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun currentEventPageId(): String {
        return "APP_GUIDE_ACTIVITY"
    }

    override fun currentEventPageName(): String {
        return "App引导页"
    }



    override fun setStatusBar() {
        transparentStatusBarNew()
    }

    override fun initView() {
        binding = ActivityGuideBinding.bind(getInflate())
        setContentView(binding.root)
        // 是否开启了开屏广告
        showOpenAd = PrefTool.getBoolean("show_open_ad")
        // 是否VIP
        if (PrefTool.getBoolean("IS_VIP")){
            showOpenAd = false
        }
        // The agreement key is written as "1" only when permissions are allowed in checkReadRule.
        // Until then, every launch shows the dialog again.
        if (PrefTool.getString("IS_AGREE_SPECIFICATION").isNullOrEmpty()) {
            checkReadRule()
        } else {
            doOther()
        }
    }

    override fun isAppInit(): Boolean {
        return GlobalLication.isInit
    }

    private fun doOther() {
        // The SDK setup runs here only when the global init flag is false.
        if (!GlobalLication.isInit) {
            InitSDK().running(BaseApplication.getApplication())
        }
        aQuery = AQuery(this)
        val intent = intent
        // Only view intents are checked for a product-exchange extra or a link URI. Any other
        // intent goes straight to the ad flow.
        if (Intent.ACTION_VIEW == intent.action) {
            val bundle = intent.extras
            if (bundle != null) {
                // For a logged-in user this opens the exchange page and returns, so the deep link
                // and splash handling below are skipped.
                if (bundle.getString("productSourceType") == "1") { //跳转到兑换专属商品页
                    // 需要登录
                    if (CheckLogin.isLogined()) {
                        startActivity(Intent(this, GoldExchangeActivity::class.java))
                        finish()
                        return
                    }
                }
            }
            val uri = intent.data
            // type is stored as a side effect. Any value other than "0" routes to the mall, and a
            // missing parameter counts too, because null differs from "0". For example, "?type=0"
            // falls through to the ads, but a URI with no type parameter goes to gotoCommodity.
            if (uri != null && "0" != (uri.getQueryParameter("type").also { type = it }) ) {
                gotoCommodity(uri)
                return
            }
        }
        // If the init flag is false, no ads load, so the container stays empty and the 2-second
        // timer goes home.
        if (GlobalLication.isInit) {
            setAdData()
        }
        setAwardTimerOver()
        val sa = findViewById<View>(R.id.tv_skip_ad)
        sa.setOnClickListener {
            goHome()
        }
    }

    private fun checkReadRule() {
        var notificationView = View.inflate(this, R.layout.dialog_notification, null)
        val dialog = with(DialogAgreement.Builder(this)) {
            setView(notificationView)
            setYOffset(80)
            setCanceledOnTouchOutside(false)
            setWidth(0.92f)
            setMarginBottom_2(50)
            create()
        }
        var tvNotAgree = notificationView.findViewById<View>(R.id.tv_not_agree)
        tvNotAgree.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                dialog.dismiss()
                finish()
            }
        }

        var tvAgree = notificationView.findViewById<View>(R.id.tv_agree)
        // The agree button works in two taps. The first tap only replaces the dialog text with the
        // storage-permission explanation. The second tap requests permissions.
        tvAgree.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                if (!isSecond) {
                    isSecond = true;
                    notificationView.findViewById<TextView>(R.id.tv_agree_content)
                        .setText("需要获取存储权限，用来读取手机信息检测是否账号更换设备登录，保证账号信息安全。")
                } else {

                    ((this as FragmentActivity?)!!).requestPermission(
                        permissions,
                        false,
                        object : IPermissionCallback {
                            override fun onPermissionAllow() {
                                PrefTool.putString("IS_AGREE_SPECIFICATION","1")
                                initSDK()
                                GlobalLication.getInstance()!!.registerNetworkListener()
                            }

                            override fun onPermissionRefuse() {

                            }
                        })
                    dialog.dismiss()

                    // Whether doOther loads ads depends on whether the init flag is already true
                    // when it runs.
                    doOther()
                }

            }
        }

        var tvAgreement1 = notificationView.findViewById<View>(R.id.tv_agreement1)
        tvAgreement1.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(
                    Intent(
                        this@GuideActivity,
                        AgreementWebActivity::class.java
                    ).putExtra("url", WebLink.URL_USER_AGREEMENT)
                        .putExtra("title", "用户协议")
                )
            }
        }

        var tvAgreement2 = notificationView.findViewById<View>(R.id.tv_agreement2)
        tvAgreement2.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(
                    Intent(
                        this@GuideActivity,
                        AgreementWebActivity::class.java
                    ).putExtra("url", WebLink.URL_PRIVATE_POLICY)
                        .putExtra("title", "隐私政策")
                )
            }
        }

        dialog.show()
    }

    internal fun initSDK() {
        // The flag is set before setup runs, so repeated calls do nothing.
        if (!GlobalLication.isInit) {
            GlobalLication.isInit = true
            InitSDK().running(GlobalLication.getInstance()!!)
        }
    }

    /**
     * 广告预设定时器，如果2秒内无可打开的广告则直接进入首页
     */
    private fun setAwardTimerOver() {
        // After 2000 ms the skip button appears. The screen goes home only if nothing has
        // navigated yet and the ad container has no child views. For example, if a provider
        // attached its view at 1.5 s, childCount is 1, compulsory is false and the ad stays on
        // screen. The result is logged either way.
        binding.rlAdContainer?.postDelayed({
            binding.tvSkipAd?.visibility = View.VISIBLE
            val compulsory: Boolean = if (!isDestroy) {
                binding.rlAdContainer.childCount == 0
            } else {
                false
            }
            if (compulsory) {
                goHome()
            }
            UmAdHelper.event("spl_timeout", compulsory.toString())
        }, 2000)

    }


    private fun setAdData() {
        // This guard makes the method do nothing once a strategy has already filled mAdList.
        if (mHasInitSplash) return
        // 先从缓存读取策略
        val oldAdString = PrefTool.getString("config_ad_splash")!!.takeIf { it.isNotBlank() }
        if (oldAdString != null) {
            try {
                val strategyAdBean = Gson().fromJson<StrategyAdBean>(oldAdString, object : TypeToken<StrategyAdBean>() {}.type)
                initSplash(strategyAdBean)
            } catch (e: Exception) {
                MobclickAgent.onEvent(this@GuideActivity,"old config_ad_splash","1: $e")
            }
        }

        // The fresh strategy is always fetched and saved for the next launch. It is applied here
        // only if no stored strategy started the ads.
        ApiAdClient.apiService
            .getOpenScreenAdNew()
            .compose(RxHelper.observableIO2Main(this@GuideActivity))
            .subscribe(object : MyObserver<StrategyAdBean>(this@GuideActivity) {
                override fun onSuccess(t: StrategyAdBean?) {
                    try {
                        val adString = Gson().toJson(t)
                        PrefTool.putString("config_ad_splash", adString)
                        if (!mHasInitSplash) {
                            initSplash(t)
                        }
                    } catch (e: Exception) {
                        // initSplash catches its own exceptions, so this branch is reached only
                        // when serializing or saving the strategy throws.
                        goHome()
                        MobclickAgent.onEvent(
                            this@GuideActivity,
                            "config_ad_splash",
                            "onError2: ${e.javaClass.simpleName}"
                        )
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // A failed fetch goes home only when no stored strategy has started an ad.
                    // Otherwise the ad already running keeps the screen.
                    if (!mHasInitSplash) {
                        goHome()
                    }
                    MobclickAgent.onEvent(this@GuideActivity, "config_ad_splash", "onFailure: $code, $errorMsg")
                }

                override fun onError(e: Throwable) {
                    if (!mHasInitSplash) {
                        goHome()
                    }
                    MobclickAgent.onEvent(
                        this@GuideActivity,
                        "config_ad_splash",
                        "onError: ${e.javaClass.simpleName}"
                    )
                }
            })
    }

    /**
     * Exceptions are only logged here. If nothing is shown, the 2-second timer in setAdData is
     * left to send the user home.
     */
    internal fun initSplash(t: StrategyAdBean?) {
        try {
            initSplashList(t)
            selectAd()
        } catch (e: Exception) {
            MobclickAgent.onEvent(this@GuideActivity,"config_ad_splash","3: $e")
        }
    }

    private fun initSplashList(t: StrategyAdBean?) {
        // The flag is set before parsing and reset only when the strategy or its list is null or
        // empty. If the list has items but every one is skipped, the flag stays true with an empty
        // mAdList, and selectAd then goes home because 0 is not less than 0.
        mHasInitSplash = true
        t?.openScreenAdListByRandom?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { item ->
                val title = item.title
                // Items without a title or positionId are skipped, and titles that match no branch
                // add nothing. The order of the list becomes the order in which providers are
                // tried.
                if (title.isNullOrEmpty() || item.positionId.isNullOrEmpty()) return@forEach
                when (item.title) {
                    "优量汇开屏" -> mAdList.add(SplashADYLH(item.positionId))
                    "Sigmob开屏" -> mAdList.add(SplashADSigmob(item.positionId))
                    "商城开屏" -> mAdList.add(SplashADYZL(item.positionId))
                    "洛塔斯开屏" -> mAdList.add(SplashADGuangDianTong1(item.positionId))
                    "快手开屏" -> mAdList.add(SplashKs(item.positionId!!))
                    "百度开屏" -> mAdList.add(SplashADBaiDu(item.positionId))
                    "科大讯飞" -> mAdList.add(SplashADXunFei(item.positionId))
                    "BeiZi开屏" -> mAdList.add(SplashADBeiZi(item.positionId))
                    "ToBid开屏" -> mAdList.add(SplashADToBid(item.positionId))
                }
            }
        } ?: run {
            mHasInitSplash = false
        }
    }

    /**
     * Providers are added in strategy order and indexed by loadCount. The list is not cleared, so
     * the mHasInitSplash guard is what keeps it from being filled twice.
     */
    private var mAdList: MutableList<ISplashAD> = ArrayList()

    /**
     * 跳转到主页
     */
    internal fun goHome() {
        // Later calls do nothing, so the ad callbacks, the timer and the skip button cannot start
        // MainActivity more than once.
        if (isDestroy) return
        isDestroy = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun gotoCommodity(uri: Uri) {
        UmAdHelper.eventCommon("splash_to_mall")
        id = uri.getQueryParameter("productId")
        val inviterId = uri.getQueryParameter("userId")
        val groupId = uri.getQueryParameter("groupId")?.toLongOrNull()
        // All routing runs 2000 ms later on a Handler, and each branch finishes this screen after
        // starting its target.
        Handler().postDelayed({
            val groupActivityType = uri.getQueryParameter("groupActivityType")
            // A present groupActivityType other than "1" sends groupId as activityId to
            // skipActivity, and finish() runs right after subscribing, before the answer arrives.
            // An empty list opens the mall home. A null result or page does not equal 0, so it
            // opens the position page.
            if ("1" != groupActivityType && groupActivityType != null) {
                val hashMap: MutableMap<String, String> = HashMap()
                hashMap["activityId"] = uri.getQueryParameter("groupId") ?: ""
                RetrofitClient.apiService.skipActivity(hashMap.mapToRequestBody())
                        .compose(RxHelper.observableIO2Main(this@GuideActivity))
                        .subscribe(object : BaseObserver<ActivityPositionProductBean?>(this@GuideActivity) {
                            override fun onSuccess(result: ActivityPositionProductBean?) {
                                if (result?.page?.list?.size == 0) {
                                    ARouter.getInstance()
                                            .build("/mall/home")
                                            .navigation()
                                    return
                                }
                                ARouter.getInstance()
                                        .build("/shop/position")
                                        .withString("activityId", groupId.toString())
                                        .withString("title", uri.getQueryParameter("groupName") ?: "")
                                        .navigation()
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                super.onFailure(code, errorMsg)
                                ARouter.getInstance()
                                        .build("/mall/home")
                                        .navigation()
                            }
                        })
                finish()
                return@postDelayed
            }
            // Values "2" to "6" each open their own screen. Values "2", "3" and "4" open the union
            // detail with the INTENT_MALL_TYPE/type pairs 2/22, 3/21 and 1/23. Any other or
            // missing value falls through to CommodityActivity.
            val productSourceType = uri.getQueryParameter("productSourceType")
            if (productSourceType != null) {
                when (productSourceType) {
                    "6" -> {
                        ARouter.getInstance()
                                .build("/shop/position")
                                .withString("activityId", groupId.toString())
                                .withString("title", uri.getQueryParameter("groupName") ?: "")
                                .navigation()
                        finish()
                        return@postDelayed
                    }
                    "5" -> {
                        startActivity(Intent(this@GuideActivity, MyInfoActivity::class.java))
                        finish()
                        return@postDelayed
                    }
                    "4" -> {
                        ARouter.getInstance()
                                .build("/mall/union/detail")
                                .withString("INTENT_MALL_ID", id)
                                .withInt("INTENT_MALL_TYPE", 1)
                                .withInt("type", 23)
                                .withString("inviterId", inviterId)
                                .withInt("channel", 6)
                                .navigation()
                        finish()
                        return@postDelayed
                    }
                    "3" -> {
                        ARouter.getInstance()
                                .build("/mall/union/detail")
                                .withString("INTENT_MALL_ID", id)
                                .withInt("INTENT_MALL_TYPE", 3)
                                .withInt("type", 21)
                                .withString("inviterId", inviterId)
                                .withInt("channel", 6)
                                .navigation()
                        finish()
                        return@postDelayed
                    }
                    "2" -> {
                        ARouter.getInstance()
                                .build("/mall/union/detail")
                                .withString("INTENT_MALL_ID", id)
                                .withInt("INTENT_MALL_TYPE", 2)
                                .withInt("type", 22)
                                .withString("inviterId", inviterId)
                                .withInt("channel", 6)
                                .navigation()
                        finish()
                        return@postDelayed
                    }
                }
            }
            val intent = Intent(this@GuideActivity, CommodityActivity::class.java)
            // A product id that cannot be parsed becomes 0, and a missing or non-numeric groupId
            // becomes 0L.
            intent.putExtra("id", NumberUtil.stringToInt(id, 0))
            intent.putExtra("inviterId", inviterId)
            intent.putExtra("groupId", groupId ?: 0L)
            startActivity(intent)
            finish()
        }, 2000)
    }

    override fun initData() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) //全屏
    }

    private fun selectAd() {
        // Ads are tried only with a network connection, a logged-in user and the ad switch on.
        // Every other case goes home at once.
        if (NetworkUtils.isNetworkConnect(this) && CheckLogin.isLogined()) {
            if (showOpenAd) {
                KLog.i("", "$loadCount, ${mAdList.size}")
                // For example, with three providers, a third failure leaves loadCount at 3, which
                // is not less than 3, so this goes home.
                if (loadCount < mAdList.size) {
                    KLog.d("", mAdList[loadCount].toString())
                    mAdList[loadCount].loadAd(this, binding.rlAdContainer, this)
                } else {
                    goHome()
                }
                return
            }
        }
        goHome()
    }

    override fun traceLeavePageEvent() {
    }

    override fun checkNetworkConnection() {
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // The screen goes home here only when adFinish set canJump while the screen was paused.
        if (canJump) {
            goHome()
        }
        canJump = true
    }

    override fun onLoad(adType: String) {
        KLog.d("", adType)
        MobclickAgent.onEvent(this@GuideActivity, "ad_kp_request", adType)
        // Only the first provider's load is counted in the stats. Fallback providers are counted
        // only in the plain request event.
        if (loadCount == 0) {
            UmAdHelper.countAdTypeTri(this@GuideActivity, adType, "spl", "loaded")
        }
    }

    override fun onFail(adType: String, msg: String?) {
        KLog.d("", "$msg \n--->第$loadCount 次重试 ${getNowTime()}")

        // The counter grows before selectAd, so the next provider loads. For example, with two
        // providers, the first failure loads index 1. The second failure calls goHome, and then
        // the error stat is logged because loadCount equals 2.
        loadCount++
        selectAd()
        if (loadCount == mAdList.size) {
            UmAdHelper.countAdTypeTri(this@GuideActivity, adType, "spl", "error")
        }
    }

    override fun onSuccess(adType: String) {
        KLog.e("", "$adType, 第${loadCount + 1} 次调用")
        loadAdSuccess = true
        // A successful ad hides tvGoThird.
        binding.tvGoThird.visibility = View.GONE
        MobclickAgent.onEvent(this@GuideActivity, "ad_kp_ok", adType)
        // 显示
        if (loadCount == 0) {
            UmAdHelper.countAdTypeTri(this@GuideActivity, adType, "spl", "show")
        }
    }

    override fun onClickAD(adType: String) {
        KLog.d("", adType)
        isAdClicked = true
        MobclickAgent.onEvent(this@GuideActivity, "ad_kp_click", adType)
        UmAdHelper.countAdTypeTri(this@GuideActivity, adType, "spl", "click")
    }

    override fun onClickHWJAD(id: Int) {
        // This goes to MainActivity in the same way as goHome, but it also passes the clicked id
        // as productId, and it shares the same run-once guard.
        if (isDestroy) return
        isDestroy = true
        startActivity(Intent(this, MainActivity::class.java).putExtra("productId", id))
        finish()

    }

    override fun adFinish(adType: String) {
        UmAdHelper.countAdTypeTri(this@GuideActivity, adType, "spl", "close")
        // If the screen is resumed, a finished ad goes home at once. Otherwise, canJump makes the
        // next onResume go home.
        if (canJump) {
            goHome()
        }
        canJump = true
    }

    override fun onClickSkip(adType: String) {
        goHome()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each provider gets onDestroy, including those that never loaded.
        for (iSplashAD in mAdList) {
            iSplashAD.onDestroy()
        }
        isDestroy = true
        adItem = null
        aQuery = null
        nativeAd = null
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
