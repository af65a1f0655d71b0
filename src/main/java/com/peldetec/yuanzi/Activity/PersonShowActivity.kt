/*
 * Runs the avatar fortune screen. It first checks whether an avatar exists and, depending on the
 * result, shows a gender dialog, loads the user's show data or closes. Once valid data arrives, it
 * joins a shared one-second timer: each tick adds fortune (doubled while ad time remains), counts
 * down the ad window and sends a heartbeat about once a minute. Taps on the helper add a tenth of
 * the per-second rate, limited by a daily remaining amount. Fortune gained since the last report
 * is compared with the next-level threshold to send an add-fortune report, and the reply resets
 * the counters and may raise the level and rate. Dialogs for name, rank, lottery, offline reward
 * and ads send their results back through the callback interfaces this class implements.
 */
package com.peldetec.yuanzi.Activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.show.LotteryConfigBean
import com.lorrovia.data.app.show.LotteryPrizeBean
import com.lorrovia.data.app.show.OfflineRewardBean
import com.lorrovia.data.app.show.RankingItemBean
import com.lorrovia.data.app.show.ShowAddFortuneBean
import com.lorrovia.data.app.show.ShowOfflineRewardBean
import com.lorrovia.data.app.show.ShowRankData
import com.lorrovia.data.app.show.UserShowInfoBean
import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Dialog.PersonShowHappyDialog
import com.peldetec.yuanzi.Dialog.PersonShowLotteryDialog
import com.peldetec.yuanzi.Dialog.PersonShowModifyNameDialog
import com.peldetec.yuanzi.Dialog.PersonShowOfflineDialog
import com.peldetec.yuanzi.Dialog.PersonShowRankDialog
import com.peldetec.yuanzi.Dialog.PersonShowSexDialog
import com.peldetec.yuanzi.Dialog.PersonShowSuccessDialog
import com.peldetec.yuanzi.interfaces.ICheckPersonShowCallback
import com.peldetec.yuanzi.interfaces.ICreatePersonShowCallback
import com.peldetec.yuanzi.interfaces.IPersonShowAdCallback
import com.peldetec.yuanzi.interfaces.IPersonShowAddFortuneCallback
import com.peldetec.yuanzi.interfaces.IPersonShowFinishAdvCallback
import com.peldetec.yuanzi.interfaces.IPersonShowInfoCallback
import com.peldetec.yuanzi.interfaces.IPersonShowLotteryPrizeCallback
import com.peldetec.yuanzi.interfaces.IPersonShowLotteryReduceCallback
import com.peldetec.yuanzi.interfaces.IPersonShowModifyNameCallback
import com.peldetec.yuanzi.interfaces.IPersonShowOfflineCallback
import com.peldetec.yuanzi.interfaces.IPersonShowRankListCallback
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.dialog.DialogHelper
import com.peldetec.yuanzi.module.common.global.isValidActivity
import com.peldetec.yuanzi.module.common.net.helper.PersonShowApiHelper
import com.peldetec.yuanzi.module.common.utils.AppUtil
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtil
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.NumberUtil
import com.evvefen.sdk.utils.TimeManager
import com.peldetec.yuanzi.module.common.utils.TimerHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.presenter.IPersonViewShowListener
import com.peldetec.yuanzi.presenter.PersonShowManager
import com.peldetec.yuanzi.presenter.PersonShowPresenter
import com.peldetec.yuanzi.view.personshow.PersonShowClickView
import com.peldetec.yuanzi.view.personshow.PersonShowLevelView
import com.peldetec.yuanzi.view.personshow.PersonShowView

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Registered with ARouter under this path; the dress-up and store screens are opened the same way,
 * by path, from onClick.
 */
