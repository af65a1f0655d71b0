/*
 * Plays a live stream for a viewer and keeps its overlay in step with server data. initView reads
 * the live id, group id and group name from the intent and creates the player. initData relies on
 * that id to send the presenter requests and to start handler polling. The presenter answers
 * through the loadData* callbacks, which fill the header, follow button, shop and share icons, and
 * start playback. Closing always goes through clickBack, which records the exit and finishes only
 * when loadDataRecordWatchCount reports back. Bus string events can pause, resume or finish the
 * screen.
 */
package com.lannotor.video.activity

import android.animation.Animator
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.XPopup
import com.lannotor.video.R
import com.lannotor.video.adapter.AwardHeadAdapter
import com.lannotor.video.bean.FollowContactBean
import com.lannotor.video.bean.LiveCommentPermissionBean
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.bean.LivePullUrlBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.mvp.LiveBaseMvpActivity
import com.lannotor.video.dialog.DialogLiveAwardList
import com.lannotor.video.dialog.DialogLiveProduct2
import com.lannotor.video.expand.clickAction
import com.lannotor.video.expand.keepScreenLongLight
import com.lannotor.video.helper.LiveAwardAnimalHelper
import com.lannotor.video.helper.LiveHelper
import com.lannotor.video.helper.LiveSettingHelper
import com.lannotor.video.helper.ShareLiveHelper
import com.lannotor.video.manager.LiveStatusManager
import com.lannotor.video.present.LivePullPresent
import com.lannotor.video.util.liveGlideImage2
import com.lannotor.video.util.LivePrefTool
import com.lannotor.video.view.ILivePullView
import com.lannotor.video.widget.CircleImageView
import com.socks.library.KLog
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivePullActivity : LiveBaseMvpActivity<LivePullPresent>(), ILivePullView, View.OnClickListener {
    private var mHandler: Handler? = null
    private var mLivePullUrlBean: LivePullUrlBean? = null
    /**
     * Read again by MyHandler at each reschedule, so a value set by loadDataPullUrl applies from
     * the next like tick onward.
     */
    private var mLikeTimes = 5000L // 点赞轮询间隔，默认5秒。
    private var mBanTimes = 2000L // 常显发言轮询间隔，默认2秒
    private var mUserNumHost: String? = null //主播用户ID
    private var mLiveId: String? = null// 直播ID
    private var userNum: String? = ""
    private var mNickName: String?=null //昵称
    /**
     * Snapshot of mBanMessage taken at the previous ban tick; MyHandler compares the two to tell
     * whether the pinned text changed.
     */
    private var mPreBanMessage: String? = null // 轮询设置常显
    private var mBanMessage: String?=null // 常显
    private var mCommentPermission: LiveCommentPermissionBean? = null
    /**
     * Cleared by the first onPause; onResume resumes audio only after that, so the first resume
     * after creation leaves the player alone.
     */
    private var isFirst = true //首次进入页面
    private var mGroupId: String?=null//群组id
    private var mGroupName: String?=null//群名称
    private var isFirstLike: Boolean = false//是否第一次点赞
    private var mStopAwardAnimal = false //是否停止打赏动画
    private var mAwardHeadAdapter: AwardHeadAdapter?=null//头像列表
    private var mLivePlayer: V2TXLivePlayer?=null
    private var mDialogAwardList: DialogLiveAwardList?=null
    private var mLiveSettingHelper = LiveSettingHelper()
    private var mShareBean: LiveShareBean? = null //分享信息
    private var mLiveAwardAnimalHelper = LiveAwardAnimalHelper()

    override fun createPresenter(): LivePullPresent {
        return LivePullPresent()
    }

    override fun initTitle(): String {
        return ""
    }


    /**
     * Does nothing when mLiveId is null, which happens when the intent has no id. The first
     * watch-count record uses "0", not FROM_TYPE_CLOSE, so its reply never finishes the screen.
     * Both polls start here with the default intervals, before the pull-URL reply can change
     * mLikeTimes.
     */
    override fun initData() {
        val liveId = mLiveId
        if (liveId != null) {
            val tvLiveOnLineCount = findViewById<TextView>(R.id.tv_live_on_line_count)
            tvLiveOnLineCount.text = "0"
            mPresenter.setNetLivePullUrl(liveId) //查询直播拉流地址接口
            mPresenter.setNetLiveInfo(liveId) //拉取直播信息
            mPresenter.setNetRecordWatchCount(liveId, "0") //记录直播观看人数
            mHandler = MyHandler(this)
            mHandler?.sendEmptyMessageDelayed(KEY_HANDLER_TYPE_LIKE, mLikeTimes) //点赞轮询
            mHandler?.sendEmptyMessageDelayed(KEY_HANDLER_TYPE_BAN, mBanTimes) //常显发言轮询
            mHandler?.sendEmptyMessage(KEY_HANDLER_TYPE_SHOP_LIST)
            mPresenter?.setNetShopList(liveId) //查询直播商品列表
        }
    }

    override fun setStatusBar() {
        LiveStatusManager.transparentStatusBar(this,false)
    }

    override fun initListen() {
        val mClick = this
        findViewById<TextView>(R.id.tv_chat).setOnClickListener(mClick)
        findViewById<ImageView>(R.id.iv_shop).setOnClickListener(mClick)
        findViewById<ImageView>(R.id.iv_like).setOnClickListener(mClick)
        findViewById<ImageView>(R.id.iv_live_share).setOnClickListener(mClick)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(mClick)
        findViewById<ImageView>(R.id.iv_award).setOnClickListener(mClick)
        findViewById<TextView>(R.id.tv_follow).setOnClickListener(mClick)
        findViewById<CircleImageView>(R.id.iv_host_head).setOnClickListener(mClick)
        findViewById<TextView>(R.id.tv_host_name).setOnClickListener(mClick)
        findViewById<ConstraintLayout>(R.id.cons_award_list).setOnClickListener(mClick)
        //初始化直播设置
        val liveId = mLiveId
        // The live setting needs an id, so the title area is configured only when initView found
        // one.
        if (liveId != null) {
            mLiveSettingHelper.setSetting(this, findViewById(R.id.live_top_title), null, liveId)
        }
    }

    /**
     * Registers with the bus before validating, so onDestroy's unregister always has a matching
     * registration. When the live id or a group value is empty, it returns before creating
     * mLivePlayer, and every later player call is null-safe.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        keepScreenLongLight(this, true)
        mLiveId = intent.getStringExtra(KEY_LIVE_ID)
        mGroupId = intent.getStringExtra(KEY_GROUP_ID)
        mGroupName = intent.getStringExtra(KEY_GROUP_NAME)
        KLog.d(MODULE_LIVE, "直播id==$mLiveId" + "----群组id====$mGroupId" + "---群名称===$mGroupName")
        if (TextUtils.isEmpty(mLiveId)) {
            toast("直播id为空")
            return
        } else if (TextUtils.isEmpty(mGroupId) || TextUtils.isEmpty(mGroupName)) {
            toast("群id为空")
            return
        }
        mLivePlayer = V2TXLivePlayerImpl(this)
        mNickName = LivePrefTool.getString("user_name")
        findViewById<LottieAnimationView>(R.id.lottie_gift).visibility = View.VISIBLE
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_live_pull
    }

    /**
     * Starts playback only when a pull URL is present. A status of "3" also routes to
     * jumpEndActivity, and a playEnd report from the player does the same.
     */
    override fun loadDataPullUrl(result: LivePullUrlBean?) {
        mLivePullUrlBean = result
        if (result?.status == "3") {
            //直播已结束
            jumpEndActivity()
        }
        result?.queryLiveBroadcastPullUrl?.let {
            LiveHelper.startPlay(mLivePlayer, it, findViewById(R.id.videoPlayer), object : LiveHelper.IPlayListener {
                override fun playError() {}
                override fun playLoading() {}
                override fun playEnd() {
                    jumpEndActivity()
                }

                override fun playIng() {}
            })
        }
        // A positive spaceSecond sets the like interval in milliseconds; for example, 3 gives
        // 3000. Null or 0 keeps the current value, which is 5000 by default.
        if ((result?.spaceSecond ?: 0) > 0) { //更新点赞间隔时间
            mLikeTimes = result?.spaceSecond!! * 1000L
            KLog.d(MODULE_LIVE, "延迟${mLikeTimes}秒点赞轮询----返回${result.spaceSecond}")
        }
        if (result != null) {
            mStopAwardAnimal = result.stopAwardAnimal
        }
    }

    /**
     * The host id drives the follow-status query and the share query, and both are skipped when it
     * is missing. setLiveInfo runs either way.
     */
    override fun loadDataLiveInfo(bean: LiveInfoBean?) {
        bean?.liveBroadcast?.userNum?.let {
            mUserNumHost = it //主播用户ID
            mPresenter.setNetFollowStatus(it) //主播是否关注
            mPresenter.setNetShareLive(mLiveId)
        }
        setLiveInfo(bean)
    }

    override fun setLiveInfo(bean: LiveInfoBean?) {
        // When there is no broadcast, it returns before showing the info group, so the header
        // stays hidden.
        val liveBroadcast = bean?.liveBroadcast ?: return
        findViewById<Group>(R.id.group_live_info).visibility = View.VISIBLE
        liveGlideImage2(liveBroadcast.userHead, findViewById(R.id.iv_host_head))//头像
        userNum = liveBroadcast.userNum//主播用户ID
        findViewById<TextView>(R.id.tv_host_name).text = liveBroadcast.userName//主播名称
        findViewById<TextView>(R.id.tv_live_on_line_count)?.visibility = View.VISIBLE//观看人数
        findViewById<TextView>(R.id.tv_live_on_line_count_desc)?.visibility = View.VISIBLE//观看人数
    }

    /**
     * The player only exists when initView accepted both ids, and a non-empty group id is part of
     * that check. It is stopped and dropped here so it does not outlive the screen.
     */
    override fun destroy() {
        if (!TextUtils.isEmpty(mGroupId)) {
            mLivePlayer?.stopPlay()
            mLivePlayer = null
            findViewById<LottieAnimationView>(R.id.lottie_gift)?.cancelAnimation()//停止打赏动画
        }
    }

    override fun onPause() {
        super.onPause()
        isFirst = false
        mLivePlayer?.pauseAudio()
    }

    /**
     * Only a reply tagged FROM_TYPE_CLOSE ends the screen; the "0" record sent from initData is
     * ignored here.
     */
    override fun loadDataRecordWatchCount(fromType: String) {
        if (FROM_TYPE_CLOSE == fromType) {
            finish()
        }
    }

    override fun loadDataFollowStatus(result: FollowContactBean?) {
        // A null result leaves the current layout unchanged. Status "1" shows the follow button
        // and limits the name to 4 ems so both fit. Any other value hides the button and allows 6
        // ems.
        when (result?.followStatus) {
            null -> return
            "1" -> {
                findViewById<TextView>(R.id.tv_follow)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_host_name).maxEms = 4//主播名称显示长度
            }
            else -> {
                findViewById<TextView>(R.id.tv_follow)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_host_name).maxEms = 6//主播名称显示长度
            }
        }
    }

    override fun loadDataFollowSuccess() {
        // Requests the status again so the layout follows the server, and hides the button at once
        // without waiting for that reply.
        mPresenter.setNetFollowStatus(mUserNumHost!!) //主播是否关注
        findViewById<TextView>(R.id.tv_follow)?.visibility = View.GONE
        toast(getString(R.string.module_live_follow_success))
    }

    /**
     * Holds the activity weakly, so pending messages do not keep it in memory. If it has been
     * collected, the message is dropped and not rescheduled, which ends that loop.
     */
    class MyHandler(activity: LivePullActivity) : Handler() {
        var weakReference: WeakReference<LivePullActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val pullActivity = weakReference.get()
            if (pullActivity != null) {
                when (msg.what) {
                    KEY_HANDLER_TYPE_LIKE -> {
                        // Currently only re-arms itself, using whatever mLikeTimes holds at this
                        // moment.
                        sendEmptyMessageDelayed(KEY_HANDLER_TYPE_LIKE, pullActivity.mLikeTimes)
                    }
                    KEY_HANDLER_TYPE_BAN -> {
                        // This hides the pinned text after it has stayed the same across two
                        // ticks. Example with a 2000 ms interval: if mBanMessage changes to "a",
                        // the next tick copies "a" into mPreBanMessage, and the tick after that
                        // finds them equal and hides tv_chat_temp. The text therefore stays
                        // visible for roughly 2 to 4 s.
                        if (pullActivity.mPreBanMessage != pullActivity.mBanMessage) {
                            pullActivity.mPreBanMessage = pullActivity.mBanMessage
                        } else {
                            pullActivity.findViewById<TextView>(R.id.tv_chat_temp).visibility = View.INVISIBLE
                        }
                        sendEmptyMessageDelayed(KEY_HANDLER_TYPE_BAN, pullActivity.mBanTimes)
                    }
                }
            }
        }
    }

    /**
     * With no live id, nothing can be recorded, so it finishes directly. Otherwise finishing waits
     * for the record reply handled in loadDataRecordWatchCount.
     */
    override fun clickBack() {
        if (TextUtils.isEmpty(mLiveId)) {
            finish()
        } else {
            mPresenter.setNetRecordWatchCount(mLiveId!!, FROM_TYPE_CLOSE)
        }
    }

    /**
     * The share icon appears only after share data arrives, so sharePoster is reached with the
     * bean that was stored.
     */
    override fun loadDataShareLive(bean: LiveShareBean?) {
        if (bean != null) {
            mShareBean = bean
            findViewById<ImageView>(R.id.iv_live_share).visibility = View.VISIBLE
        }
    }

    override fun jumpHostPage() {
    }

    override fun jumpEndActivity() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_chat -> {
                clickAction(this, v.id, null)
            }
            R.id.iv_shop -> {
                showDialogShop()
            }
            R.id.iv_like -> { //点赞
                clickAction(this, v.id, null)
            }
            R.id.iv_live_share -> {
                ShareLiveHelper.sharePoster(this, mShareBean)
            }
            R.id.iv_close -> {
                //关闭直播
                clickBack()
            }
            R.id.iv_award -> { //礼物打赏
                clickAction(this, v.id, null)
            }
            R.id.tv_follow -> { //关注主播
                clickAction(this, v.id, null)
            }
            R.id.iv_host_head -> { //主播主页
                clickAction(this, v.id, null)
            }
            R.id.tv_host_name -> { //主播主页
                // The name label reuses the head view's id, so both views trigger the same
                // host-page action.
                clickAction(this, R.id.iv_host_head, null)
            }
            R.id.cons_award_list -> { //点击获取打赏列表
                // The dialog is built once with the current live id and reused. Each open reloads
                // its award list before showing it.
                if (mDialogAwardList == null) {
                    mDialogAwardList = DialogLiveAwardList(this,mLiveId)
                }
                mDialogAwardList?.setNetAwardList(this)
                XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(mDialogAwardList)
                    .show()
            }

        }
    }


    /**
     * Builds a new product sheet each time it is opened. It needs a non-empty live id, and the
     * host id may still be null if the info reply has not arrived.
     */
    override fun showDialogShop() {
        if (TextUtils.isEmpty(mLiveId)) {
            toast(getString(R.string.module_live_id_is_empty))
            return
        }
        //打开购物车的弹窗
        KLog.d("", "-------zhang--弹窗----------")
        val fragment = DialogLiveProduct2(mLiveId!!, mUserNumHost)
        val supportFragmentManager: FragmentManager = supportFragmentManager
        fragment.show(supportFragmentManager, "")
    }

    override fun startLikeAnimal() {
        findViewById<LottieAnimationView>(R.id.lottie_gift).setAnimation("live_like_animal.json")
        findViewById<LottieAnimationView>(R.id.lottie_gift).playAnimation()
        // Existing listeners are removed before one is added, so repeated likes do not stack
        // logging listeners on the shared view.
        findViewById<LottieAnimationView>(R.id.lottie_gift).removeAllAnimatorListeners()
        findViewById<LottieAnimationView>(R.id.lottie_gift).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                KLog.d(MODULE_LIVE, "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator?) {
                KLog.d(MODULE_LIVE, "onAnimationEnd")
            }

            override fun onAnimationCancel(animation: Animator?) {
                KLog.d(MODULE_LIVE, "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
    }

    /**
     * Refreshes the follow state on every return to the screen. Audio is resumed only once the
     * host id is known and the screen has been paused at least once.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(mUserNumHost)) {
            mPresenter.setNetFollowStatus(mUserNumHost!!) //主播是否关注
            if (!isFirst) {
                mLivePlayer?.resumeAudio()
            }
        }
    }


    /**
     * Unregisters and stops the player, then clears every queued handler message, which ends both
     * polling loops.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        destroy()
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Back does not call super; it takes the same record-then-finish path as the close button.
     */
    override fun onBackPressed() {
        clickBack()
    }

    override fun initAdapterAwardHead() {
        mAwardHeadAdapter = AwardHeadAdapter()
        findViewById<RecyclerView>(R.id.recyclerViewReward).adapter = mAwardHeadAdapter
        mAwardHeadAdapter?.setOnItemClickListener { _, _, _ ->  //头像点击
            toast(200)
        }
    }

    /**
     * Shows the shop icon only when the first page has at least one product; an empty or null list
     * leaves the icon as it is.
     */
    override fun loadDataShopList(result: ProductListBean?) {
        val productNum = result?.productPageInfo?.list?.size ?: 0
        if (productNum > 0) {
            findViewById<ImageView>(R.id.iv_shop).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the chat entry whenever this callback runs, including with a null result, and stores
     * the permission for later use.
     */
    override fun loadDataCommentPermission(result: LiveCommentPermissionBean?) {
        findViewById<TextView>(R.id.tv_chat).visibility = View.VISIBLE
        mCommentPermission = result
    }

    /**
     * Runs on the main thread, so player and view calls are made from the UI thread. Any string
     * other than the three constants is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        when (msg) {
            NOTIFY_LIVE_PAY_FINISH -> {
                finish()
            }
            NOTIFY_LIVE_PAY_PAUSE -> {
                mLivePlayer?.pauseAudio()
                mLivePlayer?.pauseVideo()
            }
            NOTIFY_LIVE_PAY_RESUME -> {
                // Pausing and resuming both cover audio and video together.
                mLivePlayer?.resumeAudio()
                mLivePlayer?.resumeVideo()
            }
        }
    }

    companion object {
        /**
         * Message codes for MyHandler; only the like and ban codes have branches in handleMessage.
         */
        const val KEY_HANDLER_TYPE_LIKE = 100
        const val KEY_HANDLER_TYPE_BAN = 200
        const val KEY_HANDLER_TYPE_SHOP_LIST = 300
        /**
         * Intent extra keys read in initView; callers must set all three, or the screen will not
         * create a player.
         */
        const val KEY_LIVE_ID = "id" //直播ID
        const val KEY_GROUP_ID = "group_id" //群组ID
        const val KEY_GROUP_NAME = "group_name" //群组名称
        /**
         * Tag passed to setNetRecordWatchCount on close; the reply is matched against it before
         * finishing.
         */
        const val FROM_TYPE_CLOSE = "1" //点击关闭按钮
        private const val MODULE_LIVE = "module_live"
        private const val NOTIFY_LIVE_PAY_FINISH = "notify_live_pay_finish"
        private const val NOTIFY_LIVE_PAY_PAUSE = "notify_live_pay_pause"
        private const val NOTIFY_LIVE_PAY_RESUME = "notify_live_pay_resume"
    }
}
