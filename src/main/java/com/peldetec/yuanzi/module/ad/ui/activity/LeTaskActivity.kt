/*
 * Runs a sign-in and daily-task reward screen where each reward is granted after a rewarded video
 * or an image-text page finishes. initView wires clicks, starts a roughly once-per-second
 * countdown handler, sets the adapters and asks the presenter for sign status, activity items and
 * daily tasks, and the presenter callbacks fill the views. Every button stores a kind in
 * mAwardVideoType before starting an ad, and loadGDTVideoEnd reads that shared field to pick the
 * reward request. If a video fails to load, an image-text page opens instead and a RESULT_OK
 * return replays loadGDTVideoEnd as a finished watch.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.ad.AwardFunctionBean
import com.lorrovia.data.ad.DiscoverPageItemBean
import com.lorrovia.data.ad.LeAwardLinkBean
import com.lorrovia.data.ad.LeQuerySignBean
import com.lorrovia.data.ad.LeSignAwardBean
import com.lorrovia.data.ad.LeWelfareDaily
import com.lorrovia.data.ad.SurplusCountBean
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.ConstantsAd
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.adapter.ActivityFunctionAdapter
import com.peldetec.yuanzi.module.ad.adapter.LeAwardLinkAdapter
import com.peldetec.yuanzi.module.ad.adapter.LeTaskSignAdapter
import com.peldetec.yuanzi.module.ad.contract.PLeTask
import com.peldetec.yuanzi.module.ad.databinding.ActivityLeTaskBinding
import com.peldetec.yuanzi.module.ad.helper.showInfoAdDialog
import com.peldetec.yuanzi.module.ad.interfaces.ILeTaskView
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.MLeTask
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import java.lang.ref.WeakReference

@Suppress("PrivatePropertyName")
class LeTaskActivity : BaseMvpActivity<PLeTask, MLeTask>(),  ILeTaskView, View.OnClickListener {

    private lateinit var leTaskBinding: ActivityLeTaskBinding

    private val mAdapterSign: LeTaskSignAdapter by lazy {
        LeTaskSignAdapter()
    }

    private val mAdapterLink: LeAwardLinkAdapter by lazy {
        LeAwardLinkAdapter()
    }

    /**
     * Ticks the daily-task countdowns: the first message goes out from initView after 900 ms, and
     * each tick then reschedules itself until onDestroy clears the queue.
     */
    private val myHandler by lazy { MyHandler(this@LeTaskActivity) }

    /**
     * 活动条目数据
     */
    private val activityFunctionAdapter by lazy {
        ActivityFunctionAdapter(this@LeTaskActivity)
    }

    /**
     * 签到 查询数据
     */
    private var mQuerySignBean: LeQuerySignBean? = null
    /**
     * Created in initView and used only when an already signed-in user finishes the sign video.
     */
    private var mAwardModel: WelfwareModel? = null


    /**
     * 加倍奖励状态  true 已签到，去加倍领取  false 点击签到
     * 签到和加倍领取加倍奖励回调共用一个广点通广告，所以加上此tag
     */
    private var isSign: Boolean? = null
    /**
     * mVideoType and mAdType keep the arguments of the last loadGDTVideoEnd call so
     * onActivityResult can replay it after an image-text page.
     */
    private var mVideoType = 0
    private var mAdType = 0

    /**记录当前广告类型*/
    private var mAwardVideoType: String? = null

    /**
     * 每日任务 ID
     */
    private var mWelfareDailyId: String? = null


    /**
     * The values mAwardVideoType can hold; each is set just before an ad starts and matched in
     * loadGDTVideoEnd.
     */
    companion object {
        const val awardVideoTypeSign = "1"
        const val awardVideoTypeSignDouble = "2"
        const val awardVideoDaily = "3"
    }

    override fun getLayoutId() = R.layout.activity_le_task

    override fun initTitle(): String? = null

    override fun getContentView(): View {
        leTaskBinding = ActivityLeTaskBinding.inflate(layoutInflater)
        return leTaskBinding.root
    }


    override fun initView() {
        initListener()
        // 自定义的handler 执行
        myHandler.sendEmptyMessageDelayed(100, 900L)
        mAwardModel = WelfwareModel(this)
        initAdapter()
        initAdapterLink()
        // These three requests are independent; the sign query chains to the surplus count in
        // loadDataSignQuery.
        mPresenter.setNetQuerySign()
        mPresenter.getActivityFunction()
        mPresenter.welfareDailyList()
    }

    private fun initListener() {
        leTaskBinding.tvSign.setOnClickListener(this)
        leTaskBinding.ivBackLeTask.setOnClickListener(this)
    }

    /**
     * 加倍奖励，观看视频
     */
    private fun initAdapter() {
        leTaskBinding.recyclerViewSign.adapter = mAdapterSign

        mAdapterSign.addChildClickViewIds(R.id.cons_item_root)
        // Every item click acts the same and is ignored while isSign is still null, before the
        // first sign query has answered.
        mAdapterSign.setOnItemChildClickListener { _, _, _ ->
            isSign?.let {
                // 已签到 点击 去看广告，返回显示加倍奖励
                if (it) {
                    changeAwardVideoType(awardVideoTypeSignDouble)
                    // The double reward is requested in loadGDTVideoEnd once this video is watched
                    // through, because mAwardVideoType now selects setNetSignDouble.
                    mPresenter.showRewardVideo(ConstantsAd.VIDEO_TYPE_LE_TASK_SIGN, -1, false)
                } else {
                    // 未签到，提示
                    toast("点击立即签到可获得翻倍奖励")
                }
            }
        }

        leTaskBinding.mRecyclerViewActivity.adapter = activityFunctionAdapter

    }

    override fun loadDataSignSuccess(bean: LeSignAwardBean?) {
        bean?.let {
            mPresenter.showDialogSignSuccess(toMultipliedString(it.amount))
        }
        // Re-queries even when bean is null, so isSign and the sign list always refresh after a
        // sign-in attempt.
        mPresenter.setNetQuerySign()
    }

    /**
     * Type "2" means not yet signed in, so isSign becomes false; any other type sets true and
     * leaves the button text to loadDataSignSurplusCount. A null bean or leShuaSignIn keeps the
     * previous isSign, and the surplus count is requested in every case.
     */
    override fun loadDataSignQuery(bean: LeQuerySignBean?) {
        mQuerySignBean = bean
        bean?.let {
            it.leShuaSignIn?.let { signIn ->
                mAdapterSign.setNewData(mPresenter.getSignData(it))
                if (it.leShuaSignIn.type == "2") {
                    isSign = false
                    leTaskBinding.tvSign.text = "立即签到"
                } else {
                    isSign = true
                }
                setContinueDay(signIn.count)
            }
        }
        mPresenter.setNetSurplusCount()
    }

    override fun setContinueDay(signDay: String?) {
        leTaskBinding.tvSignCount.text = signDay
    }

    /**
     * Only a signed-in user sees the remaining count, e.g. maxTimes 5 and times 2 show "(3/5)";
     * otherwise, or for a null bean, the text stays unchanged.
     */
    override fun loadDataSignSurplusCount(bean: SurplusCountBean?) {
        isSign?.let {
            if (it) {
                bean?.let { surplusCount ->
                    // 剩余次数 = 最大次数 - 已使用次数
                    leTaskBinding.tvSign.text = "${getString(R.string.le_look_video_atos)}   (${surplusCount.maxTimes - surplusCount.times}/${surplusCount.maxTimes})"
                }
            }
        }
    }

    /**
     * 手动变换广告的类型 （签到广告，签到翻倍奖励，赚赚赚加载内容）
     */
    override fun changeAwardVideoType(type: String) {
        // Must run before every ad is shown, since the last value written decides what
        // loadGDTVideoEnd grants.
        mAwardVideoType = type
    }

    override fun loadDataSignDoubleSuccess(result: LeSignAwardBean?) {
        // A missing amount is shown as "0.0".
        showInfoAdDialog(this, result?.amount ?: "0.0", "YLH_INFO_POS_ID") {}
        mPresenter.setNetQuerySign()
        MobclickAgent.onEvent(this, "le_shua_topic_sign_ad_video")
    }


    /**
     * @param videoType 视频类型
     * @param adType 广告类型
     * @param success 是否观看成功
     * @param videoLoadSuccess 广告是否加载成功
     *
     */
    override fun loadGDTVideoEnd(videoType: Int, adType: Int, success: Boolean, videoLoadSuccess: Boolean) {
        // Stored before the checks so a later replay from onActivityResult reuses the same types.
        mVideoType = videoType
        mAdType = adType
        if (videoLoadSuccess) {
            // A video that loaded but was not watched to the end grants nothing.
            if (!success) return
            // A null or unknown mAwardVideoType falls through without any request.
            when (mAwardVideoType) {
                awardVideoTypeSignDouble -> {
                    mPresenter.setNetSignDouble()
                }
                awardVideoDaily -> {
                    mPresenter.addWelfareDailyTask(mWelfareDailyId)

                }
                awardVideoTypeSign -> {
                    MobclickAgent.onEvent(this, "le_shua_task_sign_in")
                    // If isSign is null neither branch runs. When signed in, the welfare award is
                    // added and the count, status and reward dialog follow; when not, the sign-in
                    // result comes back through loadDataSignSuccess.
                    isSign.let<Boolean?, Unit> {
                        // 已签到，加倍领取
                        if (it == true) {
                            mAwardModel?.addWefware(adType, object : IWelfwareModel.NetResult {
                                override fun onSuccess(result: AdAward?) {
                                    mPresenter.setNetSurplusCount()
                                    mPresenter.setNetQuerySign()
                                    // 显示奖励弹窗
                                    showInfoAdDialog(this@LeTaskActivity, result?.amount ?: "", ConstantsAd.changeAdType(1), null)
                                }

                            })
                        } else if (it == false) {
                            // 未签到，点击签到
                            mPresenter.setNetSignIn()
                        }
                    }
                }
            }
        } else {
            // When the video fails to load, request code 10003 routes this page's RESULT_OK
            // through onActivityResult as a completed watch.
            ARouter.getInstance().build("/ad/LeImageTextActivity").navigation(this, 10003)
        }

    }

    /**
     * 周期性刷新每日任务的倒计时
     */
    class MyHandler(fragment: LeTaskActivity) : Handler() {
        /**
         * The weak reference lets the activity be collected while messages are queued; once get
         * returns null, the tick is not rescheduled and the loop stops.
         */
        var weakReference = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            weakReference.get()?.let {
                it.refreshEverySecond()
                sendEmptyMessageDelayed(100, 950L)
            }
        }
    }


    /**
     * 图文任务返回后按观看完成处理
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes replay loadGDTVideoEnd with success and load both true; which reward follows
        // depends on mAwardVideoType at that moment. Other results are ignored.
        when {
            requestCode == 10003 && resultCode == Activity.RESULT_OK -> {
                loadGDTVideoEnd(mVideoType, mAdType, true, true)
            }
            requestCode == 10001 && resultCode == Activity.RESULT_OK -> {
                loadGDTVideoEnd(mVideoType, mAdType, true, true)
            }
        }
    }

    /**
     * 每次刷新时倒计时减一
     */
    fun refreshEverySecond() {
        // Only positive countdowns are lowered and rebound, e.g. 2 becomes 1, then 0, after which
        // the item is skipped.
        mAdapterLink.data.forEachIndexed { index, welfareDaily ->
            if (welfareDaily.countDownTime > 0) {
                welfareDaily.countDownTime -= 1L
                mAdapterLink.notifyItemChanged(index, 1)
            }
        }
    }

    /**
     * 初始化所有每日任务条目数据
     */
    override fun welfareDailyList(list: MutableList<LeWelfareDaily>) {
        // Replaces the list that refreshEverySecond counts down.
        mAdapterLink.setNewData(list)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun loadDataFunction(list: java.util.ArrayList<AwardFunctionBean>) {
    }

    override fun loadDataLink(list: java.util.ArrayList<LeAwardLinkBean>) {
    }

    override fun loadActivityFunction(result: List<DiscoverPageItemBean>) {
        // Only a MutableList result is shown; any other List leaves the adapter unchanged.
        if (result is MutableList<DiscoverPageItemBean>) {
            activityFunctionAdapter.setNewData(result)
        }
    }

    private fun initAdapterLink() {
        leTaskBinding.mRecyclerViewLink.adapter = mAdapterLink
        mAdapterLink.addChildClickViewIds(R.id.tv_sure_for_daily_tasks)
        // The kind and task id are stored before the branch, so they change even for an unknown
        // welfareDailyType.
        mAdapterLink.setOnItemChildClickListener { _, view, position ->
            val item = mAdapterLink.data.getOrNull(position)
            changeAwardVideoType(awardVideoDaily)
            mWelfareDailyId = item?.welfareDailyId
            when (view.id) {
                R.id.tv_sure_for_daily_tasks -> {
                    when (item?.welfareDailyType) {
                        "1" //广点通广告
                        -> {
                            mPresenter.showRewardVideo(item.positionType.toInt(), item.welfareDailyId.toInt(), false)
                        }
                        "2" //新版图文广告
                        -> {
                            changeAwardVideoType(awardVideoDaily)
                            // Returning with RESULT_OK under code 10001 replays loadGDTVideoEnd,
                            // which then adds the daily task for mWelfareDailyId.
                            ARouter.getInstance().build("/ad/LeTravelImageTextActivity").navigation(this, 10001)
                        }
                    }
                }
            }
        }


    }

    override fun onDestroy() {
        // Clears pending ticks so no countdown runs after the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun setStatusBar() {
        // Makes the status bar transparent with light text.
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(false)
            transparentStatusBar()
        }.init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sign -> {
                // Clicks within 500 ms of the last one are dropped, and nothing happens until the
                // first sign query has set isSign.
                if (!ViewUtils.isFastDoubleClick(500)) {
                    isSign?.let {
                        // 广点通签到广告
                        changeAwardVideoType(awardVideoTypeSign)
                        // Signed-in and not-signed-in users go through the same ad;
                        // loadGDTVideoEnd branches on isSign after the watch.
                        mPresenter.showRewardVideo(ConstantsAd.VIDEO_TYPE_LE_TASK_SIGN, WelfwareModel.AWARD_WATER_LE_TASK_SIGN_IN_AWARD, false)
                    }
                }
            }
            R.id.iv_back_le_task -> {
                finish()
            }
        }
    }

}
