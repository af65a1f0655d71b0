/*
 * Drives a home screen that shows the user's coin balance, a timed mining session that raises that
 * balance once per second, a floating water view of tappable entries, a four-column grid of
 * server-configured icons and a banner carousel, and routes taps on all of them to other screens
 * or routes. onResume does most refreshing: it restores the balance-masking preference and then,
 * by login state, either queries email, coins, salesman status, supplier flags and ranking, or
 * shows placeholder waters. Mining data from initMining and requestStartMining goes into
 * startMining, which posts runnable2 on the shared handler to grow currentCoin and count lastTime
 * down to zero. onMessageEvent reacts to EventBus events by changing the balance, opening notice
 * dialogs or reloading theme, animation and avatar. A second runnable follows a server clock in
 * newTime to open and close the anti-addiction dialog, and onPause stops the mining tick and
 * banner autoplay and reports the banners that were shown.
 */
package com.peldetec.yuanzi.Fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.AdInfo
import com.lorrovia.data.app.AntiAddictionBean
import com.lorrovia.data.app.AntiAddictionMap
import com.lorrovia.data.app.AtosNumber
import com.lorrovia.data.app.EmailInfo
import com.lorrovia.data.app.GameCoin
import com.lorrovia.data.app.HasNewMessage
import com.lorrovia.data.app.HomeIconConfiguration
import com.lorrovia.data.app.IsRedOpen
import com.lorrovia.data.app.RankList
import com.lorrovia.data.app.SalesmanStatus
import com.lorrovia.data.app.Water
import com.lorrovia.data.base.BaseBean
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.CommonKeyWordBean
import com.lorrovia.data.common.BannerInfo
import com.lorrovia.data.common.EventMessage
import com.lorrovia.data.common.GameCenterList
import com.lorrovia.data.common.Mining
import com.lorrovia.data.common.ShopBannerInfo
import com.lorrovia.data.statistics.StatisticsEntry
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentMineBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.mdad.sdk.mduisdk.AdManager
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.meta.wxapi.WxHelper
import com.peldetec.yuanzi.Activity.im.ImGroupActivity
import com.peldetec.yuanzi.Activity.pay.VowActivity
import com.peldetec.yuanzi.AwardRulesActivity
import com.peldetec.yuanzi.Dialog.AntiAddictionDialog
import com.peldetec.yuanzi.ForceRecordActivity
import com.peldetec.yuanzi.HotRecommendActivity
import com.peldetec.yuanzi.IncreaseAwardActivity
import com.peldetec.yuanzi.InviteFriendActivity
import com.peldetec.yuanzi.LoginActivity
import com.peldetec.yuanzi.MainActivity
import com.peldetec.yuanzi.MyBalanceActivity
import com.peldetec.yuanzi.MyFriendActivity
import com.peldetec.yuanzi.MyInfoActivity
import com.peldetec.yuanzi.MyMessageActivity
import com.peldetec.yuanzi.RedPacketActivity
import com.peldetec.yuanzi.Utils.BottomNaviUtils
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.interfaces.ICheckPersonShowCallback
import com.peldetec.yuanzi.model.ClicksModel
import com.peldetec.yuanzi.module.ad.AwardHallActivity
import com.peldetec.yuanzi.module.ad.helper.ADHelper
import com.peldetec.yuanzi.module.ad.helper.InitAdSDKHelper
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.ui.activity.LeTopicActivity
import com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.global.isValidActivity
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.helper.IConfigOpenMiningCallback
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.client.ApiDiscoverClient
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.LocationHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.format2DOWN
import com.peldetec.yuanzi.module.common.utils.format2DOWN2
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.widget.MaxHeightRecyclerView
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.ActivityMallActivity
import com.peldetec.yuanzi.module.mall.ActivityPositionListActivity
import com.peldetec.yuanzi.module.mall.activity.AClassThird
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter
import com.peldetec.yuanzi.module.mall.activity.AFestival
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb
import com.peldetec.yuanzi.module.mall.activity.ATodaySpecial
import com.peldetec.yuanzi.module.mall.activity.DeductionRecommActivity
import com.peldetec.yuanzi.module.mall.activity.GoodShopActivity
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.presenter.PersonShowPresenter
import com.peldetec.yuanzi.view.personshow.PersonShowWelcomeView

import java.io.File
import java.io.Serializable
import java.math.BigDecimal

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import q.rorbin.badgeview.DisplayUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most methods read binding, so they expect initView to have run first; network replies arrive in
 * observers and request lambdas that write straight to the views.
 */
class MineFragment : BaseFragment() {
    /**
     * Filled from the inflated content view in initView; the non-null binding getter throws a
     * NullPointerException while this is still null.
     */
    private var _binding: FragmentMineBinding? = null

    val binding: FragmentMineBinding
        get() = _binding!!


    private var rate = 0.00
    /**
     * Cached money-making-center water, built on the first addNewsWater call and added again on
     * later calls.
     */
    private var mNewsWater: Water? = null
    /**
     * Page statistics actions handed to StatisticsUtil.savePageInfo in onPause. It stays null
     * until a grid icon with skipType "15" is tapped; each such tap clears it and adds one action
     * item, so it holds at most one entry.
     */
    private var actions: ArrayList<Map<String, Any?>>? = null
    /**
     * Created in initView; in the non-VIP branch of the GETCOIN event its number, through
     * toMultipliedString, is the value the balance view is animated to.
     */
    var atosNumber: AtosNumber? = null
    private var welfwareModel: WelfwareModel? = null

    private var clicksModel: ClicksModel? = null
    /**
     * Balance shown in tvNumber, kept at the server amount times 100: initMining sets it from
     * atoshiAmount, so 1.5 becomes 150.0; runnable2 adds coinIntervalNumber every second, and
     * GETCOIN events add their Double payload times 100 or the sleep total.
     */
    private var currentCoin: Double = 0.0
    /**
     * Per-second increase added by runnable2, set in startMining as coinRate * 100 / 3600 passed
     * through format2DOWN with 3 digits; a coinRate of 36 gives 36 * 100 / 3600 = 1.0 per tick.
     */
    private var coinIntervalNumber: Double = (0.00)


    /**
     * Badge text for grid icons with skipType "35", rebuilt in the adapter's convert from mcount.
     */
    private var unReadMsg = ""
    /**
     * Banner data for idFlyBanner. The carousel click handler indexes it by position,
     * queryShopBanner replaces its contents only when the reply carries a banner list, and
     * onResume and onPause start or stop autoplay only when it is non-empty.
     */
    private val flyBanners = ArrayList<BannerInfo>()

    //是否开启背景动画
    private var enableAnim: Boolean = false
    /**
     * Set to true by the sleep branch of the GETCOIN event; the next startMining call clears it
     * and returns right after updating rate, so that call neither restarts the countdown nor
     * changes the icon.
     */
    private var isStartMining = false
    /**
     * Copy of GameCoin.haveCard from initMining; it picks which server text becomes sleepRule.
     */
    private var hasMining = false
    /**
     * Mining tick posted by startMining on handler. Each run adds coinIntervalNumber to
     * currentCoin and redraws the balance, refreshes the countdown text of an open mining dialog,
     * and reposts itself one second later while lastTime is above zero; once lastTime reaches zero
     * it switches the icon back to the idle image and sets dialogType to 1. The run that takes
     * lastTime from 1 to 0 still reposts, so one more run follows before the chain ends.
     */
    private val runnable2 = object : Runnable {
        override fun run() {
            currentCoin += coinIntervalNumber
            updateAssetsVisible()
            // When the start rule has no "%s" there is no countdown to show, so the dialog text is
            // left as it is while the balance and remaining time keep advancing.
            if (dialogType == 2 && miningRuleOfStart.contains("%s")) {
                tvLastTime?.text = formateMiningRuleContent()
            }
            if (lastTime > 0) {
                lastTime--
                handler.postDelayed(this, 1000)
            }
            if (lastTime == 0L) {
                dialogType = 1
                Glide.with(requireActivity())
                        .load(R.mipmap.ic_home_mining_enable)
                        .into(binding.ivMining)
            }
        }
    }
    /**
     * Content TextView of the most recent dialog built by showDialog; it keeps pointing at that
     * view after the dialog is dismissed, and runnable2 writes into it only while dialogType is 2.
     */
    private var tvLastTime: TextView? = null
    /**
     * Remaining mining time in seconds. initMining loads it from residueTime and startMining
     * replaces it with coinRate.seconds; formateMiningRuleContent converts it to milliseconds for
     * DateUtils.stringForTime, so 90 is passed as 90000.
     */
    private var lastTime = 0L
    /**
     * Besides choosing the dialog, runnable2 tests it for 2 and getShopDetailId tests it for
     * DIALOG_TYPE_GET_VIP; the DIALOG6 event sets it to 6 while drawing a type 5 dialog.
     */
    private var dialogType = 1//弹框类型：1，未开始挖矿；2，正在挖矿；4，休眠结束；5、6，积分弹框
    var miningRule: String = ""
    /**
     * Template for the running-mining dialog; formateMiningRuleContent puts the remaining time in
     * place of its %s, while miningRule above is the text shown when idle.
     */
    var miningRuleOfStart: String = ""
    /**
     * Content for the dialogs of types 4 and 5, taken in initMining from haveCardContent when
     * hasMining is true and from noCardContent otherwise, with an empty string for null.
     */
    private var sleepRule: String = ""

    /**
     * Ends up holding BottomNaviUtils.getNavHeight(activity) after reChangeBottomNav; the
     * conditional assignment there only feeds its first log line.
     */
    private var mHeightRv = 0

    /**
     * Whether tvNumber shows the balance or "****"; onResume reloads it from the assets_visible
     * preference, defaulting to true, and the eye icon toggles and stores it.
     */
    private var isVisibleAssets = true
    /**
     * Built with the no-argument constructor, so posts run on the looper of the thread that
     * created the fragment. Both runnable2 and the anti-addiction runnable are scheduled here;
     * onPause removes runnable2 and onDestroy removes runnable.
     */
    private val handler = Handler()
    private var rv: MaxHeightRecyclerView? = null
    /**
     * Read from the header_type preference in onResume. querySalesmanStatus sends its request only
     * when this is non-zero and getRankingList only when it is zero, so at most one of the two
     * requests goes out per resume.
     */
    private var headType = 0


