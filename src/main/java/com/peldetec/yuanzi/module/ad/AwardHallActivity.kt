/*
 * Shows a reward hall with a sign-in strip, a row of recommended app icons and a list of reward
 * tasks. Each task opens a web page, a routed screen or a third-party SDK, and most of them then
 * ask welfwareModel to credit points. The presenter (mPresenter) and model (mModel) report back
 * through IAward callbacks: getSignResult stores the sign type and streak, loadGDTVideoEnd reports
 * a finished reward video, setInformationList appends reading tasks, and startThreeSDK opens the
 * SDK for an award type. The image-text ad dialog shares the dialog and isClickAdmobile fields
 * with onResume, which pays that reward when the user returns after clicking the ad.
 */
package com.peldetec.yuanzi.module.ad

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.ad.AwardHallNewData
import com.gyf.immersionbar.ImmersionBar
import com.fenneLin.views.YmConfig
import com.mdad.sdk.mduisdk.AdManager
import com.umeng.analytics.MobclickAgent
import com.xiangzi.articlesdk.core.XzArticleCoreImpl
import com.peldetec.yuanzi.module.ad.adapter.AwardAdapter
import com.peldetec.yuanzi.module.ad.adapter.TaskIconsAdapter
import com.peldetec.yuanzi.module.ad.contract.PAward
import com.peldetec.yuanzi.module.ad.databinding.ActivityAwardHallBinding
import com.peldetec.yuanzi.module.ad.dialog.TaskDialog
import com.peldetec.yuanzi.module.ad.dialog.TaskLSDialog
import com.peldetec.yuanzi.module.ad.helper.showInfoAdDialog
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.NativeTianmuHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.ad.interfaces.IAward
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.MAward
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.ui.activity.AWebReward
import com.peldetec.yuanzi.module.ad.ui.activity.HotSearchActivity
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.jpush.JPushHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.UmAdHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.web.WebActivity
import java.util.Calendar

class AwardHallActivity : BaseMvpActivity<PAward, MAward>(), IAward {

    /**
     * Each point credit on this screen goes through addWefware, which takes an award type and a
     * NetResult callback.
     */
    internal val welfwareModel = WelfwareModel(this)

    private lateinit var awardHallBinding: ActivityAwardHallBinding
    private lateinit var awardAdapter: AwardAdapter
    /**
     * Set by hintWaiMaiIcon to 0 after the slide-in animation and to 1 after the delayed
     * slide-out.
     */
    private var waimaiStatus = 0    //外卖：0 展开状态  1 收起状态

    /**
     * Click handlers read dataList[position], so this must stay the same list the adapter was
     * built on. If it is reassigned after initView, positions and rows no longer match.
     */
    private var dataList: MutableList<AwardHallNewData> = ArrayList(15)

    override fun getLayoutId(): Int {
        return R.layout.activity_award_hall
    }

    override fun initTitle(): String {
        return getString(R.string.award_hall)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The sign state comes back through getSignResult, which sets type and lianxu for
        // addWefwareSignNow to read later.
        mPresenter.getUserSign(0)
        // The same three list instances are passed to queryTaSignIn in initView and after a
        // successful sign, so all these calls work on one shared set of views.
        mModel.setSignData(ivList, tvList, llList)
        // Replaces the default empty list. It happens before the adapter is created in initView
        // from whatever dataList holds.
        dataList = mModel.getWenZiLianData()
        InterstitialsHelper.queryInterstitials(this, 4)
        //三方广告-触发
        UmAdHelper.eventTri(this,6)
    }

    override fun getContentView(): View {
        // awardHallBinding is lateinit, so reading it before this runs throws
        // UninitializedPropertyAccessException.
        awardHallBinding = ActivityAwardHallBinding.inflate(layoutInflater)
        return awardHallBinding.root
    }