@Route(path = "/app/personShowMain")
class PersonShowActivity : BaseActivity2(), View.OnClickListener, IPersonShowInfoCallback,
    IPersonShowModifyNameCallback, IPersonShowRankListCallback, IPersonShowLotteryPrizeCallback,
    TimerHelper.TimerListener, IPersonShowAdCallback, IPersonShowOfflineCallback,
    IPersonShowFinishAdvCallback, IPersonShowLotteryReduceCallback,
    IPersonShowAddFortuneCallback, IPersonViewShowListener, AppUtil.OnAppStatusListener {
    companion object {
        private const val DEFAULT_HEART_BEAT_COUNT = 1//默认心跳时间（单位：分钟）
        /**
         * Divisor that turns the per-second rate into the fortune per tap; with a rate of 50 per
         * second, each tap is worth 50 / 10 = 5.
         */
        private const val DEFAULT_HELPER_RATE_MULTIPLE = 10//点击助手获得的福气为每秒福气的1/10
        /**
         * Fallback for the daily tap cap when the server value for todayClickRemaining cannot be
         * read, both on first load and after each add-fortune reply.
         */
        private const val DEFAULT_CLICK_FORTUNE_NUMBER = 500//默认每日点击福气上限
    }

    /**
     * Created in initData, and every request in this class goes through it with a safe call, so a
     * null presenter makes those requests do nothing.
     */
    internal var mPresenter: PersonShowPresenter? = null

    private lateinit var mIvBack: ImageView
    private lateinit var mIvTip: ImageView
    private lateinit var mTvFuTotalNumber: TextView//助手总福气
    private lateinit var mTvFuSpeed: TextView//助手每秒福气
    private lateinit var mTvRankValue: TextView//排行榜名次
    private lateinit var mIvRank: ImageView
    private lateinit var mPersonShowView: PersonShowView
    private lateinit var mLevelView: PersonShowLevelView
    private lateinit var mTvName: TextView
    private lateinit var mCoinAddView: PersonShowClickView
    private lateinit var mIvHelper: ImageView
    private lateinit var mIvAd: ImageView
    private lateinit var mGroupAdTime: Group
    private lateinit var mTvAdTime: TextView
    private lateinit var mIvReward: ImageView
    private lateinit var mIvDress: ImageView
    private lateinit var mIvStore: ImageView
    private lateinit var mGuideTitleBg: View
    private lateinit var mGuideContentBg: View
    private lateinit var mGuideBottomBg: View
    private lateinit var mGuideView1: View
    private lateinit var mGuideView2: View
    private lateinit var mGuideViewTop2: ImageView
    private lateinit var mGuideView3: View
    private lateinit var mGuideView4: View
    private lateinit var mGuideView5: View
    private lateinit var mGuideView6: View
    private lateinit var mGuideView7: View
    private lateinit var mGuideView8: View

    /**
     * Created the first time the rank list is shown and reused afterwards; each showing only
     * replaces its list.
     */
    private var mRankDialog: PersonShowRankDialog? = null

    /**
     * showGuideView only handles the values 1 to 8. After step 8, the next tap raises this to 9,
     * which hides every guide view.
     */
    internal var mGuideIndex = -1//引导第一步是编辑昵称（这里设置为-1，表示没有引导）
    private var mAvatarLevel = 0//助手等级
    /**
     * Always the per-second rate divided by 10. While it is zero or less, playCoinAnim ignores
     * taps.
     */
    private var mHelperRateValue = BigDecimal.ZERO//每次点击助手增加的福气
    private var mTimeFortuneRate = BigDecimal.ZERO//助手获取福气的速率（每秒福气总值）
    /**
     * While above zero, each tick adds twice the rate. updateAdvRemainingTime lowers it by one per
     * tick after showing it.
     */
    private var mAdvRemainingSeconds: Long = 0//广告剩余时间（秒）
    /**
     * Updated through compare-and-set loops in addAndGetTotalValue and subAndGetTotalValue, and
     * replaced outright when new show data arrives.
     */
    private val mTotalFortuneValue = AtomicReference(BigDecimal.ZERO)//当前福气总值
    /**
     * Only increases feed this value; lottery reductions do not. It is reset to zero by each
     * add-fortune reply and compared with mNextLevelFortune on every tick.
     */
    private val mAddFortuneValue = AtomicReference(BigDecimal.ZERO)//当前累计增加的福气（用于判断是否达到升级条件）
    private var mCostumesList: ArrayList<WearCostumeBean>? = null//装扮列表
    /**
     * Until the server sends a threshold, this very large default keeps the per-tick level-up
     * check from firing in practice.
     */
    private var mNextLevelFortune = BigDecimal(Int.MAX_VALUE)//下个等级需要的福气值
    private var mGenderSex: String? = null//性别
    /**
     * Counts ticks, not wall time. Nothing is added while the timer listener is removed in the
     * background, and the count is reset by each add-fortune reply.
     */
    private val mElapsedSeconds = AtomicInteger(0)//助手展示页面停留时间（秒），记录停留时间，后续做服务器心跳处理
    private var mCurrentClickCount = 0//当前点击次数，与停留时间一起上报服务器，福气上报后清零
    /**
     * A heartbeat is sent when whole elapsed minutes exceed this value. Starting at 1, the first
     * is sent at 120 seconds (minute 2 > 1) and then one every 60 seconds.
     */
    private var mHeartbeatCount = 1//当前心跳时间（分钟），用于控制心跳上报
    private var mTodayClickRemaining = DEFAULT_CLICK_FORTUNE_NUMBER.toBigDecimal()//剩余点击福气上限
    /**
     * Date of the server time when data last arrived; playCoinAnim compares it with the current
     * server date to detect a day change.
     */
    private var mTodayValue: String = ""//当日时间
    /**
     * Stays empty unless the show data supplies one, and onDestroy sends the leave report only
     * when it is non-empty.
     */
    private var mSessionId: String = ""//心跳key
    private var mUpdateNameScore: String = ""//修改形象名弹框的积分提示
    private var mTipDesc: String = "提升等级可以增加福气哟~"//内容描述

    override fun currentEventPageId(): String = "PAGE_ID_PERSON_SHOW"

    override fun currentEventPageName(): String = "形象大富翁页"

    override fun initTitle(): String? = null

    override fun getLayoutId(): Int = R.layout.activity_person_show

    override fun setStatusBar() {
        transparentStatusBar()
    }

    /**
     * Only builds the presenter; no data is requested until initView starts the avatar check.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = PersonShowPresenter()
    }

    /**
     * Binds every view before wiring listeners, then starts the avatar check that decides the
     * screen's first state.
     */
    override fun initView() {
        mIvBack = findViewById<ImageView>(R.id.iv_black_back)
        mIvTip = findViewById<ImageView>(R.id.iv_title_tip)
        mTvFuTotalNumber = findViewById<TextView>(R.id.tv_fu_qi_number)
        mTvFuSpeed = findViewById<TextView>(R.id.tv_fu_qi_speed)
        mTvRankValue = findViewById<TextView>(R.id.tv_rank_value)
        mIvRank = findViewById<ImageView>(R.id.iv_rank_bg)
        mPersonShowView = findViewById<PersonShowView>(R.id.view_person_show)
        mLevelView = findViewById<PersonShowLevelView>(R.id.view_person_level)
        mTvName = findViewById<TextView>(R.id.tv_name)
        mIvHelper = findViewById<ImageView>(R.id.iv_person_helper)
        mIvAd = findViewById<ImageView>(R.id.iv_ad_icon)
        mGroupAdTime = findViewById<Group>(R.id.group_ad_time)
        mTvAdTime = findViewById<TextView>(R.id.tv_ad_time)
        mIvReward = findViewById<ImageView>(R.id.iv_show_reward)
        mIvDress = findViewById<ImageView>(R.id.iv_show_dress)
        mIvStore = findViewById<ImageView>(R.id.iv_show_store)
        mCoinAddView = findViewById<PersonShowClickView>(R.id.coin_view)
        mGuideTitleBg = findViewById<View>(R.id.view_guide_title_bg)
        mGuideContentBg = findViewById<View>(R.id.view_guide_content_bg)
        mGuideBottomBg = findViewById<View>(R.id.view_guide_bottom_bg)
        mGuideView1 = findViewById<View>(R.id.guide_view_1)
        mGuideView2 = findViewById<View>(R.id.group_guide_2)
        mGuideViewTop2 = findViewById<ImageView>(R.id.guide_view_2_top)
        mGuideView3 = findViewById<View>(R.id.guide_view_3)
        mGuideView4 = findViewById<View>(R.id.group_guide_4)
        mGuideView5 = findViewById<View>(R.id.group_guide_5)
        mGuideView6 = findViewById<View>(R.id.guide_view_6)
        mGuideView7 = findViewById<View>(R.id.guide_view_7)
        mGuideView8 = findViewById<View>(R.id.guide_view_8)
        initListener()
        checkHasSexDialog()
    }

    /**
     * Only guide view 1 and the three guide backgrounds get this listener. Steps 2 to 8 advance
     * through the backgrounds, which showGuideView makes visible for those steps.
     */
    private fun initListener() {
        mIvBack.setOnClickListener(this)
        mIvTip.setOnClickListener(this)
        mIvReward.setOnClickListener(this)
        mIvDress.setOnClickListener(this)
        mIvStore.setOnClickListener(this)
        mIvHelper.setOnClickListener(this)
        mIvAd.setOnClickListener(this)
        mIvRank.setOnClickListener(this)
        mTvName.setOnClickListener(this)

        mGuideView1.setOnClickListener(this)
        mGuideTitleBg.setOnClickListener(this)
        mGuideContentBg.setOnClickListener(this)
        mGuideBottomBg.setOnClickListener(this)
    }

    private fun checkHasSexDialog() {
        mPresenter?.checkHasAvatar(this, false, true, object :
            ICheckPersonShowCallback {
            override fun onCheckHasShowEvent(
                isShowHelperAvatar: Boolean,
                state: String,
                nickName: String
            ) {
                // State "0" opens the gender dialog with the supplied nickname, "1" loads the show
                // data, and any other state closes the screen.
                if (state == "1" || state == "0") {
                    if (state == "0") {
                        showSelectSexDialog(nickName)
                    } else {
                        requestUserShowData()
                    }
                } else {
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // A single 200 ms debounce covers every clickable view, including the guide surfaces, so
        // rapid guide taps are dropped too.
        if (ViewUtils.isFastDoubleClick(200)) return

        when (v?.id) {
            R.id.iv_black_back -> finish()
            R.id.iv_title_tip -> DialogHelper.showDescDialog(this, mTipDesc)
            R.id.iv_person_helper -> playCoinAnim()
            R.id.tv_name -> showModifyNameTipDialog()
            R.id.iv_rank_bg -> requestRankList()
            R.id.iv_ad_icon -> showAdEvent()
            R.id.iv_show_reward -> requestLotteryRewardData()
            // Gender may still be null and costumes empty if the show data has not arrived yet.
            R.id.iv_show_dress -> ARouter.getInstance().build("/app/personShowDressUp")
                .withString("param_show_gender", mGenderSex)
                .withParcelableArrayList("param_show_costumes", mCostumesList ?: ArrayList())
                .navigation()

            R.id.iv_show_store -> ARouter.getInstance().build("/app/personShowStore")
                .withString("param_show_gender", mGenderSex)
                .navigation()

            // All four guide surfaces advance the same step counter, so tapping any of them moves
            // to the next step.
            R.id.guide_view_1, R.id.view_guide_title_bg, R.id.view_guide_content_bg, R.id.view_guide_bottom_bg -> onGuideClickEvent()
        }
    }

    private fun showAdEvent() {
        //跳转至看广告状态
        mPresenter?.jumpToShowAd(this, this)
    }

    //点击助手播放金币动画并累加福气
    private fun playCoinAnim() {
        //每次点击福气为0时不处理
        if (mHelperRateValue <= BigDecimal.ZERO) return

        //判断日期是否为当日
        if (!isSameDay()) {
            //不是当日时先上报福气刷新数据，该次点击不生效
            requestAddFortune()
            // On a day change the tap is dropped and the counters are reported. The reply restamps
            // mTodayValue and the cap, so the next tap counts again.
            return
        } else {
            // This is the fortune already tapped since the last report, measured before this tap.
            // With 5 per tap and a remaining 500, 99 earlier taps give 495 and the tap is allowed;
            // after 100 taps, 500 reaches the cap and the tap is refused. A negative remaining
            // value skips the cap check entirely.
            val addFortune = BigDecimalUtil.multiply(
                mHelperRateValue,
                mCurrentClickCount.toBigDecimal()
            )
            //触及福气上限
            if (mTodayClickRemaining >= BigDecimal.ZERO && addFortune >= mTodayClickRemaining) {
                ToastUtils.centerToast("今日已达上限，请明日再来")
                return
            }
        }
        // Counts taps since the last report; the count is sent in heartbeats and reports and
        // cleared by the add-fortune reply.
        mCurrentClickCount++
        mCoinAddView.playCoin(mHelperRateValue.toString())
        //累加福气
        updateTotalFortuneValue(mHelperRateValue)
    }

    private fun isSameDay():Boolean{
        // Both sides use the server clock formatted as a year-month-day string, so the device's
        // local clock does not affect the comparison.
        return mTodayValue == DateUtils.formatDateYMD(TimeManager.getInstance().getServiceTime())
    }

    //点击引导Item
    private fun onGuideClickEvent() {
        // The step is advanced first, then every guide view is hidden, so only the views of the
        // new step end up visible.
        mGuideIndex++
        hideAllGuideView()
        showGuideView()
    }

    private fun hideAllGuideView() {
        mGuideView1.visibility = View.GONE
        mGuideView2.visibility = View.GONE
        mGuideView3.visibility = View.GONE
        mGuideView4.visibility = View.GONE
        mGuideView5.visibility = View.GONE
        mGuideView6.visibility = View.GONE
        mGuideView7.visibility = View.GONE
        mGuideView8.visibility = View.GONE
        mGuideTitleBg.visibility = View.GONE
        mGuideContentBg.visibility = View.GONE
        mGuideBottomBg.visibility = View.GONE
    }

    //显示引导Item
    private fun showGuideView() {
        // Step 1 copies whatever nickname is currently shown into the guide's own text view.
        if (mGuideIndex == 1) {
            val nickName = mTvName.text.toString()
            val tvGuideName1 = findViewById<TextView>(R.id.tv_guide_name_1)
            tvGuideName1.setText(nickName)
            mGuideView1.visibility = View.VISIBLE
        } else if (mGuideIndex == 2) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView2.visibility = View.VISIBLE
            // Gender "1" uses the boy image; any other value, including null, uses the girl image.
            if (mGenderSex == "1") {
                mGuideViewTop2.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_guide_2_top_boy)
            } else {
                mGuideViewTop2.setBackgroundResource(com.lorrovia.resource.R.mipmap.ic_person_show_guide_2_top_girl)
            }
        } else if (mGuideIndex == 3) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView3.visibility = View.VISIBLE
        } else if (mGuideIndex == 4) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView4.visibility = View.VISIBLE
        } else if (mGuideIndex == 5) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView5.visibility = View.VISIBLE
        } else if (mGuideIndex == 6) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView6.visibility = View.VISIBLE
        } else if (mGuideIndex == 7) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView7.visibility = View.VISIBLE
        } else if (mGuideIndex == 8) {
            mGuideTitleBg.visibility = View.VISIBLE
            mGuideContentBg.visibility = View.VISIBLE
            mGuideBottomBg.visibility = View.VISIBLE
            mGuideView8.visibility = View.VISIBLE
        } else {
            // Covers -1, 0 and any step above 8, leaving no guide view visible.
            hideAllGuideView()
        }
    }

    /**
     * 显示修改形象名提示框
     */
    private fun showModifyNameTipDialog() {
        // Each dialog method in this class returns early unless isValidActivity accepts this
        // activity.
        if (!isValidActivity(this)) return
        val dialog = PersonShowModifyNameDialog(this)
        // The first instance is a read-only prompt that shows the score text. Confirming it opens
        // a second instance in edit mode, whose result arrives in onPersonShowModifyNameEvent.
        dialog.setIsModify(false)
        dialog.setOnConfirmClickListener { showModifyNameDialog() }
        dialog.setContentSubText(mUpdateNameScore)
        dialog.show()
    }

    /**
     * 显示修改输入昵称的弹框
     */
    private fun showModifyNameDialog() {
        if (!isValidActivity(this)) return
        val dialog = PersonShowModifyNameDialog(this)
        dialog.setIsModify(true)
        dialog.setOnModifyNameResultListener(this)
        dialog.show()
    }

    /**
     * 显示昵称修改成功提示
     */
    private fun showModifyNameSuccess() {
        if (!isValidActivity(this)) return
        val dialog = PersonShowSuccessDialog(this)
        dialog.setContent("修改形象名成功！")
        dialog.show()
    }

    //显示离线奖励
    private fun showOfflineRewardDialog(bean: OfflineRewardBean) {
        if (!isValidActivity(this)) return
        val dialog = PersonShowOfflineDialog(this)
        dialog.setOfflineRewardData(bean)
        dialog.setSuccessResultListener(this)
        dialog.show()
    }

    //选择大助手性别
    private fun showSelectSexDialog(nickName: String) {
        if (!isValidActivity(this)) return
        val dialog = PersonShowSexDialog(this)
        dialog.setNickName(nickName)
        // Leaving the gender dialog closes the whole screen. Together with setCancelable(false),
        // the user must either create the avatar or leave.
        dialog.setOnBackClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.setOnCreateResultListener(object : ICreatePersonShowCallback {
            override fun onCreatePersonShowEvent(isSuccess: Boolean) {
                // A failed creation leaves the dialog open. On success, setting the guide step to
                // 1 makes onPersonShowInfoEvent start the guide instead of offering an offline
                // reward.
                if (isSuccess) {
                    dialog.dismiss()
                    mPresenter?.saveHelperCreatedDay()
                    mGuideIndex = 1
                    requestUserShowData()
                }
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    //请求抽奖详情数据
    private fun requestLotteryRewardData() {
        showLoading()
        // When there is no presenter, the loading indicator is hidden at once. Otherwise it is
        // hidden in the callback, either when no prizes arrive or when the dialog's images are
        // ready.
        mPresenter?.lotteryPrize(this, this) ?: hideLoading()
    }

    //显示抽奖弹框
    private fun showLotteryDialog(
        list: List<LotteryPrizeBean>,
        lotteryConfig: List<LotteryConfigBean>?
    ) {
        if (!isValidActivity(this)) return
        val dialog = PersonShowLotteryDialog(this)
        dialog.setConfigList(lotteryConfig)
        dialog.setPrizesList(list)
        dialog.setLotteryReduceListener(this)
        // The dialog is shown only after its images finish loading, so the loading indicator stays
        // up until then.
        dialog.setReadyRewardWithListener(object :
            PersonShowLotteryDialog.OnBitmapLoadFinishedListener {
            override fun onBitmapReady() {
                hideLoading()
                dialog.show()
            }
        })
    }

    //请求排行榜数据
    private fun requestRankList() {
        mPresenter?.getShowRankTopList(this, this)
    }

    //显示排行榜弹框
    private fun showRankDialog(list: List<RankingItemBean>) {
        if (!isValidActivity(this)) return
        if (mRankDialog == null) {
            mRankDialog = PersonShowRankDialog(this)
        }
        mRankDialog?.setRankList(list)
        mRankDialog?.show()
    }

    //请求基础数据
    internal fun requestUserShowData() {
        // Called after the avatar check and again after avatar creation; the result arrives in
        // onPersonShowInfoEvent.
        mPresenter?.getUserShowInfo(this, this)
    }

    @SuppressLint("SetTextI18n")
    private fun calculateFuTotalValue(elapsedSeconds: Long) {
        //每次动画时间间隔，计算福气总值
        var fortuneRate = mTimeFortuneRate
        if (mAdvRemainingSeconds > 0) {
            // With a rate of 50 per second and ad time left, this tick adds 100.
            fortuneRate = BigDecimalUtil.multiply(mTimeFortuneRate, BigDecimal("2"))//如果有广告时长，则福气额外翻倍
        }
        updateTotalFortuneValue(fortuneRate)
        //达到升级条件，小助手主动去升级
        if (mIsDelayLevelUpdate) {
            return
        }
        // This is checked on every tick, so a report is requested on each tick for as long as the
        // accumulated value exceeds the threshold.
        if (mAddFortuneValue.get() > mNextLevelFortune) {
            requestAddFortune()
        }
    }

    private fun requestAddFortune() {
        // Sends taps and ticks counted since the last reset; the reply arrives in
        // onPersonShowAddFortuneEvent.
        mPresenter?.requestAddFortune(
            this, mCurrentClickCount, mElapsedSeconds.get().toLong(),
            this
        )
    }

    private fun showAdvDoubleRewardDialog(timeSec: Long) {
        if (!isValidActivity(this)) return
        // 计算小时、分钟和秒
        val totalMinutes = timeSec / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes - (hours * 60)
        val remainingSeconds = timeSec - (hours * 60 * 60) - (minutes * 60)

        // 拼接结果
        val builder = StringBuilder()
        if (hours > 0) {
            builder.append("${hours}小时")
        }
        if (minutes > 0) {
            builder.append("${minutes}分钟")
        }
        if (remainingSeconds > 0) {
            builder.append("${remainingSeconds}秒")
        }
        val dialog = PersonShowHappyDialog(this, 5)
        dialog.setContent("双倍福气奖励")
        dialog.setContentSub(builder.toString())
        dialog.show()
    }

    private fun showUpgradeLevelDialog(
        bean: ShowAddFortuneBean
    ) {
        if (!isValidActivity(this)) return
        // The dialog receives the new level and the new per-second rate text.
        val dialog = PersonShowHappyDialog(this, bean.avatarLevel)
        dialog.setContentSub(bean.fortuneRate.orEmpty() + "福气/秒")
        dialog.show()
    }

    /**
     * Retries until no other writer changed the value between the read and the compare-and-set. A
     * zero or negative amount returns the current value unchanged.
     */
    private fun addAndGetValue(value: BigDecimal): BigDecimal {
        if (value <= BigDecimal.ZERO) return mAddFortuneValue.get()
        while (true) {
            val currentValue = mAddFortuneValue.get()
            val newValue = BigDecimalUtil.add(currentValue, value)
            if (mAddFortuneValue.compareAndSet(currentValue, newValue)) {
                return newValue
            }
        }
    }

    /**
     * Same retry loop as addAndGetValue, applied to the displayed total.
     */
    private fun addAndGetTotalValue(value: BigDecimal): BigDecimal {
        if (value <= BigDecimal.ZERO) return mTotalFortuneValue.get()
        while (true) {
            val currentValue = mTotalFortuneValue.get()
            val newValue = BigDecimalUtil.add(currentValue, value)
            if (mTotalFortuneValue.compareAndSet(currentValue, newValue)) {
                return newValue
            }
        }
    }

    /**
     * Subtracts with the same retry loop; no floor at zero is applied here.
     */
    private fun subAndGetTotalValue(value: BigDecimal): BigDecimal {
        if (value <= BigDecimal.ZERO) return mTotalFortuneValue.get()
        while (true) {
            val currentValue = mTotalFortuneValue.get()
            val newValue = BigDecimalUtil.subtract(currentValue, value)
            if (mTotalFortuneValue.compareAndSet(currentValue, newValue)) {
                return newValue
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalFortuneValue(
        increaseValue: BigDecimal = BigDecimal.ZERO,
        reduceValue: BigDecimal = BigDecimal.ZERO
    ) {
        // -1 marks "no change", so the final set runs only when an increase or reduction actually
        // happened. When both are given, the result of the subtraction is the one kept.
        var newFortuneValue = "-1".toBigDecimal()
        if (increaseValue > BigDecimal.ZERO) {
            newFortuneValue = addAndGetTotalValue(increaseValue)
            // Increases also feed the amount gained since the last report, which drives the
            // level-up check; reductions do not.
            mAddFortuneValue.set(addAndGetValue(increaseValue))
        }
        if (reduceValue > BigDecimal.ZERO) {
            newFortuneValue = subAndGetTotalValue(reduceValue)
        }
        if (!BigDecimalUtil.isEqual(newFortuneValue, BigDecimal("-1"))) {
            mTotalFortuneValue.set(newFortuneValue)
        }
        // The text is refreshed even when nothing changed, using comma grouping.
        mTvFuTotalNumber.text =
            NumberUtil.formatWithComma(BigDecimalUtil.toString(mTotalFortuneValue.get()))
    }

    /**
     * 更新广告剩余时间
     */
    private fun updateAdvRemainingTime() {
        // Visibility is only switched when the current state differs, so most ticks only update
        // the countdown text.
        if (mAdvRemainingSeconds <= 0) {
            //没有广告时长，展示按钮，隐藏广告时间
            if (mIvAd.visibility != View.VISIBLE) {
                mGroupAdTime.visibility = View.GONE
                mIvAd.visibility = View.VISIBLE
            }
            return
        }
        // 显示广告时间，隐藏按钮
        if (mIvAd.visibility != View.GONE) {
            mGroupAdTime.visibility = View.VISIBLE
            mIvAd.visibility = View.GONE
        }
        // The current value is shown before it is lowered, so a window of 3 displays 3, 2 and 1,
        // and on the next tick the ad button returns.
        mTvAdTime.text = DateUtils.formateTime(mAdvRemainingSeconds * 1000)
        mAdvRemainingSeconds--
    }

    @SuppressLint("SetTextI18n")
    override fun onPersonShowInfoEvent(bean: UserShowInfoBean?, tipDesc: String?) {
        // The tip text changes only when the server sends one.
        mTipDesc = tipDesc ?: mTipDesc
        if (bean != null) {
            mUpdateNameScore = bean.updateNameScore ?: ""
            mSessionId = bean.sessionId ?: ""
            mGenderSex = bean.gender
            mCostumesList = bean.costumes ?: ArrayList()
            mPersonShowView.setPersonWearData(mGenderSex!!, mCostumesList)
            mAvatarLevel = bean.avatarLevel
            mLevelView.setSingleLine(true)
            mLevelView.setLevelData(bean.starCount, bean.moonCount, bean.sunCount, bean.crownCount)
            // The server total replaces the local total outright, discarding fortune accrued
            // locally but not yet reported.
            mTotalFortuneValue.set(BigDecimalUtil.toBigDecimal(bean.fortuneValue))
            mTvFuTotalNumber.text =
                NumberUtil.formatWithComma(BigDecimalUtil.toString(mTotalFortuneValue.get()))
            mAdvRemainingSeconds = bean.advRemainingSeconds ?: 0
            mTodayClickRemaining = BigDecimalUtil.toBigDecimal(
                bean.todayClickRemaining,
                DEFAULT_CLICK_FORTUNE_NUMBER.toBigDecimal()
            )
            // Stamped with the server date at load time; taps compare against it.
            mTodayValue =
                DateUtils.formatDateYMD(TimeManager.getInstance().getServiceTime())
            mTimeFortuneRate = BigDecimalUtil.toBigDecimal(bean.fortuneRate)
            mTvFuSpeed.text = bean.fortuneRate ?: ""
            // The per-tap value is derived from the new rate, for example 30 per second gives 3
            // per tap.
            mHelperRateValue = BigDecimalUtil.divide(
                mTimeFortuneRate,
                DEFAULT_HELPER_RATE_MULTIPLE.toBigDecimal()
            )
            mNextLevelFortune = BigDecimalUtil.toBigDecimal(
                bean.upLeaveFortune,
                Int.MAX_VALUE.toBigDecimal()
            )
            mTvName.text = bean.nickName
            mTvRankValue.text = bean.ranking
        }
        // A running guide takes priority, and the offline reward is only offered when no guide
        // step is set.
        if (mGuideIndex > 0) {
            hideAllGuideView()
            showGuideView()
        } else if (bean != null) {
            val offlineReward = bean.offlineReward
            if (offlineReward?.hasReward == true) {
                showOfflineRewardDialog(offlineReward)
            }
        }
        // Timer, costume and app-state listeners are registered only when the rate is positive and
        // the total is not negative; otherwise the screen gets no ticks at all.
        if (mTimeFortuneRate <= BigDecimal.ZERO || mTotalFortuneValue.get() < BigDecimal.ZERO) {
            ToastUtils.showToast("数据异常，请退出页面重试")
            return
        }
        //添加计时监听器
        TimerHelper.addListener(this)
        //添加形象装扮变化监听
        PersonShowManager.addPersonShowListener(this)
        //添加app状态监听
        AppUtil.addListener(this)
    }

    override fun onPersonShowAddFortuneEvent(
        isLeave: Boolean,
        isGrade: Boolean,
        bean: ShowAddFortuneBean?
    ) {
        // A null reply leaves all counters and the threshold unchanged.
        if (bean == null) return
        //更新等级数据
        mLevelView.setLevelData(bean.starCount, bean.moonCount, bean.sunCount, bean.crownCount)
        //更新剩余点击次数
        mTodayClickRemaining = BigDecimalUtil.toBigDecimal(
            bean.todayClickRemaining,
            DEFAULT_CLICK_FORTUNE_NUMBER.toBigDecimal()
        )
        // Restamped with the current server date, so taps refused after a day change work again
        // after this reply.
        mTodayValue = DateUtils.formatDateYMD(TimeManager.getInstance().getServiceTime())
        //更新下个等级需要的福气值
        mNextLevelFortune = BigDecimalUtil.toBigDecimal(
            bean.upLeaveFortune,
            Int.MAX_VALUE.toBigDecimal()
        )
        //重置状态
        mAddFortuneValue.set(BigDecimal.ZERO)
        mCurrentClickCount = 0
        mElapsedSeconds.set(0)
        mHeartbeatCount = 1
        // The rate and per-tap value change only when the level rises. The timer listener is
        // removed before the change and added back after it.
        if (mAvatarLevel < bean.avatarLevel) {
            showUpgradeLevelDialog(bean)
            TimerHelper.removeListener(this)
            mAvatarLevel = bean.avatarLevel
            mTimeFortuneRate =
                BigDecimalUtil.toBigDecimal(bean.fortuneRate)
            mTvFuSpeed.text = bean.fortuneRate ?: ""
            mHelperRateValue = BigDecimalUtil.divide(
                mTimeFortuneRate,
                DEFAULT_HELPER_RATE_MULTIPLE.toBigDecimal()
            )
            TimerHelper.addListener(this)
        }
    }

    /**
     * Rebuilds the same list object in place and redraws the avatar with the current gender.
     */
    override fun onPersonViewChangedEvent(list: List<WearCostumeBean>) {
        if (mCostumesList == null) {
            mCostumesList = ArrayList<WearCostumeBean>()
        } else {
            mCostumesList?.clear()
        }
        mCostumesList?.addAll(list)
        mPersonShowView.setPersonWearData(mGenderSex!!, mCostumesList)
    }

    override fun onTimeTick(elapsedSeconds: Long) {
        // The order is: count the second, add the tick's fortune, run the ad countdown, then check
        // the heartbeat. So the doubled rate applies on every tick where ad time was above zero
        // before the countdown.
        mElapsedSeconds.incrementAndGet()
        //更新福气值
        calculateFuTotalValue(mElapsedSeconds.toLong())
        //更新广告剩余时间
        updateAdvRemainingTime()
        //分钟上报一次服务器心跳
        val minute = mElapsedSeconds.get() / 60
        // A heartbeat sends the session id and the current tap count but does not reset either
        // counter.
        if (minute > mHeartbeatCount) {
            mHeartbeatCount++
            PersonShowApiHelper.requestOnlineHeartbeat(mSessionId, mCurrentClickCount)
        }
    }

    //离线奖励回调
    private var mIsDelayLevelUpdate = false//领取离线奖励期间暂不触发升级请求
    /**
     * Only a successful reply with a positive amount is applied. It adds to both the total and the
     * amount since the last report, and pauses the level-up check until
     * onPersonShowOfflineFinished.
     */
    override fun onPersonShowOfflineEvent(isSuccess: Boolean, bean: ShowOfflineRewardBean?) {
        val fortuneReceived = BigDecimalUtil.toBigDecimal(bean?.fortuneReceived)
        if (!isSuccess || bean == null || fortuneReceived <= BigDecimal.ZERO) return
        mIsDelayLevelUpdate = true
        updateTotalFortuneValue(fortuneReceived)
    }

    //离线奖励领取完毕回调
    override fun onPersonShowOfflineFinished() {
        mIsDelayLevelUpdate = false
    }

    //修改昵称回调
    override fun onPersonShowModifyNameEvent(isSuccess: Boolean, nickName: String) {
        if (!isSuccess) return
        mTvName.text = nickName
        showModifyNameSuccess()
    }

    //排行榜回调
    override fun onPersonShowRankListEvent(rankData: ShowRankData?) {
        // The dialog opens only when a list is present, and the rank text changes only when a
        // non-empty rank arrives.
        if (rankData?.rankingList != null) {
            showRankDialog(rankData.rankingList!!)
        }
        if (!TextUtils.isEmpty(rankData?.ranking)) {
            mTvRankValue.text = rankData?.ranking
        }
    }

    //抽奖数据回调
    override fun onPersonShowLotteryPrizeEvent(
        prizesList: List<LotteryPrizeBean>?,
        lotteryConfig: List<LotteryConfigBean>?
    ) {
        // Without prizes, only the loading indicator is cleared and no dialog appears.
        if (prizesList != null) {
            showLotteryDialog(prizesList, lotteryConfig)
        } else {
            hideLoading()
        }
    }

    //抽奖减福气回调
    override fun onPersonShowLotteryReduceEvent(reduceValue: BigDecimal?) {
        // Lottery costs reduce the displayed total only, not the amount counted toward the next
        // level.
        if (reduceValue == null || reduceValue <= BigDecimal.ZERO) return
        updateTotalFortuneValue(reduceValue = reduceValue)
    }

    //看广告回调
    override fun onPersonShowAdResultEvent(isGetReward: Boolean) {
        // Only a rewarded ad leads to the request that ends the ad state; the server's granted
        // seconds arrive in onPersonShowFinishAdcEvent.
        if (!isGetReward) return
        //请求结束广告状态
        mPresenter?.finishAdv(this, this)
    }

    //结束广告状态回调
    override fun onPersonShowFinishAdcEvent(timeSec: Long) {
        // The refresh shows the full time and lowers it by one right away, while the dialog shows
        // the full duration received.
        mAdvRemainingSeconds = timeSec
        updateAdvRemainingTime()
        showAdvDoubleRewardDialog(timeSec)
    }

    override fun onAppForeground() {
        // The contains check prevents registering twice when returning to the foreground.
        if (!TimerHelper.contains(this)) {
            TimerHelper.addListener(this)
        }
    }

    override fun onAppBackground() {
        // While backgrounded, no seconds, fortune, ad countdown or heartbeats accumulate, because
        // all of them depend on ticks.
        TimerHelper.removeListener(this)
    }

    override fun onDestroy() {
        PersonShowManager.removePersonShowListener(this)
        TimerHelper.removeListener(this)
        AppUtil.removeListener(this)
        if (!TextUtils.isEmpty(mSessionId)) {
            // Sends the taps and ticks counted since the last reset, and only when a session id
            // was received.
            PersonShowApiHelper.requestLeaveFortune(mCurrentClickCount, mElapsedSeconds.toLong())
        }
        super.onDestroy()
    }
}