    /**
     * Grid adapter for HomeIcon items with seat 1, laid out four per row by rvconfig and filled by
     * queryHomeIconConfiguration.
     */
    private val homeIconConfigurationAdapter: BaseQuickAdapter<HomeIconConfiguration.HomeIcon, BaseViewHolder> =
            object : BaseQuickAdapter<HomeIconConfiguration.HomeIcon, BaseViewHolder>(R.layout.item_fragment_mine, null) {
                override fun convert(holder: BaseViewHolder, item: HomeIconConfiguration.HomeIcon) {
                    // Only skipType "35" rows carry the chat badge. A count of 0 hides it; 1 to 99
                    // is shown as is and 100 or more as "99+", so 150 becomes "99+". Each bind of
                    // such a row with a non-zero count posts "NEW_CHAT" on EventBus again.
                    if (item.skipType != null && item.skipType == "35") {
                        unReadMsg = mcount.toString()
                        val conversation_unread: TextView? = holder.getView(R.id.conversation_unread)
                        if (mcount == 0) {
                            conversation_unread?.setVisibility(View.GONE)
                        } else {
                            //显示通知栏
                            EventBus.getDefault().post("NEW_CHAT")
                            unReadMsg = if (mcount < 100) {
                                mcount.toString()
                            } else {
                                "99+"
                            }
                            conversation_unread?.setVisibility(View.VISIBLE)
                            conversation_unread?.text = unReadMsg
                        }
                    }

                    holder.setText(R.id.tv_name, item.title)
                    // Glide uses the adapter's own context; the label comes from item.title.
                    Glide.with(context).load(item.image).into(holder.getView<View>(R.id.iv_pic) as ImageView)
                }

            }


    override fun getContentViewLayoutId(): Int = R.layout.fragment_mine