    override fun initView() {
        JPushHelper.pullInAppMessage(this, "奖励大厅")
        setToolBarStyle()

        // The adapter starts empty and is filled by the getAppIcons callback below. Item clicks
        // are handed to the shared TaskIconsAdapter.itemClick with this page's label.
        awardHallBinding.rvRecommend.adapter = TaskIconsAdapter(R.layout.item_task_coin_icons).apply {
            setOnItemClickListener { adapter, view, position ->
                TaskIconsAdapter.itemClick(adapter, view, position, null, "奖励大厅页")
            }
        }
        // If the adapter is no longer a TaskIconsAdapter, the as? cast yields null and the icons
        // are dropped.
        mPresenter.getAppIcons(this) { icons ->
            (awardHallBinding.rvRecommend.adapter as? TaskIconsAdapter)?.setNewData(icons.toMutableList())
        }

        // The adapter holds the list that dataList points to now, so later appends in
        // setInformationList only need notifyDataSetChanged.
        awardAdapter = AwardAdapter(dataList)
        awardHallBinding.rvAwardhall.adapter = awardAdapter
        mPresenter.queryTaSignIn(ivList, tvList, llList)
        // Must run after awardAdapter is assigned, because setListener registers click handlers on
        // it.
        setListener()

        mPresenter.informationList()
        // The binding exposes this view as nullable, so ?. is needed before hiding it.
        awardHallBinding.ivFloatBtn?.visibility = View.GONE

        awardHallBinding.ivDouMeng.setOnClickListener {
            val service = ARouter.getInstance().navigation(IModuleAdService::class.java)
            // When the returned url is null or empty, the user only gets a toast and no points are
            // credited.
            service.getApiUrlOfTuia(this, "YOUR_TUIA_SLOT_ID") { url ->

                if (!TextUtils.isEmpty(url)) {
                    // Opens the page and credits AWARD_DOU_MENG at once. The credit request does
                    // not wait for the page to load or close.
                    startActivity(Intent(this, WebActivity::class.java).putExtra("url", url))
                    MobclickAgent.onEvent(this, "jldt_dmhd_click")
                    /**斗盟活动领积分**/
                    welfwareModel.addWefware(WelfwareModel.AWARD_DOU_MENG, object : IWelfwareModel.NetResult {
                        override fun onFail(code: Int, errorMsg: String?) {
                            super.onFail(code, errorMsg)
                        }

                        override fun onSuccess(result: AdAward?) {
                            // result may be null, so result?.amount can hand a null amount to
                            // toMultipliedString.
                            ToastUtils.showToast("+" + toMultipliedString(result?.amount))
                        }
                    })
                } else {
                    ToastUtils.showToast("未获取广告链接")
                }
            }
        }

    }

    /**
     * 美团外卖左右提示
     */
    private fun hintWaiMaiIcon(isShow: Boolean) {
        // When isShow is true, the icon slides back to translation 0 over 700 ms. In both cases it
        // slides right by half its width 3000 ms later; for example, a 120 px wide icon ends at 60
        // px.
        if (isShow) {
            val animator =
                ObjectAnimator.ofFloat(awardHallBinding.ivHallWm, View.TRANSLATION_X, 0f)
            animator.duration = 700
            animator.start()
            waimaiStatus = 0
        }
        // Width is read when the delayed runnable runs, not when it is posted, so it uses the
        // laid-out size.
        awardHallBinding.ivHallWm.postDelayed({
            val animator2 =
                ObjectAnimator.ofFloat(
                    awardHallBinding.ivHallWm,
                    View.TRANSLATION_X,
                    awardHallBinding.ivHallWm.width / 2f
                )
            animator2.duration = 700
            animator2.start()
            waimaiStatus = 1
        }, 3000)
    }