    override fun setStatusBar() {
        transparentStatusBar()

    }
    /**
     * binding is bound from content before anything else, because changeTheme, changeAnim,
     * initFlyBanner, initAdConfig and the listeners below all read it.
     */
    override fun initView() {
        skipHiddenChanges = true
        _binding =  FragmentMineBinding.bind(content)

        changeTheme()
        changeAnim()
        initFlyBanner()
        initAdConfig()
        atosNumber = AtosNumber()
        welfwareModel = WelfwareModel(requireContext())
        clicksModel = ClicksModel(requireContext())


        // These seven views share onViewClicked, which does nothing unless CheckLogin reports a
        // logged-in user.
        binding.ivHead.setOnClickListener {
            onViewClicked(it)
        }
        binding.ivAd.setOnClickListener {
            onViewClicked(it)
        }
        binding.ivInvite.setOnClickListener {
            onViewClicked(it)
        }
        binding.tvAddPower.setOnClickListener {
            onViewClicked(it)
        }
        binding.tvNumber.setOnClickListener {
            onViewClicked(it)
        }
        binding.ivEye.setOnClickListener {
            onViewClicked(it)
        }
        binding.containerTaskCoin.setOnClickListener {
            onViewClicked(it)
        }
        rv =binding.rv


        rvconfig()
        binding.wvWater.setExternalAnimation(binding.loginbg)



        // The email entry ignores taps within 500 ms of the previous one and opens LeWebActivity
        // with a fixed page and the PROCESS_WEBVIEW_BACK flag; an exception while starting it is
        // only logged.
        binding.ivEmailBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!ViewUtils.isFastDoubleClick(500)){
                    try {
                        val intentemail = Intent(activity, LeWebActivity::class.java)
                        intentemail.putExtra("url", "https://awards.example/#/emailurlcopy ")
                        intentemail.putExtra("PROCESS_WEBVIEW_BACK", true)
                        startActivity(intentemail)
                    } catch (e: Exception) {
                        Log.d("--->>> ivEmailBtn", e.message.toString())
                    }
                }
            }
        })


        // A tap within 500 ms of the last one falls into the empty branch; any other tap opens
        // LoginActivity.
        binding.llMineNoLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ViewUtils.isFastDoubleClick(500)) {

                } else {
                    startActivity(Intent(getActivity(), LoginActivity::class.java))
                }
            }
        })

        binding.ivMining.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ViewUtils.isFastDoubleClick(500)) return
                //点击挖矿
                if (lastTime <= 0L) {
                    // With no time left the idle text miningRule is shown as a type 1 dialog that
                    // offers an ad; otherwise a type 2 dialog shows the countdown, which runnable2
                    // keeps updating. showDialog shows nothing if the chosen text is empty.
                    dialogType = 1
                    showDialog(miningRule, dialogType, 0.0)
                } else {
                    dialogType = 2
                    showDialog(formateMiningRuleContent(), dialogType, 0.0)
                }
            }
        })
    }


    /**
     * 检查是否有绘画形象
     */
    fun checkHasPersonShowFloat() {
        // Runs only for an attached fragment with a valid context and a logged-in user; the
        // presenter's callback decides what appears.
        if (isAdded && isValidContext(context) && CheckLogin.isLogined()) {
            val presenter = PersonShowPresenter()
            context?.let {
                presenter.checkHasAvatar(it, true, false, object : ICheckPersonShowCallback {
                    override fun onCheckHasShowEvent(isShowHelperAvatar: Boolean, state: String, nickName: String) {


                        // Nothing happens unless the helper avatar is enabled and state is "1". If
                        // isShowHelperAnimToday returns false, only the viewShowHelper entry
                        // becomes visible; otherwise a welcome view is added hidden to
                        // MainActivity's cover layout and its animation is started toward
                        // viewAnchor.
                        if (isShowHelperAvatar && state == "1")
                        {
                            //今日未展示过迎宾动画时，显示入口
                            if (!PersonShowPresenter().isShowHelperAnimToday()) {
                                binding.viewShowHelper.visibility = View.VISIBLE
                            } else {
                                val view = addWelcomeAnimView()
                                view?.visibility = View.GONE
                                val welcomeFinishedListener = WelcomeAnimEndListener(this@MineFragment)
                                view?.setOnWelcomeAnimEndListener(welcomeFinishedListener)
                                // Posted on zoom so the animation starts in a later message of the
                                // main looper instead of inside the presenter callback.
                                binding.zoom.post { view?.startAnim(binding.viewAnchor) }
                            }

                        }

                    }

                })
            }
        }
    }


    /**
     * 移除手绘欢迎动画view
     */
    fun removeWelcomeAnimView() {
        // Does nothing when the activity is invalid or is not a MainActivity.
        if (!isValidActivity(activity))
            return
        if (activity is MainActivity) {
            (activity as MainActivity).removeCoverContentLayout()
        }
    }


    /**
     * 添加手绘欢迎动画view
     */
    private fun addWelcomeAnimView(): PersonShowWelcomeView? {
        // Returns null for an invalid activity. The new view is attached to the cover layout only
        // when the host is MainActivity, but it is returned either way.
        if (!isValidActivity(activity))
            return null
        var welComeView: PersonShowWelcomeView? = null
        context?.let {
            welComeView = PersonShowWelcomeView(it)
        }
        welComeView?.let {
            if (activity is MainActivity) {
                if (isVisible) {
                    (activity as MainActivity).addCoverContentLayout(it)
                } else {
                    (activity as MainActivity).addCoverContentLayout(it)
                }
            }
        }

        return welComeView
    }

    private fun formateMiningRuleContent(): String {
        // Returns "" for an empty template; a template without %s is returned unchanged, and one
        // with %s gets the remaining time, so lastTime 90 is formatted from 90000 ms.
        if (TextUtils.isEmpty(miningRuleOfStart)) return ""
        return if (miningRuleOfStart.contains("%s"))
            String.format(
                    miningRuleOfStart,
                    DateUtils.stringForTime(lastTime * 1000)
            )
        else
            miningRuleOfStart
    }

    /**
     * 弹框
     * type大于2时，标题显示count积分
     */
    private fun showDialog(content: String, type: Int, count: Double = 0.0) {
        // Empty content, or a detached, finishing or destroyed activity, returns without building
        // any dialog.
        if (TextUtils.isEmpty(content)) return

        if (!isAdded || activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return

        @SuppressLint("InflateParams") val view = View.inflate(requireActivity(), R.layout.layout_notice, null)
        // A fresh CustomDialog is built on every call; only the confirm button's text and action
        // depend on type, and a type outside 1, 2, 4, 5 and 6 leaves the button with its layout
        // defaults and no listener.
        val dialog = CustomDialog.Builder(requireActivity())
                .setView(view)
                .create()
        val logout = view.findViewById<TextView>(R.id.btn_confirm)
        when (type) {
            1 -> {
                logout.text = "去浏览广告"
                logout.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        // Type 1 launches the reward ad and dismisses this dialog at once;
                        // requestStartMining runs only when the ad closes with a reward, and ad
                        // errors are ignored.
                        AwardHelper.showAwardWelfware(requireActivity(), 164, 46, "", false, object : AwardHelper.AwardListener() {
                            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                                if (isGetReward) requestStartMining()
                            }

                            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                            }
                        })
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                logout.text = "我知道了"
                logout.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        dialog.dismiss()
                    }
                }
            }
            4 -> {
                logout.text = "我知道了"
                logout.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        dialog.dismiss()
                    }
                }
            }
            5 -> {
                logout.text = "去获得"
                logout.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        // Type 5 does not dismiss here: getShopDetailId dismisses after its config
                        // request succeeds.
                        getShopDetailId(dialog)
                    }
                }
            }
            6 -> {
                logout.text = "确定"
                logout.setOnClickListener {
                    if (!ViewUtils.isFastDoubleClick(500)) {
                        dialog.dismiss()
                    }
                }
            }
        }
        // Kept so runnable2 can refresh the countdown while a type 2 dialog is open.
        tvLastTime = view.findViewById(R.id.tv_content)
        tvLastTime?.text = content
        val title = view.findViewById<TextView>(R.id.tv_title)
        // Types 4, 5 and 6 get a title with count rounded half-up to one decimal from its exact
        // binary value, so 0.25 shows as 0.3 and 3.04 as 3.0; types 1 and 2 hide the title.
        if (type > 2) {
            title.visibility = View.VISIBLE
            title.text = "恭喜获得" + BigDecimal(count).setScale(1, BigDecimal.ROUND_HALF_UP) + "积分"
        } else {
            title.visibility = View.GONE
        }
        // The close icon dismisses for every type, without the double-tap guard the buttons use.
        val close = view.findViewById<View>(R.id.iv_notice_close)
        close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun rvconfig() {
        // Four icons per row.
        rv?.layoutManager = GridLayoutManager(requireContext(), 4)
        rv?.adapter = homeIconConfigurationAdapter
        // Every tap first reports the icon's id when it has one, then dispatches on skipType. Some
        // branches require a logged-in user through CheckLogin.isLogined(activity) while others
        // open their target directly; an unknown skipType only shows an upgrade toast.
        homeIconConfigurationAdapter.setOnItemClickListener { adapter, view, position ->
            val data: HomeIconConfiguration.HomeIcon = homeIconConfigurationAdapter.data.get(position)
            data.id?.let { homeIconConfigurationClick(id = it) }
            when (data.skipType) {
                "1" -> data.link?.let { this@MineFragment.requireActivity().openLinkWithOut(it) }
                "2" -> {
                    if (CheckLogin.isLogined(activity)) {
                        X5WebXieChengActivity.start(this@MineFragment.requireActivity(), data.link ?: "", "", true)
                    }
                }
                "15" -> {
                    // One list is reused for statistics: created on first use and cleared
                    // afterwards, then given the single action item that onPause saves.
                    if (actions == null) {
                        actions = ArrayList<Map<String, Any?>>()
                    } else {
                        actions!!.clear()
                    }
                    actions!!.add(StatisticsUtil.getActionItemInfo("原子链首页联盟商城"))
                    val intent = Intent(activity, AFestival::class.java)
                    intent.putExtra("titleName", data.name)
                    startActivity(intent)
                }
                "4", "9" -> {
                    // Types "4" and "9" open the same activity list with skipId, the title and
                    // statistics extras; channel_order_param is "6&" plus the title for grid taps,
                    // while banner jumps use "5&" plus the banner name.
                    startActivity(Intent(activity, ActivityPositionListActivity::class.java)
                            .putExtra("activityId", data.skipId)
                            .putExtra("title", data.title)
                            .putExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
                            .putExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), data.title)
                            .putExtra("channel_order_param", "6&" + data.title)

                    )
                }
                "33" -> {
                    if (CheckLogin.isLogined(activity)) {
                        navi(VowActivity::class.java)
                    }
                }
                "30" -> {
                    if (CheckLogin.isLogined(activity)) {
                        navi(MyBalanceActivity::class.java)
                    }
                }
                "44" -> {
                    // Opens the deduction zone page under PAGE_NAME with a grid suffix.
                    CommonJumpHelper.jumpDeductionZonePage(PAGE_NAME + "-金刚区", "6&" + data.title)
                }
                "45" -> {
                    if (CheckLogin.isLogined(activity)) {
                        ARouter.getInstance().build("/app/personShowMain").navigation()
                    }
                }
                "31" -> {
                    if (CheckLogin.isLogined(activity)) {
                        val intent = Intent(activity, AwardRulesActivity::class.java)
                        intent.putExtra("url", "https://awards-cn.example")
                        startActivity(intent)
                    }
                }
                "32" -> {
                    if (CheckLogin.isLogined(activity)) {
                        startActivity(Intent(activity, MyFriendActivity::class.java).putExtra("tag", 0))
                    }
                }
                "34" -> {
                    if (CheckLogin.isLogined(activity)) {
                        getAdNetConfig()
                    }
                }
                "35" -> {
                    if (CheckLogin.isLogined(activity)) {
                        jumpActivityChat()
                    }
                }
                "38" -> {
                    if (CheckLogin.isLogined(activity)) {
                        startActivity(Intent(activity, MyMessageActivity::class.java))
                    }
                }
                "39" -> {
                    if (CheckLogin.isLogined(activity)) {
                        startActivity(Intent(activity, IncreaseAwardActivity::class.java))
                    }
                }
                "40" -> {
                    if (CheckLogin.isLogined(activity)) {
                        navi(HotRecommendActivity::class.java)
                    }
                }
                "41" -> {
                    // Launches a mini program whose id is the link, or a fixed default id when
                    // link is null.
                    val programId: String = data.link ?: "gh_000000000000"
                    WxHelper.launchMini(requireActivity(), programId)
                }
                "42" -> {
                    if (CheckLogin.isLogined(activity) && !TextUtils.isEmpty(data.link)) {
                        ARouter.getInstance().build(data.link).withString("From", "原子链首页宫格").navigation()
                    }
                }
                "3" -> {
                    // Product icons branch on productSourceType: "1" opens the commodity route
                    // with skipId parsed by toInt, so skipId must be a decimal integer string, and
                    // "2" to "4" open the union detail route; any other value does nothing.
                    when (data.productSourceType.toString()) {
                        "1" -> {
                            data.skipId?.let {
                                ARouter.getInstance().build("/mall/commodity")
                                        .withInt("id", it.toInt())
                                        .withInt("channel", 6)
                                        .withInt("type", 1)
                                        .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
                                        .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), data.title)
                                        .withString("channel_order_param", "6&" + data.title)
                                        .navigation()
                            }
                        }
                        "2", "3", "4" -> {
                            // The mall id is sent as the raw skipId string, with the mall type and
                            // analytics type from the two convert helpers.
                            ARouter.getInstance().build("/mall/union/detail")
                                    .withString("INTENT_MALL_ID", data.skipId)
                                    .withInt("INTENT_MALL_TYPE", convertMallType(data.skipType.toString()))
                                    .withInt("channel", 6)
                                    .withInt("type", convertMobclickMallType(data.skipType.toString()))
                                    .navigation()
                        }
                    }
                }
                "6" -> {
                    //爆款好货
                    MobclickAgent.onEvent(activity, "explosion_goods_click", "点击首页爆款好货")
                    startActivity(Intent(activity, GoodShopActivity::class.java).putExtra("index", 3)
                            .putExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
                            .putExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), data.title)
                            .putExtra("channel_order_param", "6&" + data.title))
                }
                "7" -> {
                    if (CheckLogin.isLogined(activity)) {
                        MobclickAgent.onEvent(activity, "home_shop_icon", "首页三方icon1")
                        startActivity(Intent(activity, GoodShopActivity::class.java).putExtra("index", 3).putExtra("itemIndex", 1)
                                .putExtra("channel_order_param", "6&" + data.title)
                        )
                    }
                }
                "8" -> {
                    //特卖赚币
                    MobclickAgent.onEvent(activity, "sy_tmzb_click", "icon_特卖赚币")
                    startActivity(Intent(activity, ATodaySpecial::class.java)
                            .putExtra("channel_order_param", "6&" + data.title))
                }
                "21" -> {
                    //优惠券中心
                    if (CheckLogin.isLogined(activity)) {
                        startActivity(Intent(activity, ACouponCenter::class.java))
                    }
                }
                "10" -> {
                    //乐活话题
                    if (CheckLogin.isLogined(activity)) {
                        LeTopicActivity.start(activity, data.title)
                    }
                }
                "5" -> {
                    if (CheckLogin.isLogined(activity)) {
                        skipToGame(data)
                    }
                }
                else -> {
                    ToastUtils.showToast("当前版本过低，请升级至最新版本体验新功能")
                }
            }
        }

    }

    /**
     * 初始化轮播
     */
    private fun initFlyBanner() {
        // Clicks index flyBanners by the clicked position; only logged-in users go on to
        // queryBannerState, which reports the click before jumping.
        binding.idFlyBanner.setOnItemClickListener { position ->
            val bannerInfo = flyBanners[position]
            if (CheckLogin.isLogined(requireContext())) {
                queryBannerState(bannerInfo)
            }

        }
    }

    private fun initAdConfig() {
        // Shows the mining icon from the start; initMining hides it later when the server reports
        // a mining state other than 1.
        binding.ivMining.visibility = View.VISIBLE
    }

    /**
     * 上报banner点击后跳转
     */
    private fun queryBannerState(info: BannerInfo) {
        // Sends the banner id; toJump runs only from the success callback of request, so the jump
        // depends on the report succeeding.
        val params = mutableMapOf("bannerId" to info.bannerId)
        requireActivity()
                .request<Empty>(
                        BaseRetrofitClient.getInstance()
                                .createService(ICommonApi::class.java)
                                .clickShopBanner(params.mapToRequestBody())
                ) {
                    toJump(info)
                }
    }


    /**
     * banner点击跳转
     */
    private fun toJump(info: BannerInfo) {
        // Dispatches on bannerType. Where a channel is sent it is "5&" plus bannerName, bannerType
        // 3 does nothing, and any type not listed falls through to image preview of skipUrl.
        if (info.bannerType == 1) {
            val uri = Uri.parse(info.skipUrl ?: "")
            // Type 1 opens skipUrl in ActivityMallActivity only for http or https; any other
            // scheme, including a null skipUrl turned into "", goes to image preview.
            if (uri.scheme != "http" && uri.scheme != "https") {
                ImagePreview
                        .instance
                        .setContext(activity as Activity)
                        .setImage(info.skipUrl ?: "")
                        .start()
            } else {
                val intent = Intent(activity, ActivityMallActivity::class.java)
                intent.putExtra("url", info.skipUrl ?: "")
                startActivity(intent)
            }
        } else if (info.bannerType == 2) {
            //跳转到单品页
            info.productId?.let {
                ARouter.getInstance().build("/mall/commodity")
                        .withInt("id", it.toInt())
                        .withInt("channel", 2)
                        .withInt("type", 11)
                        .withString("channel_order_param", "5&" + info.bannerName)
                        .navigation() }
        } else if (info.bannerType == 3) {

        } else if (info.bannerType == 4) {
            //跳转店铺
            if (CheckLogin.isLogined(activity)) {
                startActivity(Intent(activity, ShopActivity::class.java)
                        .putExtra("shopId", info.shopId)
                        .putExtra("shop_source", "有好货banner"))
            }

        } else if (info.bannerType == 5) {
            // For specialType 1, specialRef 2 and 1 pick two different goods screens, and any
            // other value opens the coupon center for a logged-in user.
            if (info.specialType == 1) {
                when (info.specialRef) {
                    2 -> {
                        startActivity(Intent(activity, DeductionRecommActivity::class.java)
                                .putExtra("channel_order_param", "5&" + info.bannerName))
                    }
                    1 -> {
                        startActivity(
                                Intent(activity, GoodShopActivity::class.java)
                                        .putExtra("index", 3).putExtra("itemIndex", 1)
                                        .putExtra("channel_order_param", "5&" + info.bannerName)
                        )
                    }
                    else -> {
                        //优惠券中心
                        if (com.peldetec.yuanzi.module.common.utils.CheckLogin.isLogined(activity)) {
                            startActivity(Intent(activity, ACouponCenter::class.java))
                        }
                    }
                }
            } else if (info.specialType == 2) {
                // A third-level category needs both id and name; if either is null the method
                // returns without navigating.
                if (info.threeCategoryId == null || info.threeCategoryName == null) return
                startActivity(Intent(activity, AClassThird::class.java)
                        .putExtra("categoryId", info.threeCategoryId as Serializable)
                        .putExtra("className", info.threeCategoryName)
                        .putExtra("channel_order_param", "5&" + info.bannerName))
            } else if (info.specialType == 3) {
                //跳转普通活动页（内链）
                ARouter.getInstance().build("/shop/position")
                        .withString("activityId", info.specialRef.toString())
                        .withString("channel_order_param", "5&" + info.bannerName)
                        .navigation()


            }
        } else if (info.bannerType == 6) {
            //外部链接
            requireActivity().openLinkWithOut(info.skipUrl ?: "")
        } else if (info.bannerType == 7) {
            //跳转普通活动页（内链）
            ARouter.getInstance().build("/shop/position")
                    .withString("activityId", info.activityId ?: "")
                    .withString("title", info.bannerName)
                    .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
                    .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), "原子链首页Banner")
                    .withString("channel_order_param", "5&" + info.bannerName)
                    .navigation()
        } else if (info.bannerType == 8) {
            //自营商城页面
            if (CheckLogin.isLogined(activity)) {
                // This exact skipUrl is replaced on the BannerInfo itself before opening, so the
                // object kept in flyBanners carries the new address from then on.
                if ("https://entry.example/#/auctlist" == info.skipUrl) {
                    info.skipUrl = "https://entry-plus.example/#/auctlist"
                }
                startActivity(Intent(activity, ASelfBuiltMallWeb::class.java)
                        .putExtra("title", info.bannerName)
                        .putExtra("url", info.skipUrl ?: ""))
            }
        } else if (info.bannerType == 9) {
            //图片预览
            ImagePreview
                    .instance
                    .setContext(activity as Activity)
                    .setImage(info.skipUrl ?: "")
                    .start()
        } else if (info.bannerType == 10) {
            ARouter.getInstance().build("/shop/Flash_Sale_Goods")
                    .withString("activityId", info.activityId ?: "")
                    .withString("title", info.bannerName)
                    .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
                    .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), "原子链首页Banner")
                    .withString("channel_order_param", "5&" + info.bannerName)
                    .navigation()
        } else if (info.bannerType == 12) {
            //按路由跳转
            if (CheckLogin.isLogined(activity) && !TextUtils.isEmpty(info.skipUrl)) {
                ARouter.getInstance().build(info.skipUrl).withString("From", "原子链首页Banner").navigation()

            }
        } else if (info.bannerType == 13) {
            // Same deduction zone page as the grid uses, with a banner suffix on PAGE_NAME.
            CommonJumpHelper.jumpDeductionZonePage(PAGE_NAME + "-banner", "5&" + info.bannerName)
        } else {
            //图片预览
            ImagePreview
                    .instance
                    .setContext(activity as Activity)
                    .setImage(info.skipUrl ?: "")
                    .start()
        }
    }

    /**
     * desc   : 跳转新游戏
     */
    private fun skipToGame(data: HomeIconConfiguration.HomeIcon) {
        // Needs a stored token; the body is a JSON object with position "0" and the icon's skipId
        // as gameId, sent through ApiDiscoverClient with the token.
        val token = PrefTool.getString("token")
        if (TextUtils.isEmpty(token)) return
        val params = ArrayMap<String, Any?>(1)
        params["position"] = "0"
        params["gameId"] = data.skipId
        val jsonObject: JSONObject = JSONObject(params)
        val requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString()
        )
        ApiDiscoverClient
                .apiService
                .getGameList(token, requestBody)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(object : MyObserver<com.lorrovia.data.discover.GameCenterList?>(activity) {
                    override fun onSuccess(ticketBean: com.lorrovia.data.discover.GameCenterList?) {
                    }

                })

    }

    fun initMining(result: GameCoin) {
        // Stored scaled by 100, so atoshiAmount 1.5 becomes 150.0.
        currentCoin = result.atoshiAmount * 100
        // Sleep mode is shown only when the server enables it and the user has a card.
        binding.wvWater.showSleep = result.showSleep && result.haveCard
        binding.wvWater.haveCard = result.haveCard
        hasMining = result.haveCard
        sleepRule = if (hasMining)
            result.haveCardContent ?: ""
        else
            result.noCardContent ?: ""
        // The mining query starts after the coin fields are set; a null reply changes nothing.
        ApiAppClient.apiService.queryMining()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Mining?>(context) {
                    override fun onSuccess(result: Mining?) {
                        result?.let { it ->

                            miningRule = it.miningRule
                            miningRuleOfStart = it.miningRuleOfStart

                            //挖矿是否开启
                            if (it.state == 1) {
                                // State 1 means mining is available: lastTime takes residueTime,
                                // and with time left startMining resumes the session and then
                                // replaces lastTime with coinRate.seconds. With no time left the
                                // idle icon is shown and dialogType returns to 1. Any other state
                                // hides the icon.
                                binding.ivMining.visibility = View.VISIBLE
                                lastTime = it.residueTime

                                //已开启挖矿,开始挖矿
                                if (lastTime > 0) {
                                    startMining(it)
                                } else {

                                    dialogType = 1
                                    Glide.with(requireActivity())
                                            .load(R.mipmap.ic_home_mining_enable)
                                            .into(binding.ivMining)

                                }
                            } else {

                                binding.ivMining.visibility = View.GONE
                            }
                        }
                    }

                })
    }

    fun requestStartMining() {
        // Asks the server to start mining, then, only for a non-null reply, queries mining again
        // and passes that newer result to startMining.
        ApiAppClient.apiService.startMining().compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Mining?>(context) {
                    override fun onSuccess(result: Mining?) {
                        //开始挖矿，刷新挖矿状态
                        result?.let {
                            ApiAppClient.apiService.queryMining()
                                    .compose(RxHelper.observableIO2Main(this@MineFragment))
                                    .subscribe(object : MyObserver<Mining?>(context) {
                                        override fun onSuccess(mining: Mining?) {
                                            mining?.let { startMining(it) }
                                        }

                                    })
                        }
                    }
                })
    }


    fun startMining(it: Mining) {
        // rate is updated even when the flag check below returns early.
        rate = it.coinRate.coinRate

        // One-shot skip set by the sleep branch of the GETCOIN event.
        if (isStartMining) {
            isStartMining = false
            return
        }
        // A positive seconds value starts or continues a session; zero or less resets to idle with
        // lastTime 0 and dialogType 1.
        if (it.coinRate.seconds > 0L) {
            Glide.with(requireActivity())
                    .load(R.mipmap.ic_mining_start)
                    .into(binding.ivMining)
            // For example coinRate 7.2 gives 7.2 * 100 / 3600 = 0.2 added per second.
            coinIntervalNumber = format2DOWN((it.coinRate.coinRate * 100 / 3600), 3)
            lastTime = it.coinRate.seconds
            updateAssetsVisible()

            // runnable2 is posted only if no chain is pending; a pending chain just picks up the
            // new lastTime and coinIntervalNumber on its next run.
            if (!isRunnable2Post) {
                handler.postDelayed(runnable2, 1000)
                isRunnable2Post = true
            }
            // Counted down once here, so with seconds 3600 the first tick one second later starts
            // from 3599.
            lastTime--
        } else {
            lastTime = 0
            dialogType = 1
            Glide.with(requireActivity())
                    .load(R.mipmap.ic_home_mining_enable)
                    .into(binding.ivMining)

        }
    }

    override fun initData() {
        initLocation()
    }
    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Location is fetched only when both fine and coarse permissions are granted; otherwise
        // both are requested on the host activity with Constants.LOCATION_PERMISSION_REQUEST_CODE,
        // so the result goes to that activity rather than back to this method.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLocation()
        } else {
            ActivityCompat.requestPermissions(context as Activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    Constants.LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    fun getLocation() {

        // Requests a single fix with the application context; MineLocationCallback receives the
        // result.
        LocationHelper.getSingleLocation(BaseApplication.getContext(), MineLocationCallback())
    }

    /**
     * 获取邮件数量
     * 获取用户游戏币
     */
    private fun queryWaters(isSleepIncrease: Boolean) {
        // Returns at once without a context. The email request and the coin request are both
        // started here, one after the other, with neither waiting for the other; the email button
        // and its reward marker show only for unReadCount above zero and are hidden on any failure
        // or error.
        if (context == null) return
        //查询邮件数量
        ApiAppClient
                .apiService
                .getEmailInfo()
                .compose(RxHelper.observableIO2Main(requireContext()))
                .subscribe(object : MyObserver<EmailInfo?>(requireContext()) {
                    override fun onSuccess(result: EmailInfo?) {
                        result?.let {
                            binding.ivEmailBtn.visibility =
                                    if (it.unReadCount > 0)
                                        View.VISIBLE
                                    else
                                        View.GONE

                            binding.ivEmailJiang.visibility =
                                    if (it.unReadCount > 0)
                                        View.VISIBLE
                                    else
                                        View.GONE
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        super.onFailure(code, errorMsg)
                        binding.ivEmailBtn.visibility = View.GONE
                        binding.ivEmailJiang.visibility = View.GONE
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.ivEmailBtn.visibility = View.GONE
                        binding.ivEmailJiang.visibility = View.GONE
                    }
                })

        // 查询游戏币
        refreshGetGameCoinList(isSleepIncrease)
    }


    /**
     * 刷新和查询用户游戏币
     */
    private fun refreshGetGameCoinList(isSleepIncrease: Boolean) {
        // The coin list reply is handled by RefreshGameCoinObserver, which receives this fragment
        // and isSleepIncrease.
        ApiAppClient
                .apiService
                .getGameCoinList(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(RefreshGameCoinObserver(this, isSleepIncrease))
    }

    fun addWaters() {
        // Builds the water entries: the icon configuration with isAddWater true adds seat 2 icons
        // as waters, the game-center water is added at once, and the red-packet water is added
        // only when its two checks reply positively.
        queryHomeIconConfiguration(isAddWater = true)
        getGameList(1)
        getRedPacket()
        queryGameTask()
        addGameCenterWater()
        requestMessageState()

    }

    /**
     * 查询邀请配置
     */
    private fun getInviteCount() {
        // Requests the config value stored under invite_send_atos on every resume; the success
        // lambda does nothing with it.
        val params: MutableMap<String, Any> = ArrayMap<String, Any>(1)
        params["sysKey"] = "invite_send_atos"
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                com.alibaba.fastjson.JSONObject(params).toString())
        requireActivity()
                .request<CommonKeyWordBean>(
                        BaseRetrofitClient.getInstance()
                                .createService(ICommonApi::class.java)
                                .findConfig(requestBody)
                ) {

                }
    }

    /**
     * 查询是否有未读消息
     */
    private fun requestMessageState() {
        // Needs a token. A flag of 1 hides the new-message dot, any other flag shows it, and a
        // failed request hides it.
        if (TextUtils.isEmpty(PrefTool.getString("token"))) return
        requireActivity().request<HasNewMessage>(
                ApiAppClient.apiService.isHaveUnreadMessage(),
                {
                    if (it.flag == 1) {
                        binding.vHasNewMessage.visibility = View.GONE
                    } else {
                        binding.vHasNewMessage.visibility = View.VISIBLE
                    }
                }
        ) { _, _ ->
            binding.vHasNewMessage.visibility = View.GONE
        }
    }

    /**
     * 查询红包是否开启
     */
    private fun getRedPacket() {
        // Needs a token; enabled 1 leads to a second, system-config check in checkConfigIsRedOpen.
        if (TextUtils.isEmpty(PrefTool.getString("token"))) return
        ApiAppClient
                .apiService
                .isRedOpen(Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<IsRedOpen>(context) {
                    override fun onSuccess(result: IsRedOpen) {
                        if (result.enabled == 1) {
                            checkConfigIsRedOpen()
                        }
                    }
                })
    }

    private fun checkConfigIsRedOpen() {
        SysConfigHelper.findIsOpenMiningConfig(context, object : IConfigOpenMiningCallback {
            override fun onOpenMiningConfig(isOpenMining: Boolean) {
                if (isOpenMining) {
                    // Unlike the news and game-center waters, a new red-packet Water is built on
                    // every positive check, and the open listener is set again each time.
                    val water = Water()
                    water.waterType = 4
                    water.gameName = "红包"
                    water.localIcon = ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_red_packet)
                    // Opening the red packet requires a logged-in user.
                    binding.wvWater.setOnOpenRedPacketListner {
                        if (CheckLogin.isLogined(activity)) {
                            startActivity(Intent(activity, RedPacketActivity::class.java))
                        }
                    }
                    binding.wvWater.addWater(water)
                }
            }
        })
    }

    /**
     * Unread chat count read by the grid adapter for skipType "35" icons.
     */
    private var mcount = 0
    /**
     * Server time in milliseconds, loaded by ifAntiAddiction and advanced by 1000 on each run of
     * runnable.
     */
    private var newTime: Long = 0
    /**
     * Both power values are sent to ForceRecordActivity when tv_addPower is tapped.
     */
    var mPowerCc = 0.00
    var powerUnactivated = 0.00
    /**
     * Single anti-addiction dialog instance reused for every showing; showAntiAddictionDialog
     * replaces its arguments and button listener each time.
     */
    val dialog = AntiAddictionDialog()
    /**
     * Assigned in ifAntiAddiction's success handler, which is also where runnable gets posted, so
     * runnable reads it only after it is set.
     */
    private lateinit var data: AntiAddictionMap
    /**
     * Clock tick for the anti-addiction window. It stops when the user is logged out; otherwise it
     * adds one second to newTime and derives hour, minute and second in UTC+8.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            if (!CheckLogin.isLogined()){
                handler.removeCallbacks(this)
                return
            }
            newTime += 1000
            // Total hours since the epoch plus 8, modulo 24, gives the hour in UTC+8; newTime
            // 75,600,000 ms is 21 hours, so (21 + 8) % 24 = 5.
            val time = ((newTime / 1000 / 3600) + 8) % 24
            val min = (newTime / 1000 % 3600 / 60).toInt()
            val sec = (newTime / 1000 % 60).toInt()
            // At exactly 05:00:00 the icon grid is refreshed without adding waters, and a flagged
            // user who has not had the popup today gets the dialog unless it is already showing.
            if (time.toInt() == 5 && min == 0 && sec == 0) {
                //刷新首页图标配置
                queryHomeIconConfiguration(isAddWater = false)

                //防沉迷用户
                if (data.ifAntiAddictionUser == 1) {
                    //今日未弹出
                    if (data.ifPopup == 0) {

                        if (isDialogFragmentShowing(dialog)) return
                        showAntiAddictionDialog()
                    }
                }
            }
            // At any hour from 9 to 23 an open dialog is dismissed, so a popup opened from 5
            // o'clock closes by 9.
            if (time >= 9 && isDialogFragmentShowing(dialog)) {
                dialog.dismiss()
            }
            // At 22:00:00 the tick stops and ifAntiAddiction fetches fresh flags and server time,
            // which posts the tick again.
            if (time.toInt() == 22 && min == 0 && sec == 0) {
                handler.removeCallbacks(this)
                ifAntiAddiction()
                return
            }
            handler.postDelayed(this, 1000)
        }


    }

    /**
     * 获取当前时间用于判断是否需要弹框
     */
    private fun ifAntiAddiction() {
        // Needs a token. On success the server time and flags are stored, the dialog opens right
        // away for a flagged user who has not had it today when the hour is in [5, 9), and
        // runnable starts one second later.
        val token = PrefTool.getString("token")
        if (TextUtils.isEmpty(token)) return
        ApiAppClient
                .apiService
                .ifAntiAddiction(token, Empty())
                .compose(RxHelper.observableIO2Main(this@MineFragment))
                .subscribe(object : MyObserver<AntiAddictionBean>(context) {
                    override fun onSuccess(result: AntiAddictionBean) {
                        data = result.antiAddictionMap
                        newTime = data.newTime

                        //当前小时（东八区）
                        val time = (((newTime / 1000 / 3600) + 8) % 24).toInt()
                        //防沉迷用户
                        if (data.ifAntiAddictionUser == 1) {
                            //今日未弹出
                            if (data.ifPopup == 0) {
                                //5点到9点之间弹出
                                if (5 <= time && time < 9) showAntiAddictionDialog()

                            }
                        }
                        handler.postDelayed(runnable, 1000)
                    }
                })
    }

    /**
     * 判断fragment是否已经显示了
     *
     * @param dialog
     * @return
     */
    fun isDialogFragmentShowing(dialog: DialogFragment?): Boolean {
        // True only when the fragment exists, has created its Dialog and that Dialog is showing; a
        // fragment not yet shown has a null dialog and reports false.
        return dialog != null && dialog.dialog != null && dialog.dialog!!.isShowing
    }

    /**
     * 显示防沉迷弹框
     *
     */
    fun showAntiAddictionDialog() {
        // The button claims data.atoshiReceivable, read from data at the moment it is pressed.
        dialog.setOnDialogBtnClickListener { getAntiAddictionAtoshi(data.atoshiReceivable) }
        val bundle = Bundle()
        bundle.putDouble("atoshiNum", data.atoshi)
        bundle.putDouble("atoshiReceivable", data.atoshiReceivable)
        // The arguments carry the current and receivable amounts as doubles.
        dialog.arguments = bundle
        dialog.show(activity)
    }

    /**
     * desc   : 提交防沉迷奖励
     */
    private fun getAntiAddictionAtoshi(atoshi: Double) {
        // Posts the amount with the token; a success reply only shows a toast.
        val params: MutableMap<String, Any> = HashMap()
        params["atoshi"] = atoshi
        ApiAppClient
                .apiService
                .getAntiAddictionAtoshi(PrefTool.getString("token"), params.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<AntiAddictionBean?>(context) {
                    override fun onSuccess(ticketBean: AntiAddictionBean?) {
                        ToastUtils.showToast("成功领取原子")
                    }
                })
    }

    fun addNewsWater() {
        // The news water and its listener are created once and then reused. wvWater shows the
        // same Water instance once, until the next coin list replaces it.
        if (mNewsWater == null) {
            val water = Water()
            water.waterType = 5
            water.gameName = getString(R.string.make_money_center)
            water.localIcon = ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_make_money)
            mNewsWater = water
            // The listener is registered together with the first creation of the water; a tap
            // opens AwardHallActivity and logs an analytics event only for a logged-in user.
            binding.wvWater.setOnNewsMadeListner {
                if (CheckLogin.isLogined(activity)) {
                    navi(AwardHallActivity::class.java)
                    MobclickAgent.onEvent(activity, "ad_xwz")
                }
            }
        }
        mNewsWater?.let { binding.wvWater.addWater(it) }
    }

    /**
     * 查询首页图标配置
     */
    private fun queryHomeIconConfiguration(isAddWater: Boolean = false) {
        // Fetches the icon configuration; entries whose position is "2" are dropped before the
        // rest are split by seat.
        ApiAppClient
                .apiService
                .queryHomeIconConfiguration(Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<HomeIconConfiguration>(context) {
                    override fun onSuccess(result: HomeIconConfiguration) {
                        // Seat 1 entries fill the grid; a null configuration list passes null to
                        // setNewData.
                        val list = result.homeIconConfigurations?.filter { it.position != "2" }?.filter { it.seat == 1 }?.toMutableList()
                        homeIconConfigurationAdapter.setNewData(list)
                        // llContent is laid out again because the grid's height can change with
                        // the new item count.
                        binding.llContent.requestLayout()
                        // Only when isAddWater is true, each seat 2 entry becomes a type 6 water
                        // carrying skipId as id, the title, image, link and advertising unit id.
                        if (isAddWater) result.homeIconConfigurations?.filter { it.position != "2" }?.filter { it.seat == 2 }?.forEach { game ->
                            val water = Water()
                            water.waterType = 6
                            water.id = game.skipId
                            water.gameName = game.title
                            water.setRemoteIcon(game.image)
                            water.gameUrl = game.link
                            water.gameAdvertisingUnitId = game.advertisingUnitId
                            binding.wvWater.addWater(water)
                            // The click listener is set once per seat 2 entry. It reports the
                            // tapped water's id, then opens the coupon center when this entry's
                            // skipType is "21" and otherwise the activity position route with the
                            // water's id.
                            binding.wvWater.setCustomListener { water1 ->
                                water1.id?.let { it1 ->
                                    homeIconConfigurationClick(id = it1)

                                    if (game.skipType == "21") {
                                        jumpIntoCouponCenter()
                                    } else {
                                        ARouter.getInstance().build("/shop/position")
                                                .withString("activityId", water1.id.toString())
                                                .navigation()
                                    }
                                }

                            }
                        }


                    }
                })
    }

    /**
     * 上报图标点击
     *
     */
    private fun homeIconConfigurationClick(id: String) {
        // Reports an icon tap by id as a JSON body; the reply is not used.
        val params: MutableMap<String, Any> = ArrayMap()
        params["id"] = id
        val jsonObject = JSONObject(params)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString())
        ApiAppClient
                .apiService
                .homeIconConfigurationClick(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Any?>(context) {
                    override fun onSuccess(result: Any?) {
                    }
                })
    }

    /**
     * desc   : 获取游戏列表
     */
    private fun getGameList(position: Int) {
        // Needs a logged-in user. The position goes into a hand-built JSON string, so position 1
        // gives {"position":"1"}, and the call is enqueued through Retrofit's Call API rather than
        // RxHelper.
        if (!CheckLogin.isLogined()) return
        val requestBody: RequestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), "{\"position\":\"$position\"}")
        ApiAppClient
                .apiService
                .getGameList(PrefTool.getString("token"), requestBody)
                .enqueue(object : Callback<BaseBean<GameCenterList>> {
                    override fun onResponse(call: Call<BaseBean<GameCenterList>>, response: Response<BaseBean<GameCenterList>>) {
                    }

                    override fun onFailure(call: Call<BaseBean<GameCenterList>>, t: Throwable) {}
                })
    }


    /**
     * 查询业务员状态，显示皇冠和奖章
     */
    private fun querySalesmanStatus() {
        //先隐藏排行榜背景和进度条
        binding.ivHeaderBg?.visibility = View.GONE
        binding.pbRankingList?.visibility = View.GONE
        // Both ranking views were hidden before either early return, so they stay hidden until
        // getRankingList succeeds.
        if (TextUtils.isEmpty(PrefTool.getString("token"))) return
        // Salesman status is only queried for a non-zero headType; getRankingList covers headType
        // 0.
        if (headType == 0) return
        ApiAppClient
                .apiService
                .querySalesmanStatus(PrefTool.getString("token"), Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<SalesmanStatus>(context) {
                    override fun onSuccess(result: SalesmanStatus) {
                        // A null isSkywalker becomes "", which matches no medal branch.
                        val isSkywalker: String = result.isSkywalker ?: ""
                        // Status 1 hides the crown unless isSkywalker is "2", which shows the
                        // crown and medal_juedidashi. Status 2 hides the crown; "1" puts
                        // silver_medal in ivMedal, "2" puts medal_juedidashi in ivMedal and
                        // silver_medal in ivMedal2. Status 3 shows the crown and does the same
                        // with gold_medal. No branch hides ivMedal or ivMedal2.
                        when (result.status) {
                            1 -> {
                                binding.ivHuangguan?.visibility = View.GONE
                                if (isSkywalker == "2") {
                                    binding.ivHuangguan?.visibility = View.VISIBLE
                                    binding.ivMedal?.visibility = View.VISIBLE
                                    //显示掘地大师奖章
                                    binding.ivMedal?.setImageResource(R.mipmap.medal_juedidashi)
                                }
                            }
                            2 -> {
                                binding.ivHuangguan?.visibility = View.GONE
                                if (isSkywalker == "1") {
                                    binding.ivMedal?.visibility = View.VISIBLE
                                    binding.ivMedal?.setImageResource(R.mipmap.silver_medal)
                                } else if (isSkywalker == "2") {
                                    binding.ivMedal?.visibility = View.VISIBLE
                                    binding.ivMedal?.setImageResource(R.mipmap.medal_juedidashi)
                                    binding.ivMedal2?.visibility = View.VISIBLE
                                    binding.ivMedal2?.setImageResource(R.mipmap.silver_medal)
                                }
                            }
                            3 -> {
                                binding.ivHuangguan?.visibility = View.VISIBLE
                                if (isSkywalker == "1") {
                                    binding.ivMedal?.visibility = View.VISIBLE
                                    binding.ivMedal?.setImageResource(R.mipmap.gold_medal)
                                } else if (isSkywalker == "2") {
                                    binding.ivMedal?.visibility = View.VISIBLE
                                    binding.ivMedal?.setImageResource(R.mipmap.medal_juedidashi)
                                    binding.ivMedal2?.visibility = View.VISIBLE
                                    binding.ivMedal2?.setImageResource(R.mipmap.gold_medal)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Cached game-center water, built once like mNewsWater and added again on each call.
     */
    private var mGameCenterWater: Water? = null
    /**
     * Keeps startMining from posting a second runnable2 chain; set when a chain is posted and
     * cleared in onPause together with removing the callback.
     */
    private var isRunnable2Post = false
    private fun addGameCenterWater() {
        if (mGameCenterWater == null) {
            val water = Water()
            water.waterType = 3
            water.gameName = getString(R.string.game_center)
            water.localIcon = ContextCompat.getDrawable(requireActivity(), R.mipmap.youxizhongxin)
            mGameCenterWater = water
            // A tap on the game-center water opens the /ad/gameCenter route.
            binding.wvWater.setOpenGameCenterListener { ARouter.getInstance().build("/ad/gameCenter").navigation() }
        }
        mGameCenterWater?.let { binding.wvWater.addWater(it) }
    }


    fun onViewClicked(view: View) {
        // Every branch below requires a logged-in user.
        if (!CheckLogin.isLogined(activity)) return
        when (view.id) {
            R.id.iv_head -> navi(MyInfoActivity::class.java)
            R.id.container_task_coin -> {
                ARouter.getInstance().build("/game/act/taskCoinMain").navigation()
            }
            R.id.tv_number -> navi(MyBalanceActivity::class.java)
            R.id.iv_eye -> {
                // The eye toggles masking, stores the choice under assets_visible and redraws the
                // balance at once.
                isVisibleAssets = !isVisibleAssets
                binding.ivEye.isSelected = isVisibleAssets
                PrefTool.putBoolean("assets_visible", isVisibleAssets)
                updateAssetsVisible()
            }
            R.id.iv_ad -> {
                // Opens the leaderboard page only when a locationAdCode has been stored; otherwise
                // a toast asks the user to allow location and try later.
                if (PrefTool.getString("locationAdCode") != null) {
                    val intent = Intent(
                            activity,
                            LeWebActivity::class.java
                    )
                    intent.putExtra("PROCESS_WEBVIEW_BACK", true)
                    intent.putExtra("url", "https://awards.example/#/leaderboard/homeurlcopy2")
                    startActivity(intent)
                } else {
                    //获取位置失败
                    "获取定位中，请保证开启定位权限，稍后再试".toast(requireActivity())
                }
            }
            R.id.iv_invite -> navi(InviteFriendActivity::class.java)
            R.id.tv_addPower -> startActivity(Intent(activity, ForceRecordActivity::class.java).putExtra(
                    //已激活的算力
                    "power",mPowerCc)
                    //未激活的算力
                    .putExtra("power_unactivated",powerUnactivated))

        }
    }



    private fun addWelfareAward() {
        // Initialises the ad SDK first and opens H5 task 1 only when that succeeds; a failure
        // shows a toast.
        InitAdSDKHelper.mdAdInit(requireActivity()) { isSuccess ->
            if (isSuccess) {
                AdManager.getInstance(requireActivity()).openH5Task(requireActivity(), 1)
            } else {
                ToastUtils.showToast("初始化失败")
            }
        }
    }



    /**
     * 更新资产可见性
     */
    private fun updateAssetsVisible() {
        // Shows currentCoin with three decimals through format2DOWN2, or "****" when masked.
        if (isVisibleAssets)
            binding.tvNumber.text =
                    format2DOWN2(currentCoin, 3)
        else
            binding.tvNumber.text = "****"
    }

    /**
     * 更新资产可见性
     */
    fun updateAssetsContentVisible(str: String, isOnlyIncrease: Boolean) {
        // Same masking rule, but the string goes to tvNumber.setContent together with
        // isOnlyIncrease.
        if (isVisibleAssets)
            binding.tvNumber.setContent(str, isOnlyIncrease)
        else
            binding.tvNumber.text = "****"
    }

    override fun onResume() {
        super.onResume()
        // Masking state and the eye icon are read back from the preference on each resume.
        isVisibleAssets = PrefTool.getBoolean("assets_visible", true)
        binding.ivEye.isSelected = PrefTool.getBoolean("assets_visible", true)
        // An empty token clears the VIP ad-free count.
        if ("" == PrefTool.getString("token")) {
            PrefTool.clearVipAdFreeCount()
        }
        getInviteCount()
        if (CheckLogin.isLogined()) {
            Glide.with(this)
                    .load(PrefTool.getString("headImage"))
                    .placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                    .error(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                    .into(binding.ivHead)


            binding.llMineNoLogin.visibility = View.GONE
            queryWaters(false)
            headType = PrefTool.getInt("header_type")
            // Salesman status, supplier flags and ranking are requested 10 ms later, after
            // headType has been read above.
            binding.ivHead.postDelayed({
                querySalesmanStatus()
                selectUserIsSupplier()
                getRankingList()
            }, 10L)

        } else {
            binding.vHasNewMessage.visibility = View.GONE
            binding.llMineNoLogin.visibility = View.VISIBLE
            // Logged-out users get the icon grid without waters and, 300 ms later, six placeholder
            // waters.
            queryHomeIconConfiguration(false)
            binding.llMineNoLogin.postDelayed({ defaultCoin() }, 300)
        }

        // Autoplay restarts only for banners loaded earlier; queryShopBanner then reloads them.
        if (flyBanners.isNotEmpty()) binding.idFlyBanner.startAutoPlay()

        queryShopBanner()

    }

    /**
     * 查询商城banner
     */
    private fun queryShopBanner() {
        // Returns when the fragment has no context or its activity is missing, finishing or
        // destroyed.
        if (context == null) return
        if (activity == null || activity?.isFinishing == true) return
        if (activity == null || activity?.isDestroyed == true) return
        KLog.e("","DevLog","获取商城banner")
        requireActivity().request<ShopBannerInfo>(
                BaseRetrofitClient.getInstance()
                        .createService(ICommonApi::class.java)
                        .getShopBanner(),
                {
                    KLog.e("","queryShopBanner()"+(it.banners?.size?.toString()?:"null"))
                    // A reply without a banner list leaves flyBanners and the layout untouched.
                    // Otherwise the list is replaced: no banners sets the top area to 450 dp and
                    // hides the carousel, while any banners start autoplay and set it to 375 dp.
                    it.banners?.let {
                        flyBanners.clear()
                        flyBanners.addAll(it)
                       if (flyBanners.isEmpty()) {

                           val layoutParams = binding.top.layoutParams
                           layoutParams.height = DisplayUtil.dp2px(requireContext(), 450f)
                           binding.top.layoutParams = layoutParams
                           binding.idFlyBanner.visibility = View.GONE
                       }else{
                           binding.idFlyBanner.setDatas(flyBanners)
                           binding.idFlyBanner.startAutoPlay()
                           val layoutParams = binding.top.layoutParams
                           layoutParams.height = DisplayUtil.dp2px(requireContext(), 375f)
                           binding.top.layoutParams = layoutParams
                           binding.idFlyBanner.visibility = View.VISIBLE
                       }
                    }
                }
        ) { _, errMsg ->
            KLog.e("", "queryShopBanner()_error" + flyBanners.size)
            // On failure the layout follows whatever flyBanners still holds from an earlier load,
            // with the same 450 dp and 375 dp heights.
            if (flyBanners.isEmpty()) {
                val layoutParams = binding.top.layoutParams
                layoutParams.height = DisplayUtil.dp2px(requireContext(), 450f)
                binding.top.layoutParams = layoutParams
                binding.idFlyBanner.visibility = View.GONE
            } else {
                val layoutParams = binding.top.layoutParams
                layoutParams.height = DisplayUtil.dp2px(requireContext(), 375f)
                binding.top.layoutParams = layoutParams
                binding.idFlyBanner.visibility = View.VISIBLE
            }
        }
    }

    private fun reChangeBottomNav() {


        // The getNavHeight result below replaces this value in every case.
        if (BottomNaviUtils.isNavigationBarShow(activity)) {
            mHeightRv = BottomNaviUtils.getBottomNavigatorHeight(activity)
            Log.e("DevLog", "BottomNavigatorHeight:$mHeightRv")
        }
        mHeightRv = BottomNaviUtils.getNavHeight(activity)
        Log.e("DevLog", "__BottomNavigatorHeight:$mHeightRv")
    }


    /**
     * 查询用户是否为供应商
     */
    private fun selectUserIsSupplier() {
        val token = PrefTool.getString("token")
        if (TextUtils.isEmpty(token)) return
        ApiAppClient
                .apiService
                .selectUserIsSupplier(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<HashMap<String?, String?>?>(context) {
                    override fun onSuccess(result: HashMap<String?, String?>?) {
                        // Both flags are stored as strings, with "" when the reply or the key is
                        // null.
                        PrefTool.putString("userAwesomeAmbassador", result?.get("awesomeAmbassador")
                                ?: "")
                        PrefTool.putString("userGoldenMedal", result?.get("goldenMedal") ?: "")
                    }
                })
    }


    /**
     * 获取排行榜
     */
    private fun getRankingList() {
        // Without a token the ranking views are hidden and nothing is requested.
        if (TextUtils.isEmpty(PrefTool.getString("token"))) {
            binding.pbRankingList.visibility = View.GONE
            binding.ivHeaderBg.visibility = View.GONE
            return
        }
        if (headType != 0) return
        val params: MutableMap<String, Any> = HashMap()
        // locationAdCode must already be stored; the !! throws otherwise.
        params["adCode"] = PrefTool.getString("locationAdCode")!!
        ApiAppClient
                .apiService
                .getRankingList(params.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<RankList?>(context) {
                    override fun onSuccess(result: RankList?) {
                        result?.let {
                            //获取排名成功，背景和进度条显示
                            binding.ivHeaderBg.visibility = View.VISIBLE
                            binding.pbRankingList.visibility = View.VISIBLE
                            // A non-empty progress string is parsed as a float and truncated, so
                            // "72.6" sets 72; an empty one leaves the bar as it was.
                            if (it.progress.length > 0) {
                                binding.pbRankingList.progress = it.progress.toFloat().toInt()
                            }
                                Glide.with(requireActivity()).load(it.headIcon).into(binding.ivHeaderBg)

                        }
                    }
                })
    }


    private fun defaultCoin() {
        if (binding.wvWater == null) return
        val waters: ArrayList<Water> = ArrayList<Water>()
        // Six placeholder waters replace whatever wvWater held.
        for (i in 0..5) {
            waters.add(Water(0.0, -1, true, "-1"))
        }
        binding.wvWater.setWaters(waters)
    }

    private fun addGameWipeStars() {

        val token = PrefTool.getString("token")
        if (TextUtils.isEmpty(token)) return

        // Same request shape as skipToGame, but with a fixed gameId.
        val params = ArrayMap<String, Any>(1)
        params["position"] = "0"
        params["gameId"] = 70

        val jsonObject = JSONObject(params)
        val requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString()
        )

        ApiDiscoverClient
                .apiService
                .getGameList(token, requestBody)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(object : MyObserver<com.lorrovia.data.discover.GameCenterList?>(activity) {
                    override fun onSuccess(result: com.lorrovia.data.discover.GameCenterList?) {
                    }
                })
    }

    private var isInitIm = false
    private fun jumpActivityChat() {
        val intent = Intent(activity, ImGroupActivity::class.java)
        // isInitIm is passed to ImGroupActivity as an extra under the same name.
        intent.putExtra("isInitIm", isInitIm)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // The try block covers the banner report; any exception, including one from
        // queryHistory()!!, is printed and the rest of onPause still runs.
        try {
            if (flyBanners.isNotEmpty()) {
                binding.idFlyBanner.stopAutoPlay()
                if (CheckLogin.isLogined()) {
                    // A report is sent only for logged-in users whose carousel has recorded some
                    // history.
                    val bannerIdsMap = binding.idFlyBanner.queryHistory()!!
                    if (bannerIdsMap.isNotEmpty()) {
                        // The ids of all loaded banners are joined with commas and the last comma
                        // dropped, so ids 3, 7 and 9 give "3,7,9".
                        val keyBuilder = StringBuilder()
                        flyBanners.forEach {
                            keyBuilder.append(it.bannerId).append(",")
                        }
                        sendBannerIds(keyBuilder.substring(0, keyBuilder.length - 1))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The mining tick is stopped on every pause and the flag cleared so startMining can post
        // it again.
        isRunnable2Post = false
        handler.removeCallbacks(runnable2)
        //埋点
        StatisticsUtil.savePageInfo("原子链首页", "原子链首页宫格", "原子链首页", "", actions, null, 0)

    }

    /**
     * 上报已展示的banner
     */
    private fun sendBannerIds(bannerIds: String) {
        // The carousel history is cleared only after the report succeeds, so after a failed report
        // it is still there at the next pause.
        val requestBody = mutableMapOf("bannerIds" to bannerIds).mapToRequestBody()
        requireActivity()
                .request<Empty>(
                        BaseRetrofitClient.getInstance()
                                .createService(ICommonApi::class.java)
                                .submitShowBanner(requestBody)
                ) {
                    binding.idFlyBanner.clearHistory()
                }
    }

    /**
     * 根据商品的type转换成对应的mall类型
     *
     * @param type 三方商品类型
     * @return 商城类型
     */
    private fun convertMallType(type: String): Int {
        // Maps "2", "3" and "4" to the same number; anything else gives -1.
        var mallType = -1
        when (type) {
            "2" -> mallType = 2
            "3" -> mallType = 3
            "4" -> mallType = 4
        }
        return mallType
    }


    private fun convertMobclickMallType(type: String): Int {
        // Maps "2" to 22, "3" to 21 and "4" to 23; anything else gives -1.
        var mobclickMallType = -1
        when (type) {
            "2" -> mobclickMallType = 22
            "3" -> mobclickMallType = 21
            "4" -> mobclickMallType = 23
        }
        return mobclickMallType
    }


    private fun queryGameTask() {
        // The icon message request starts only after ADHelper.getUserSign succeeds, and its reply
        // goes to GameTaskIconObserver; a failure does nothing beyond the default handling.
        ADHelper.getUserSign(requireContext(), object : ADHelper.IAdResult<String> {
            override fun onFail() {
                super.onFail()
            }

            override fun onSuccess(data: String) {
                RetrofitClient
                        .apiService
                        .getIconMessage()
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(GameTaskIconObserver(this@MineFragment, requireContext()))
            }

        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the anti-addiction tick is removed here; runnable2 is removed in onPause.
        handler.removeCallbacks(runnable)
    }

    /**
     * Takes any EventBus event object: null and EventMessage values enter the coin branch, and
     * plain strings select dialogs, avatar, theme, animation or VIP refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: Any?) {

        if (type == null || type is EventMessage<*>) {

            // Only EventMessage events of type GETCOIN change the balance; null and other types do
            // nothing.
            if ((type as? EventMessage<*>)?.type == "GETCOIN") {
                //睡眠加速开启时
                if (binding.wvWater.showSleep) {
                    // While sleep mode is shown, the update waits 2 s.
                    binding.wvWater.postDelayed({

                        // Makes the next startMining call return early without restarting the
                        // countdown.
                        isStartMining = true
                        // A positive sleep total is added both to the animated display and to
                        // currentCoin; then coins are requested again with isSleepIncrease true,
                        // the type 4 dialog shows the total, and the total is reset to 0.
                        if (binding.wvWater.sleepTotalAmount > 0) {
                            updateAssetsContentVisible(
                                    (currentCoin + binding.wvWater.sleepTotalAmount).toString()
                                    , true)

                            currentCoin += binding.wvWater.sleepTotalAmount
                        }
                        queryWaters(true)
                        dialogType = 4
                        showDialog(sleepRule, dialogType, binding.wvWater.sleepTotalAmount)
                        binding.wvWater.sleepTotalAmount = 0.0
                    }, 2000L)

                } else {

                    // VIP users get the event's Double payload times 100 added before the display
                    // update, so 0.5 adds 50.0; other users see atosNumber's value and the payload
                    // is added afterwards. A payload that is not a Double adds nothing.
                    if (PrefTool.getBoolean("IS_VIP")) {
                        (type as? EventMessage<*>)?.let {
                            if (it.data is Double) {
                                currentCoin += (it.data as Double) * 100
                            }


                        }
                        updateAssetsContentVisible(currentCoin.toString(), true)


                    }
                    else {
                        updateAssetsContentVisible(atosNumber?.number.toMultipliedString(), true)
                        (type as? EventMessage<*>)?.let {
                            if (it.data is Double) {
                                currentCoin += (it.data as Double) * 100
                            }
                        }

                    }
                }
            }
        } else if (type == "DIALOG5") {
            // Shows the type 5 dialog with sleepRule and the accumulated totalAdd, then resets
            // totalAdd.
            dialogType = 5
            showDialog(sleepRule, dialogType, binding.wvWater.totalAdd)
            binding.wvWater.totalAdd = 0.0
        } else if (type == "DIALOG6") {
            // dialogType is set to 6 so getShopDetailId picks the VIP config key, while the dialog
            // is drawn as type 5 with that type's button and a fixed VIP description.
            dialogType = DIALOG_TYPE_GET_VIP
            showDialog("1、新增去广告VIP功能，每日流畅赚积分；\n\n2、广告VIP可免除的广告包括开屏广告、插屏广告、送积分视频广告；\n\n3、参与指定活动可获得。", 5, binding.wvWater.totalAdd)
            binding.wvWater.totalAdd = 0.0
        } else if (type == "HEADIMAGE") {
            Glide.with(this)
                    .load(PrefTool.getString("headImage"))
                    .placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                    .error(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                    .into(binding.ivHead)
        } else if (type == "CHANGE_THEME") {
            changeTheme()
        } else if (type == "CHANGEANIM") {
            changeAnim()
        } else if (type == "REFRESH_VIP") {
            (activity as MainActivity).lastCalledTime = 0
        }

    }

    private fun changeAnim() {
        // The animation preference defaults to true. When on, the animated background is shown and
        // restarted; when off it becomes invisible and the static ivZoom image is shown.
        enableAnim = PrefTool.getBoolean("enableAnim", true)
        if (enableAnim) {
            binding.loginbg.visibility = View.VISIBLE
            binding.loginbg.restart()
        } else {
            binding.loginbg.visibility = View.INVISIBLE
            binding.ivZoom.visibility = View.VISIBLE
        }
    }

    private fun changeTheme() {
        val theme = PrefTool.getString("theme", "默认")!!
        // Theme names starting with "2" are images read from filesDir/themes/<name>.jpeg, so
        // "2abc" loads themes/2abc.jpeg into both loginbg and ivZoom; other names choose a bundled
        // image, with the default for unknown ones.
        if (theme.startsWith("2")) {
            Glide
                    .with(requireContext())
                    .load(
                            File(
                                    requireContext().filesDir.toString() + "/themes/",
                                    "$theme.jpeg"
                            )
                    )
                    .into(binding.loginbg)
            Glide
                    .with(requireContext())
                    .load(
                            File(
                                    requireContext().filesDir.toString() + "/themes/",
                                    "$theme.jpeg"
                            )
                    )
                    .into(binding.ivZoom)
        } else {
            when (theme) {
                "城市" -> {
                    binding.loginbg.setImageResource(R.mipmap.mine_bg_city)
                    binding.ivZoom.setImageResource(R.mipmap.mine_bg_city)
                }
                "未来" -> {
                    binding.loginbg.setImageResource(R.mipmap.mine_bg_future)
                    binding.ivZoom.setImageResource(R.mipmap.mine_bg_future)
                }
                "灯光" -> {
                    binding.loginbg.setImageResource(R.mipmap.mine_bg_liight)
                    binding.ivZoom.setImageResource(R.mipmap.mine_bg_liight)
                }
                "风景" -> {
                    binding.loginbg.setImageResource(R.mipmap.mine_bg_scenery)
                    binding.ivZoom.setImageResource(R.mipmap.mine_bg_scenery)
                }
                else -> {
                    binding.loginbg.setImageResource(R.mipmap.mine_bg)
                    binding.ivZoom.setImageResource(R.mipmap.mine_bg)
                }
            }
        }
    }

    private fun getAdNetConfig() {
        // Fetches the self-run ad; VIP users go through handleVipUserAd, others straight to
        // showAd.
        ApiAppClient
                .apiService
                .getSelfAdInfo(Empty())
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(object : MyObserver<AdInfo?>(activity) {
                    override fun onSuccess(result: AdInfo?) {
                        if (PrefTool.getBoolean("IS_VIP")) {
                            handleVipUserAd(result)
                        } else {
                            handleNormalUserAd(result)
                        }
                    }
                })
    }

    fun handleVipUserAd(result: AdInfo?) {
        // A VIP with free uses left spends one and receives the award directly with isVipType;
        // with none left the normal ad path is used.
        if (PrefTool.getVipAdFreeCount() > 0) {
            PrefTool.consumeVipAdFreeCount()
            AwardHelper.getAwardWelfware(
                    activity as Activity,
                    0,
                    19,
                    isVipType = true
            )
        } else {
            showAd(result)
        }
    }

    fun handleNormalUserAd(result: AdInfo?) {
        showAd(result)
    }


    private fun showAd(result: AdInfo?) {
        // adType 1 opens the ad's H5 page in X5WebXieChengActivity for a result, passing the ad as
        // JSON, and records a trace event; every other adType, and a null result, go to startGDT.
        if (result?.adType?.let { it == 1 } == true) {
            // A null or empty jumpUrl2H5 falls back to a fixed page.
            val url = result.adv?.jumpUrl2H5.let {
                if (it.isNullOrEmpty()) {
                    "https://awards.example/#/sendCoinVideo"
                } else {
                    result.adv?.jumpUrl2H5 ?: ""
                }
            }
            X5WebXieChengActivity.startForResult(requireActivity(), url, "", true, Gson().toJson(result.adv), false, true)
            traceAdSelfVideoClickEvent()
        } else {
            startGDT()
        }
    }


    private fun startGDT() {
        // Ignores calls within 1 s of the previous one.
        if (ViewUtils.isFastDoubleClick(1000)) return
        MobclickAgent.onEvent(activity, "ad_sbsp")
        // The water and background animations pause while the reward ad plays and resume when it
        // closes or fails.
        binding.wvWater?.stopAnimation()
        binding.loginbg.pause()
        AwardHelper.showAwardWelfware(activity as Activity, 0, 19, "", true, object : AwardHelper.AwardListener() {
            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                binding.wvWater?.startAnimation()
                binding.loginbg.resume()
            }

            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                binding.wvWater?.startAnimation()
                binding.loginbg.resume()
            }
        })

    }

    private fun getShopDetailId(dialog: CustomDialog) {
        val params: MutableMap<String, Any> = ArrayMap()
        // The key depends on dialogType: DIALOG_TYPE_GET_VIP asks for the VIP activity config, any
        // other type for the coin assistant product config; the dialog is dismissed only on
        // success.
        val sysKey: String =
            if (dialogType == DIALOG_TYPE_GET_VIP) "yzsi_home_adv_vip_activity" else "coin_assistant_product_new"
        params["sysKey"] = sysKey
        val requestBody: RequestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                com.alibaba.fastjson.JSONObject(params).toString()
        )
        requireActivity()
                .request<CommonKeyWordBean>(
                        BaseRetrofitClient.getInstance()
                                .createService(ICommonApi::class.java)
                                .findConfig(requestBody)
                ) {
                    dialog.dismiss()
                }
    }


    // 不调用super，显示隐藏切换时不做处理
    override fun onHiddenChanged(hidden: Boolean) {
    }


    private fun jumpIntoCouponCenter() {
        if (CheckLogin.isLogined(activity))
            startActivity(Intent(activity, ACouponCenter::class.java))
    }

    /**
     * Opens an activity position page with channel_order_param "3".
     */
    fun goActive(activeId: String, title: String) {
        ARouter.getInstance()
                .build("/shop/position")
                .withString("activityId", activeId)
                .withString("title", title)
                .withString("channel_order_param", "3")
                .navigation()

    }

    private fun traceAdSelfVideoClickEvent() {
        // Builds one action with a fixed event id and the stored userid, saved with the current
        // time info.
        val actions: MutableList<Map<String, Any?>> = ArrayList()
        var action: MutableMap<String, Any?> = HashMap()
        action["eventId"] = "EVENT_ID_ADVIDEO_MALL_SELF"
        action["userId"] = PrefTool.getString("userid")
        actions.add(action)
        StatisticsUtil.savePageInfo("", "", "原子链首页", "", actions, null, StatisticsUtil.getTimeInfo())
    }

    companion object {
        /**
         * Shared by the DIALOG6 event and getShopDetailId.
         */
        const val DIALOG_TYPE_GET_VIP = 6
        /**
         * Prefix for the page names passed to CommonJumpHelper.jumpDeductionZonePage from the grid
         * and from banners.
         */
        const val PAGE_NAME = "首页-爱心觉醒Tab页"
    }
}