    private fun setToolBarStyle() {
        // Recolors the shared title bar. Each findViewById uses ?. so a view missing from the
        // layout is skipped instead of crashing.
        binding.clTitleBar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_FF5723))
        findViewById<ImageView>(R.id.iv_back)?.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.iv_back_3)
        findViewById<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
        findViewById<TextView>(R.id.tv_right)?.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
        findViewById<TextView>(R.id.tv_right)?.setBackgroundResource(R.drawable.shape_e54412_5)
        // Gives the right-hand title button 8 dp of horizontal and 6 dp of vertical padding,
        // converted to pixels for this screen.
        findViewById<TextView>(R.id.tv_right)?.setPadding(
            ViewUtils.dp2px(8, this),
            ViewUtils.dp2px(6, this),
            ViewUtils.dp2px(8, this),
            ViewUtils.dp2px(6, this)
        )

    }

    /**
     * Used only as the starting capacity of the three sign-in view lists.
     */
    private val mBaseCount = 7
    var ivList: ArrayList<ImageView> = ArrayList(mBaseCount)
    var tvList: ArrayList<TextView> = ArrayList(mBaseCount)
    var llList: ArrayList<LinearLayout> = ArrayList(mBaseCount)

    /**
     * type and lianxu start at 0. If a sign reward succeeds before getSignResult has run, type 0
     * takes the ordinary sign branch.
     */
    var type = 0
    var lianxu = 0L
    override fun getSignResult(type: Int, lianxu: Long) {
        this.type = type
        this.lianxu = lianxu
    }

    private fun addWefwareSignNow() {
        // Called only from loadGDTVideoEnd, after a successful sign-in video. It credits
        // AWARD_TYPE_GDT_SIGN.
        welfwareModel.addWefware(WelfwareModel.AWARD_TYPE_GDT_SIGN, object : IWelfwareModel.NetResult {
            override fun onFail(code: Int, errorMsg: String?) {
                ToastUtils.showToast(errorMsg, 1)
            }

            override fun onSuccess(result: AdAward?) {

                // result!! throws if onSuccess receives null. When type is not 1, the code shows
                // the sign dialog with the streak, refreshes the strip and changes the button
                // text. When type is 1, it shows an info ad dialog and then the cash dialog.
                if (type != 1) {
                    //原来的签到
                    mPresenter.showDialog(toMultipliedString(result!!.amount), lianxu)
                    mPresenter.queryTaSignIn(ivList, tvList, llList)
                    awardHallBinding.tvSign.text = "观看视频获得积分"
                } else {
                    showInfoAdDialog(
                        this@AwardHallActivity,
                        result!!.amount,
                        ConstantsAd.changeAdType(1)
                    ) {

                        //打开现金存钱罐
                        ARouter.getInstance().navigation(IModuleAdService::class.java)
                            .showCashMakeDialog(this@AwardHallActivity)
                    }
                }
            }
        })
    }


    /**
     * Registers the sign button, the row toggle and the reward button handlers. It ends by calling
     * checkAutoJump.
     */
    fun setListener() {
        //签到
        awardHallBinding.tvSign.setOnClickListener {
            // Taps less than 1000 ms apart are ignored.
            if (ViewUtils.isFastDoubleClick(1000)) return@setOnClickListener
            MobclickAgent.onEvent(this, "ad_jldt_qd")
            // The button stays disabled until loadGDTVideoEnd turns it back on, whether or not the
            // video succeeds, so one tap starts at most one video.
            awardHallBinding.tvSign.isClickable = false
            mPresenter.showRewardVideo(ConstantsAd.VIDEO_TYPE_JLDT_SIGN, WelfwareModel.AWARD_TYPE_GDT_SIGN)

        }
        // Child clicks on btn_intent reach setOnItemChildClickListener only after the id is
        // registered here.
        awardAdapter.addChildClickViewIds(R.id.btn_intent)
        //item 点击展开
        awardAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataList[position].itemType != 3) {
                // Tapping a row shows or hides its explanation text. Rows of itemType 3 are
                // skipped. getViewByPosition returns null for rows that are not bound on screen,
                // and then nothing changes.
                val tvAwardJieshi = adapter.getViewByPosition(position, R.id.tv_award_jieshi)
                if (tvAwardJieshi != null) {
                    tvAwardJieshi.visibility = if (tvAwardJieshi.visibility == View.GONE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
        //领取积分
        awardAdapter.setOnItemChildClickListener { adapter, view, position ->
            val awardHallNewData = dataList[position]
            // Rows marked not clickable ignore the reward button.
            if (!awardHallNewData.isClickable) {
                return@setOnItemChildClickListener
            }
            // Rows with a url open pages, with the title choosing any extra step. Rows without a
            // url are matched only by exact title, and an unlisted title does nothing.
            if (awardHallNewData.url != null) {
                // Reading rows (itemType 3) are checked before the title match, so their title
                // never reaches the when.
                if (awardHallNewData.itemType == 3) {
                    startActivity(
                        Intent(this, AWebReward::class.java)
                            .putExtra("url", awardHallNewData.url)
                            .putExtra("id", awardHallNewData.id)
                            .putExtra("title", "阅读有奖")
                    )
                    return@setOnItemChildClickListener
                }
                // Titles must match exactly, character for character. Anything unmatched falls to
                // the else branch, which just opens the url.
                when (awardHallNewData.title) {
                    "牛年运势大全" -> {
                        startActivity(
                            Intent(this, AWebReward::class.java)
                                .putExtra("url", awardHallNewData.url)
                                .putExtra("title", "牛年运势大全")
                        )
                        return@setOnItemChildClickListener
                    }
                    "注册支付宝领红包" -> {
                        // Hands the url to any app that handles ACTION_VIEW for it, not to the
                        // in-app WebActivity.
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val uri = Uri.parse(awardHallNewData.url)
                        intent.data = uri
                        startActivity(intent)
                        return@setOnItemChildClickListener
                    }
                    "浏览店铺领积分" -> {
                        // Opens the page and credits AWARD_ELM at once.
                        startActivity(Intent(this, WebActivity::class.java).putExtra("url", awardHallNewData.url))
                        MobclickAgent.onEvent(this, "jldt_elmwzl_click")
                        welfwareModel.addWefware(WelfwareModel.AWARD_ELM, object : IWelfwareModel.NetResult {
                            override fun onFail(code: Int, errorMsg: String?) {
                                super.onFail(code, errorMsg)
                            }

                            override fun onSuccess(result: AdAward?) {
                                ToastUtils.showToast("+" + toMultipliedString(result?.amount))
                            }
                        })
                        return@setOnItemChildClickListener
                    }
                    "原宇宙商城天气预报" -> {
                        startActivity(Intent(this, WebActivity::class.java).putExtra("url", awardHallNewData.url))
                        // The flag is stored before notifyDataSetChanged, so rows that read it are
                        // redrawn with the new value.
                        PrefTool2.putBoolean("AwardWZL17", true)
                        awardAdapter.notifyDataSetChanged()

                        welfwareModel.addWefware(WelfwareModel.AWARD_WEATHER, object : IWelfwareModel.NetResult {
                            override fun onFail(code: Int, errorMsg: String?) {
                                super.onFail(code, errorMsg)
                            }

                            override fun onSuccess(result: AdAward?) {
                                ToastUtils.showToast("+" + toMultipliedString(result?.amount))
                            }
                        })
                        return@setOnItemChildClickListener
                    }
                    "点击广告领积分" -> {
                        val service = ARouter.getInstance().navigation(IModuleAdService::class.java)
                        // Here the row's url is passed as the slot argument, not opened directly.
                        // Award type 783 is credited only when a non-empty url comes back.
                        service.getApiUrlOfTuia(this, awardHallNewData.url) { url ->
                            if (!TextUtils.isEmpty(url)) {
                                startActivity(Intent(this, WebActivity::class.java).putExtra("url", url))
                                MobclickAgent.onEvent(this, "ad_jldt_wzl2")
                                welfwareModel.addWefware(783, object : IWelfwareModel.NetResult {
                                    override fun onFail(code: Int, errorMsg: String?) {
                                        super.onFail(code, errorMsg)
                                    }

                                    override fun onSuccess(result: AdAward?) {
                                        ToastUtils.showToast("+" + toMultipliedString(result?.amount))
                                    }
                                })
                            } else {
                                ToastUtils.showToast("未获取广告链接")
                            }
                        }
                        return@setOnItemChildClickListener
                    }else ->{
                    // Every url row not listed above opens in WebActivity. Two titles also store a
                    // flag and redraw the list.
                    startActivity(Intent(this, WebActivity::class.java).putExtra("url", awardHallNewData.url))
                    if (awardHallNewData.title == "领取美团天天神券"){
                        PrefTool2.putBoolean("AwardWZL15", true)
                        awardAdapter.notifyDataSetChanged()
                    }else if (awardHallNewData.title == "原宇宙商城天气预报"){
                        PrefTool2.putBoolean("AwardWZL17", true)
                        awardAdapter.notifyDataSetChanged()
                    }
                }
                }
            } else {
                when (awardHallNewData.title) {
                    "原宇宙商城商城下单领积分" -> {
                        ARouter.getInstance().build("/mall/home").navigation()
                    }

                    "原宇宙商城游戏送积分" -> {
                        ARouter.getInstance().build("/ad/gameCenter").navigation()
                    }

                    "浏览小说领积分" -> {
                        if (ViewUtils.isFastDoubleClick(1000)) return@setOnItemChildClickListener
                        MobclickAgent.onEvent(this, "ad_jldt_xsz")
                    }

                    "阅读小说领积分" -> {
                        goBrowseZhuan()
                    }
                    "分享小视频领积分" -> {
                        MobclickAgent.onEvent(this, "ad_jldt_wzl5")
                        ARouter.getInstance().build("/auto/vidio").navigation()
                    }
                    "点击图文广告领积分" -> {

                        // Sets a flag, opens a TaskLSDialog and renders a native ad into its view
                        // group. The reward is paid later in onResume, and only if onADClicked
                        // fired.
                        PrefTool2.putBoolean("AwardWZL12", true)
                        MobclickAgent.onEvent(this, "jldt_wzl_Admobile")
                        awardAdapter.notifyDataSetChanged()
                        var tag = "YOUR_TIANMU_SLOT_ID"
                        // Reset so a click on an earlier dialog cannot pay this one.
                        isClickAdmobile = false
                        val builder = TaskLSDialog.Builder(this)
                        builder.setEventListener {

                        }
                        builder.setProperties(0.7F, 1.0F)
                        // Kept in the field so onResume can check and dismiss it.
                        dialog = builder.create(null)
                        dialog!!.show()
                        NativeTianmuHelper(this, builder.getViewGroup(), tag, 1).show(object : BaseNativeSelfListener() {
                            override fun error(code: String?, errMsg: String?) {
                                // On a load error the dialog stays open with an empty view group.
                                builder.getViewGroup().removeAllViews()

                            }

                            override fun onRenderView(view: View?) {

                            }

                            override fun onADClicked() {
                                super.onADClicked()
                                isClickAdmobile = true
                            }

                            override fun close() {
                            }
                        })
                    }

                    "来乐唰，好玩又多赚" -> {
                        LeShuaHelper.openActivity(this, "detok://splash?group=mine&path=MiningActivity")
                        MobclickAgent.onEvent(this, "award_hall_click_mining")

                    }

                    "看视频点击广告领积分" -> {

                        // This uses isFastDoubleClick's default interval rather than 1000 ms.
                        if (ViewUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                        MobclickAgent.onEvent(this, "ad_jldt_wzl1")
                        // Passes award type 29 along with the video type. AwardHelper handles the
                        // rest of the flow.
                        AwardHelper.showAwardWelfware(this, ConstantsAd.VIDEO_TYPE_JLDT_WZLJ, 29)
                    }

                    "试玩应用领积分" -> {
                        MobclickAgent.onEvent(this, "ad_jldt_wzl3")
                        // Opens the AdManager task list for this activity.
                        AdManager.getInstance(this@AwardHallActivity).openCommonTaskList(this)
                    }
                    "浏览新闻领积分" -> {
                        MobclickAgent.onEvent(this, "ad_jldt_wzl4")
                        AdManager.getInstance(this@AwardHallActivity).openH5Task(this, 1)
                    }
                    "邀请好友" -> {
                        ARouter.getInstance().build("/invite/friend").navigation()
                    }
                    "许愿送积分" -> {
                        ARouter.getInstance().build("/v/ow").navigation()
                    }
                    "热词搜索，每日搜索奖励积分" -> {
                        navi(HotSearchActivity::class.java)
                    }

                }
            }

        }

        checkAutoJump()
    }

    private fun checkAutoJump() {
    }

    /**
     * setIntent makes getIntent return the newest intent before checkAutoJump runs again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkAutoJump()
    }

    private fun goShareZhuan() {
        // If the article SDK did not initialise, the tap does nothing.
        if (XzArticleCoreImpl.get().initIsSuccess()){
            XzArticleCoreImpl.get().openArticleListActivity(this)
        }

    }


    /**
     * The presenter checks the receive limit for AWARD_BROWSE_ZHUAN. startThreeSDK is the IAward
     * callback that handles that award type and opens the reader.
     */
    private fun goBrowseZhuan() {
        if (ViewUtils.isFastDoubleClick(1000)) return
        MobclickAgent.onEvent(this, "ad_jldt_llz")
        mPresenter.checkUserReceiverLimit(WelfwareModel.AWARD_BROWSE_ZHUAN)
    }


    private fun addWelfareAward() {
        // Credits award type 29. Failure shows the has_receive toast, and success shows a
        // TaskDialog with the amount.
        welfwareModel.addWefware(29, object : IWelfwareModel.NetResult {
            override fun onFail(code: Int, errorMsg: String?) {
                super.onFail(code, errorMsg)
                toast(getString(R.string.has_receive))
            }

            override fun onSuccess(result: AdAward?) {

                TaskDialog.Builder(this@AwardHallActivity).showDialogTask(result?.amount)
            }
        })
    }

    /**
     * Shared between the image-text ad branch in setListener and onResume.
     */
    var dialog: TaskLSDialog? = null
    var isClickAdmobile = false
    private fun startBrowseActivity(data: String?) {
        // The user id is set before openReader so the reader opens with the data the presenter
        // passed in.
        YmConfig.setOutUserId(data);
        YmConfig.openReader()
    }

    override fun setStatusBar() {

        // Uses the same color_FF5723 as the title bar set in setToolBarStyle.
        ImmersionBar.with(this)
            .barColor(com.lorrovia.resource.R.color.color_FF5723)
            .fitsSystemWindows(true)
            .navigationBarColor(com.lorrovia.resource.R.color.white)
            .init()
    }

    override fun startThreeSDK(awardType: Int, data: String?) {
        // Award types other than these two are ignored.
        when (awardType) {
            WelfwareModel.AWARD_BROWSE_ZHUAN -> {
                startBrowseActivity(data)
            }

            WelfwareModel.AWARD_SOU_SUO_ZHUAN -> HotSearchActivity.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pays only if the ad dialog is still showing and the ad was clicked. Clearing the field
        // afterwards stops later resumes from paying again.
        if (dialog != null) {
            val dialog = this.dialog!!
            if (dialog.isShowing) {
                if (true == isClickAdmobile) {
                    dialog.dismiss()
                    this.dialog = null
                    // The counter key uses only the day of the month. For example, on the 9th the
                    // key is "wxuid9", and a stored 2 becomes 3.
                    val dayOfMonth = Calendar.getInstance().get(Calendar.DATE)
                    val temp: String = "wxuid" + dayOfMonth;
                    val key = PrefTool.getInt(temp) + 1
                    PrefTool.putInt(temp, key)
                    // Credits award type 51. On success, an info ad dialog shows the amount, and
                    // result!! throws if result is null.
                    welfwareModel.addWefware(51, object : IWelfwareModel.NetResult {
                        override fun onFail(code: Int, errorMsg: String?) {
                            super.onFail(code, errorMsg)
                        }

                        override fun onSuccess(result: AdAward?) {
                            showInfoAdDialog(this@AwardHallActivity, result!!.amount, "YOUR_AD_SLOT_ID", null)
                        }
                    })

                }
            }
        }
    }

    override fun loadGDTVideoEnd(adType: Int, success: Boolean) {
        // Turns the sign button back on for every result, success or not, for any ad type.
        awardHallBinding.tvSign.isClickable = true
        if (adType == WelfwareModel.AWARD_TYPE_GDT_SIGN) {
            if (success) {
                addWefwareSignNow()
            }
        }

    }


    /**
     *  阅读有奖列表
     */
    override fun setInformationList(list: List<AwardHallNewData>) {
        // Appends to the adapter's own list, so notifying is enough. Each call adds entries and
        // never removes earlier ones.
        dataList.addAll(list);
        awardAdapter.notifyDataSetChanged()
    }

    override fun shareInitAd(isSucc: Boolean) {
        // The dialog shows after each successful share-ad init until the read flag is stored.
        if (isSucc && !PrefTool.getBoolean(PrefTool.IS_READ_SHARE_WELFWARE)) {
            showWelfwareDialog()
        }
    }

    private fun showWelfwareDialog() {
        // Cancelling or touching outside closes the dialog without storing the flag, so it can
        // appear again. Only the tv_dia_iknow tap stores the flag and opens the article list.
        val dialog = Dialog(this, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_forture_message_two)
        val ivIknow = dialog.findViewById<TextView>(R.id.tv_dia_iknow)
        ivIknow.setOnClickListener {
            PrefTool.putBoolean("isReadShareWelfware", true)
            goShareZhuan()
            dialog.dismiss()
        }
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    companion object {
        /**
         * The same text is passed as the page label to TaskIconsAdapter.itemClick in initView.
         */
        const val PAGE_NAME = "奖励大厅页"
    }
}
