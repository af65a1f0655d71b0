/*
 * Runs a live-room question-and-answer activity. It asks LiveRequestManager for the activity
 * state, rebuilds the user's progress from it, and places one of five lazily created views (join,
 * join-finished, asking, revive-card, result) into a single FrameLayout container. Callers must
 * call init first: it stores the room, container and listener, registers with EventBus and makes
 * the first query. onResume re-queries only to refresh revive-card state, and destroy unregisters.
 * The user's progress flags are joined into one string stored through PrefTool under a key built
 * from room, user id and activity id. Question list, position, counts and option maps are held in
 * memory, filled by network callbacks and EventBus events, and reset by clearData.
 */
package com.tencent.liteav.showlive.ui.presenters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.lorrovia.data.live.LiveAnswerResultBean
import com.lorrovia.data.live.LiveAskAwardResultBean
import com.lorrovia.data.live.LiveAskInfoBean
import com.lorrovia.data.live.LiveAskJoinResultBean
import com.lorrovia.data.live.LiveAskQuestionBean
import com.lorrovia.data.live.LiveAskUseAliveResultBean
import com.lorrovia.data.live.LiveQuestionJoinBean
import com.lorrovia.data.live.LiveQuestionResultBean
import com.tencent.liteav.showlive.ui.api.LiveRequestManager
import com.tencent.liteav.showlive.ui.event.LiveAskQuestionEvent
import com.tencent.liteav.showlive.ui.event.LiveAskQuestionType
import com.tencent.liteav.showlive.ui.view.AskQuestionAliveView
import com.tencent.liteav.showlive.ui.view.AskQuestionJoinFinishView
import com.tencent.liteav.showlive.ui.view.AskQuestionJoinView
import com.tencent.liteav.showlive.ui.view.AskQuestionSuccessView
import com.tencent.liteav.showlive.ui.view.AskingQuestionView
import com.tencent.liteav.showlive.ui.view.AskingViewStatus
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the activity state for one room. mContext is passed to every view created here and to
 * every MyObserver, and the instance itself is handed to each view as its IAskQuestionListener, so
 * view actions come back into the methods below.
 */
class AskQuestionManager(val mContext: Context): IAskQuestionListener {
    // <editor-kt-fold desc="基础属性">

    companion object {
        /**
         * Prefix of the per-user key that records whether the panel is minimised. The key has no
         * room part, so the choice carries across rooms for the same user id.
         */
        const val KEY_ASK_MIN = "key_ask_min"

        /**
         * isShowView treats a missing value the same as VALUE_MIN_SHOW. Only VALUE_MIN_HIDE makes
         * new views attach at 1×1.
         */
        const val VALUE_MIN_SHOW = "ask_min_show"
        const val VALUE_MIN_HIDE = "ask_min_hide"
        /**
         * Status values below are appended to one stored string and tested with contains. A new
         * value must therefore not occur inside an existing one, or the checks will match the
         * wrong flag.
         */
        private const val KEY_ASK_STATUS = "key_ask_status"
        private const val VALUE_JOIN = "act_join"
        private const val VALUE_UN_JOIN = "act_un_join"
        const val VALUE_QUIT = "act_quit"
        private const val VALUE_ERROR = "act_error"
        private const val VALUE_FINISHED = "act_finish"
        //本地答案读秒时间
        private const val TIME_ASKING = 30 * 1000L
        //剩余时间阈值
        private const val OFFSET_TIME = 1000L

        /**
         * Lets Java callers write AskQuestionManager.create(context) without going through
         * Companion.
         */
        @JvmStatic
        fun create(context: Context): AskQuestionManager {
            return AskQuestionManager(context)
        }
    }

    /**
     * Stays null until init. getRoomId maps null to "", and saveActStatus and removeActStatus do
     * nothing while the room id is empty.
     */
    private var mCurRoomId: String? = null

    // 父容器
    private var mContainerLayout: FrameLayout? = null
    /**
     * Host callbacks used for the shop-cart dialog and for showing or hiding the small floating
     * text.
     */
    private var mListener: IAskFunctionViewListener? = null
    /**
     * Each view is created on its first show and reused afterwards. Every show method empties the
     * container before adding, so at most one of these views is attached at a time.
     */
    private var viewAskJoin: AskQuestionJoinView? = null
    private var viewAsking: AskingQuestionView? = null
    private var viewAskAlive: AskQuestionAliveView? = null
    private var viewAskFinishJoin: AskQuestionJoinFinishView? = null
    private var viewAskSuccess: AskQuestionSuccessView? = null

    /**
     * Set from the ask info, the join response or the first question returned. It is part of the
     * status key, so changing it changes which stored flags every is*Act check reads.
     */
    private var mActivityId: String? = null
    /**
     * Cleared and refilled in place by requestQuestionList. mCurrentQuestionPosition indexes into
     * this list.
     */
    private var mQuestionsList: ArrayList<LiveAskQuestionBean>? = null
    private var mCurrentQuestion: LiveAskQuestionBean? = null
    /**
     * -1 means no question yet. startNextAsk treats any negative value as "begin at question 0".
     */
    private var mCurrentQuestionPosition: Int = -1
    /**
     * Overwritten by the ask-info query and by EventBus events. Reset to 0 when a question starts
     * fresh outside a reset.
     */
    private var mErrorNum: Int = 0
    private var mCorrectNum: Int = 0
    //是否是刷新页面
    private var mIsReset: Boolean = false
    //刷新复活卡样式
    private var mIsRefreshAliveCard: Boolean = false
    //存储已选选项
    private var mSelectedOptionMap: HashMap<String,String>? = null
    //存储正确选项
    private var mCorrectOptionMap: HashMap<String,String>? = null

    /**
     * Replaced by the server's answerTime each time the question list loads. It is passed to the
     * asking view as the answer countdown length.
     */
    private var mAnswerTime: Long = TIME_ASKING
    // </editor-kt-fold>

    // <editor-kt-fold desc="基础生命周期、事件监听、基础方法">

    fun init(roomId: String,container: FrameLayout,listener: IAskFunctionViewListener?) {
        mCurRoomId = roomId
        mContainerLayout = container
        mListener = listener
        // From here until destroy, onAskQuestionEvent receives events on the main thread.
        EventBus.getDefault().register(this)
        //查询活动详情
        checkUseJoinAsk(false)
    }
    /**
     * Empty string when init has not run. Requests then go out with an empty room id.
     */
    private fun getRoomId(): String{
        return mCurRoomId?: ""
    }

    /**
     * Passes true so only the revive-card view is refreshed. The current screen is not rebuilt and
     * cached data is not cleared on an empty result.
     */
    fun onResume() {
        checkUseJoinAsk(true)
    }

    /**
     * Single entry point for server state. A false argument rebuilds the whole UI through
     * resetUserAskStatus, while true only updates revive-card state through refreshResurrection.
     * No failure handling is overridden here, so a failed query leaves the current UI as it is.
     */
    fun checkUseJoinAsk(isQueryResurrection: Boolean = false) {
        LiveRequestManager.getAskInfo(getRoomId(), object : MyObserver<LiveAskJoinResultBean>(mContext) {
            override fun onSuccess(data: LiveAskJoinResultBean?) {
                data?.result?.apply {
                    // Any status other than "1", including null, hides all views and returns
                    // before cached data or the activity id are touched.
                    if ("1" != activityStatus) {
                        //关闭题答系统
                        closeAskAllView()
                        return
                    }
                    mActivityId = activityId
                    // Stores the user's chosen and correct option for the current question so the
                    // waiting and finish states can mark them later.
                    saveSelectOrCorrectOption(questionId,optionKey,correctOptionKey)
                    // Null or negative counts from the server become 0.
                    mCorrectNum = if ((rightCount ?: 0) > 0) rightCount ?: 0 else 0
                    mErrorNum = if ((wrongCount ?: 0) > 0) wrongCount ?: 0 else 0
                    //通过查询接口去更新复活时间
                    if (isQueryResurrection) {
                        refreshResurrection(this)
                    } else {
                        resetUserAskStatus(this)
                    }
                }?: kotlin.run {
                    // An empty result clears cached data only on a full reload. A resume refresh
                    // leaves it intact.
                    if (!isQueryResurrection) {
                        clearData()
                    }
                }
            }
        })
    }

    //还原用户答题状态
    private fun resetUserAskStatus(bean: LiveAskInfoBean) {
        // While mIsReset is true, showJoinView calls resetUI and showAskingView keeps the server
        // counts. Every path sets it back to false, either directly or inside the question-list
        // callbacks.
        mIsReset = true
        val isJoin = "1" == bean.isJoin
        //如果参加了活动保存参加活动
        if (isJoin) {
            saveActStatus(VALUE_JOIN)
        }
        //查询报名是否结束
        val joinTime = bean.joinEndTime - bean.now
        if (joinTime > OFFSET_TIME) {
            showJoinView(bean.joinTime,joinTime, bean.joinCount?: 0)
            mIsReset = false
            return
        }
        //查询当前题目是不是已经没有,已经结束了
        if (TextUtils.isEmpty(bean.questionId)) {
            // An empty questionId after registration means there is no current question, so only
            // the join-finished view with the joined count is shown.
            showJoinFinishView("${bean.joinCount?: 0}人已参与")
            mIsReset = false
            return
        }
        val questionTime = bean.questionEndTime - bean.now
        val aliveTime = bean.endTime - bean.now
        // True only for a joined user whose activity offers revive cards.
        val currentFindCardJoin = isJoin && bean.resurrectionCount > 0
        val isRight = "1" == bean.isRight
        //如果某一时刻已选错但是没有成功找回卡去标记为失败状态
        if (isJoin && questionTime < OFFSET_TIME && !isRight) {
            saveActStatus(VALUE_ERROR)
        }
        when {
            //题目还在答题中 判断答题时间是否过期
            questionTime >= OFFSET_TIME -> {
                // The when branches are tried in order and the first match wins. An open question
                // always shows the asking view with the time left on it.
                resetAskingView(bean, AskingViewStatus.ASK_ASKING, questionTime)
            }
            //答题结束，活动还有时间 判断用户是活动是否有复活有复活时间
            aliveTime >= OFFSET_TIME && (isRight || !isJoin || !currentFindCardJoin || isQuitAct()) -> {
                // Covers users who need no revive card. Example: questionTime 500, aliveTime 5
                // 000, joined, wrong, resurrectionCount 2, not quit: every term in the brackets is
                // false, so this branch is skipped. If userResurrectionCount is 0, the fourth
                // branch then opens the revive view.
                resetAskingView(bean, AskingViewStatus.ASK_WAITING, aliveTime)
            }
            //答题结束，活动也结束了，等待获奖情况
            aliveTime < OFFSET_TIME -> {
                // The activity window has closed, so the question is shown in its final state with
                // no countdown.
                resetAskingView(bean, AskingViewStatus.ASK_FINISH, 0)
            }
            //当前题目答错了，题目未结束，用户复活卡还有时间
            isJoin && aliveTime >= OFFSET_TIME
                    && !isRight && !isQuitAct()
                    && bean.userResurrectionCount <= 0
                    && bean.resurrectionCount > 0 -> {
                // Both this branch and the next open the revive view for a joined, wrong, non-quit
                // user. They differ only in whether userResurrectionCount is above zero.
                resetAliveView(bean,aliveTime)
            }
            //当前题目答错了，题目未结束，用户从来没有找回卡,有使用权info
            isJoin && aliveTime >= OFFSET_TIME && !isQuitAct() && !isRight && bean.userResurrectionCount > 0 && bean.resurrectionCount > 0 -> {
                resetAliveView(bean,aliveTime)
            }
            else -> {
                //重置所有返回直播间状态
                mIsReset = false
                // Nothing applies, so the activity is marked finished and all cached data and
                // views are dropped.
                saveActStatus(VALUE_FINISHED)
                clearData()
                closeAskAllView()
            }
        }

    }

    //刷新复活条件
    private fun refreshResurrection(bean: LiveAskInfoBean) {
        // Repeats the timing checks of resetUserAskStatus but acts only when the revive view
        // should appear. Every other case returns and leaves the current screen alone. There is no
        // finished branch here, so an expired activity falls into else.
        val isJoin = "1" == bean.isJoin
        val questionTime = bean.questionEndTime - bean.now
        val aliveTime = bean.endTime - bean.now
        val currentFindCardJoin = isJoin && bean.resurrectionCount > 0
        val isRight = "1" == bean.isRight
        when {
            //题目还在答题中 判断答题时间是否过期
            questionTime >= OFFSET_TIME -> {
                return
            }
            //答题结束，活动还有时间 判断用户是活动是否有复活有复活时间
            aliveTime >= OFFSET_TIME
                    && (isRight || !isJoin || !currentFindCardJoin || isQuitAct()) -> {
                return
            }
            //当前题目答错了，题目未结束，用户复活卡还有时间
            isJoin && aliveTime >= OFFSET_TIME
                    && !isRight && !isQuitAct()
                    && bean.userResurrectionCount <= 0
                    && bean.resurrectionCount > 0 -> {
                // Makes requestQuestionList match the question id and lets showAskAliveView mark
                // the card as found when both counts are positive.
                mIsRefreshAliveCard = true
                resetAliveView(bean,aliveTime)
            }
            //当前题目答错了，题目未结束，用户从来没有找回卡,有使用权info
            isJoin && aliveTime >= OFFSET_TIME && !isQuitAct()
                    && !isRight && bean.userResurrectionCount > 0
                    && bean.resurrectionCount > 0 -> {
                mIsRefreshAliveCard = true
                resetAliveView(bean,aliveTime)
            }
            else -> {
                return
            }
        }
    }

    //恢复问题显示
    private fun resetAskingView(askInfoBean: LiveAskInfoBean,status: AskingViewStatus,waitingTime: Long) {
        // Loads the list with the saved questionId so requestQuestionList can set mCurrentQuestion
        // and its position. If no question matches, mCurrentQuestion keeps its earlier value or
        // stays null, and then nothing is shown.
        this.requestQuestionList(false,askInfoBean.questionId,
            object : IQuestionListCallback {
                override fun onFindQuestionListSuccess(isLastQuestion: Boolean) {
                    mCurrentQuestion?.apply {
                        showAskingView(this,waitingTime, mCurrentQuestionPosition, status,askInfoBean)
                    }
                    // Cleared after showAskingView so the restored counts are used in that call.
                    mIsReset = false
                }
                override fun onFindQuestionListFail() {
                    mIsReset = false
                    clearData()
                }
            }
        )
    }
    //恢复问答找回卡状态
    private fun resetAliveView(askInfoBean: LiveAskInfoBean,aliveTime: Long) {
        // If a quit flag is now stored (requestQuestionList may have just saved it), the
        // question's waiting state is shown with its resurrectionTime instead of the revive card.
        this.requestQuestionList(false,askInfoBean.questionId,
            object : IQuestionListCallback {
                override fun onFindQuestionListSuccess(isLastQuestion: Boolean) {
                    if (isQuitAct()) {
                        mCurrentQuestion?.apply {
                            showAskingView(this,resurrectionTime?: 0, mCurrentQuestionPosition, AskingViewStatus.ASK_WAITING)
                        }
                    } else {
                        showAskAliveView(askInfoBean.resurrectionCount, askInfoBean.userResurrectionCount, aliveTime)
                    }
                    mIsReset = false
                    // Both flags are cleared on success and on failure so later calls behave as
                    // normal, non-reset calls.
                    mIsRefreshAliveCard = false
                }
                override fun onFindQuestionListFail() {
                    mIsReset = false
                    mIsRefreshAliveCard = false
                    clearData()
                }
            }
        )
    }
    //保存已选择及正确选项
    private fun saveSelectOrCorrectOption(questionId: String?, selectedOptionKey: String?, correctOptionKey: String?) {
        // The maps are created even when questionId is empty, so the lookups in showAskingView
        // always have a map. A null option key is stored as "".
        if (mSelectedOptionMap == null) mSelectedOptionMap = HashMap()
        if (mCorrectOptionMap == null) mCorrectOptionMap = HashMap()
        if (TextUtils.isEmpty(questionId)) return
        mSelectedOptionMap?.put(questionId!!,selectedOptionKey?: "")
        mCorrectOptionMap?.put(questionId!!,correctOptionKey?: "")
    }

    /**
     * countDownTime is the time left to register. Called from events with only startTime, the
     * countdown is 0.
     */
    private fun showJoinView(startTime: Long = 0,countDownTime: Long = 0,joinCount: Int = 0) {
        if (viewAskJoin == null) {
            viewAskJoin = AskQuestionJoinView(mContext)
        }
        viewAskJoin?.setRoomId(getRoomId(),this)
        if (mIsReset) {
            viewAskJoin?.resetUI()
        } else {
            viewAskJoin?.initUI()
        }
        // The join-count text is only set for a positive count, so the view keeps its own text
        // otherwise.
        if (joinCount > 0) {
            viewAskJoin?.updateJoinPerson("${joinCount}人已参与")
        }
        mContainerLayout?.removeAllViews()
        // Passing true forces full size and stores VALUE_MIN_SHOW, so a new registration
        // un-minimises the panel.
        mContainerLayout?.addView(viewAskJoin,this.getLayoutParams(true))
        viewAskJoin?.start(startTime,countDownTime)
    }

    /**
     * Adds with getLayoutParams(false), so a minimised panel stays 1×1. The floating-text update
     * is posted so it runs after the view is added.
     */
    override fun showJoinFinishView(joinTxt: String) {
        if (viewAskFinishJoin == null) {
            viewAskFinishJoin = AskQuestionJoinFinishView(mContext)
        }
        viewAskFinishJoin?.init(this)
        viewAskFinishJoin?.updateJoinPerson(joinTxt)
        mContainerLayout?.removeAllViews()
        mContainerLayout?.addView(viewAskFinishJoin,this.getLayoutParams(false))
        //改变浮层
        viewAskFinishJoin?.post { undateLiveAskText("报名结束") }
    }

    /**
     * The status picks which view method runs. bean and position become the current question here,
     * so later callbacks such as answerResult and quitAlive act on this question.
     */
    fun showAskingView(
        bean: LiveAskQuestionBean,
        waitingTime: Long,
        position: Int,
        status: AskingViewStatus,
        askInfoBean: LiveAskInfoBean? = null
    ) {
        if (viewAsking == null) {
            viewAsking = AskingQuestionView(mContext)
        }
        mCurrentQuestion = bean
        mCurrentQuestionPosition = position
        viewAsking?.setRoomId(getRoomId(),this)
        viewAsking?.setActivityId(mActivityId?: "")
        when (status) {
            AskingViewStatus.ASK_ASKING -> {
                if (mIsReset) {
                    viewAsking?.setAskPersonNum(mCorrectNum,mErrorNum)
                } else {
                    // A question started outside a reset begins with zero counts. Later values
                    // arrive through TYPE_ASK_INFO and TYPE_FINISH_QUESTION events.
                    mErrorNum = 0
                    mCorrectNum = 0
                    viewAsking?.setAskPersonNum(0,0)
                }
                if (askInfoBean != null && viewAsking != null) {
                    viewAsking?.setHasAskInfo(askInfoBean)
                } else {
                    viewAsking?.setHasAskInfo(null)
                }
                viewAsking?.showAsking(bean,position,waitingTime, mAnswerTime)
            }
            AskingViewStatus.ASK_WAITING -> {
                viewAsking?.setAskPersonNum(mCorrectNum,mErrorNum)
                // Looks up the saved selected and correct keys for this question. A missing entry
                // is passed as "".
                viewAsking?.showAskWaiting(bean,mSelectedOptionMap?.get(bean.questionId?: "")?: "",mCorrectOptionMap?.get(bean.questionId?: "")?: "",waitingTime,position)
            }
            AskingViewStatus.ASK_FINISH -> {
                viewAsking?.setAskPersonNum(mCorrectNum,mErrorNum)
                viewAsking?.showFinishAsk(bean,mSelectedOptionMap?.get(bean.questionId?: "")?: "",mCorrectOptionMap?.get(bean.questionId?: "")?: "",position)
            }
            else -> {}
        }
        // For waiting and finish states, a container already holding an AskingQuestionView is
        // updated in place, keeping its current size. ASK_ASKING always re-adds the view at full
        // size.
        if (!(status != AskingViewStatus.ASK_ASKING && isChildSameView(viewAsking))) {
            mContainerLayout?.removeAllViews()
            mContainerLayout?.addView(viewAsking,this.getLayoutParams(status == AskingViewStatus.ASK_ASKING))
        }
    }

    /**
     * Opens the revive-card view. aliveTIme is the time left to use a card, and the counts decide
     * what the view offers.
     */
    fun showAskAliveView(resurrectionCount: Int, userResurrectionCount: Int, aliveTIme: Long) {
        if (viewAskAlive == null) {
            viewAskAlive = AskQuestionAliveView(mContext)
        }
        //如果是用户点查询的，则判定为用户拿到复活卡
        if (mIsRefreshAliveCard && resurrectionCount > 0 && userResurrectionCount > 0) {
            viewAskAlive?.setUserFindCard(true)
        } else {
            viewAskAlive?.setUserFindCard(false)
        }
        // The total for the countdown prefers the question's resurrectionTime and falls back to
        // aliveTIme when it is null.
        viewAskAlive?.setTotalAliveTime(mCurrentQuestion?.resurrectionTime
            ?: aliveTIme)
        viewAskAlive?.setAliveCardData(resurrectionCount,userResurrectionCount, aliveTIme,this)
        // A revive view that is already attached and not minimised is kept. Otherwise it is
        // re-added at full size, which also stores the shown state.
        if (isChildSameView(viewAskAlive) && isShowView()) {
        } else {
            mContainerLayout?.removeAllViews()
            mContainerLayout?.addView(viewAskAlive,this.getLayoutParams(true))
        }
    }

    /**
     * The finished flag is saved first, so later count events are ignored. Quit, wrong or
     * not-joined users get the not-awarded path after 1 500 ms. Everyone else gets the award list
     * after delayMillis.
     */
    override fun askActFinish(delayMillis: Long) {
        saveActStatus(VALUE_FINISHED)
        if (isQuitAct() || isAskError() || isUnJoinAct()) {
            actAwardFail()
        } else {
            actAwardSuccess(delayMillis)
        }
    }
    //获取奖励列表
    private fun actAwardSuccess(delayTime: Long) {
        // Posted on the container, so nothing is requested while mContainerLayout is null. Data is
        // cleared before the result view is shown. Null data, a failure or an error hide all views
        // instead.
        mContainerLayout?.postDelayed({
            LiveRequestManager.getAskAward(getRoomId(), mActivityId,object: MyObserver<LiveAskAwardResultBean>(mContext,false) {
                override fun onSuccess(data: LiveAskAwardResultBean?) {
                    data?.apply {
                        clearData()
                        showAskSuccessView(this, true)
                    }?: kotlin.run {
                        closeAskAllView()
                        clearData()
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    closeAskAllView()
                    clearData()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    closeAskAllView()
                    clearData()
                }
            })
        },delayTime)
    }
    //获取未参与获奖人数
    private fun actAwardFail() {
        // Uses a fixed 1 500 ms delay and shows the not-awarded layout with the returned data.
        mContainerLayout?.postDelayed({
            LiveRequestManager.getAwardUserNum(getRoomId(), mActivityId, object : MyObserver<LiveAskAwardResultBean>(mContext, false) {
                override fun onSuccess(data: LiveAskAwardResultBean?) {
                    data?.apply {
                        clearData()
                        showAskSuccessView(this, false)
                    }?: kotlin.run {
                        closeAskAllView()
                        clearData()
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    closeAskAllView()
                    clearData()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    closeAskAllView()
                    clearData()
                }
            })
        },1500L)
    }
    /**
     * isGetAward picks the award-list layout or the not-awarded layout. Both are added at full
     * size.
     */
    fun showAskSuccessView(bean: LiveAskAwardResultBean, isGetAward: Boolean) {
        if (viewAskSuccess == null) {
            viewAskSuccess = AskQuestionSuccessView(mContext)
        }
        viewAskSuccess?.setListener(this)
        if (isGetAward) {
            viewAskSuccess?.showAwardListData(bean)
        } else {
            viewAskSuccess?.showUnAward(bean)
        }
        mContainerLayout?.removeAllViews()
        mContainerLayout?.addView(viewAskSuccess,this.getLayoutParams(true))
    }

    /**
     * Called with the server's verdict on the user's answer. offsetTime is time already spent, and
     * it shortens the revive countdown.
     */
    override fun answerResult(questionId: String, answerBean: LiveAnswerResultBean, selectedOptionKey: String, offsetTime: Long){
        val correctOptionKey = answerBean?.correctOptionKey?: ""
        // Saved before any branch so every waiting view that follows can mark the choice.
        saveSelectOrCorrectOption(questionId,selectedOptionKey,correctOptionKey)
        //如果未参与直播或者参与直播答错不但未操作过退出直播，显示原问题
        if (isUnJoinAct() || isAskError() || isQuitAct()) {
            mCurrentQuestion?.let { showAskingView(it, it.resurrectionTime?: 0, mCurrentQuestionPosition, AskingViewStatus.ASK_WAITING) }
            return
        }
        val isRight = answerBean?.isRight?: ""
        //如果答对
        if ("1" == isRight) {
            //显示复活等待过程
            mCurrentQuestion?.let { showAskingView(it, it.resurrectionTime?: 0, mCurrentQuestionPosition, AskingViewStatus.ASK_WAITING) }
            return
        } else {
            //记录所有答错过
            saveActStatus(VALUE_ERROR)
            // Example: resurrectionTime 20 000 and offsetTime 3 000 leave 17 000 ms. An offsetTime
            // of 800 is at or below OFFSET_TIME and is ignored, so the countdown stays 20 000.
            val countNum = answerBean?.resurrectionCount?: 0
            var time = mCurrentQuestion?.resurrectionTime?: 0
            if (offsetTime > OFFSET_TIME) {
                time -= offsetTime
            }
            //如果有使用复活卡权限,有复活卡
            if (countNum > 0) {
                // With cards available the revive view opens. With none, the user waits out the
                // same shortened time.
                showAskAliveView(countNum, answerBean?.userResurrectionCount?: 0, aliveTIme = time)
                return
            } else {
                mCurrentQuestion?.let { showAskingView(it, time, mCurrentQuestionPosition, AskingViewStatus.ASK_WAITING) }
                return
            }
        }
    }

    override fun showWaitingActFinish() {
        mCurrentQuestion?.let { showAskingView(it, it.resurrectionTime?: 0, mCurrentQuestionPosition,AskingViewStatus.ASK_WAITING) }
    }

    //请求复活卡
    override fun useResurrection(countDownTime: Long) {
        // The request round trip is subtracted from the countdown. Example: countDownTime 10 000
        // with a 1 200 ms request leaves 8 800 ms of waiting. Under 1 000 ms, the question is
        // finished at once.
        val startT = System.currentTimeMillis()
        LiveRequestManager.useResurrection(getRoomId(), mCurrentQuestion?.questionId?: "", object : MyObserver<LiveAskUseAliveResultBean>(mContext) {
            override fun onSuccess(data: LiveAskUseAliveResultBean?) {

                // Removing the error flag makes the award check count the user as still in the
                // running.
                removeActStatus(VALUE_ERROR)
                val endT = System.currentTimeMillis()
                val offsetTime = countDownTime - (endT - startT)
                mCurrentQuestion?.apply {
                    if (offsetTime < OFFSET_TIME) {
                        showCurrentActFinish()
                    } else {
                        showAskingView(this, offsetTime, mCurrentQuestionPosition, AskingViewStatus.ASK_WAITING)
                    }
                }
            }
        })
    }

    override fun showCurrentActFinish() {
        // Example: with 5 questions, position 4 is last and starts the award flow with no delay. A
        // null or empty list gives -1, so only the current question's finish state is shown.
        if ((mQuestionsList?.size?: -1) > 0 && mCurrentQuestionPosition == mQuestionsList!!.size - 1) {
            askActFinish(0)
        } else {
            mCurrentQuestion?.let { showAskingView(it, 0, mCurrentQuestionPosition,AskingViewStatus.ASK_FINISH) }
        }
    }

    override fun showBuyProductList() {
        mListener?.showShopCartDialog()
    }
    //是否参与活动，查询问题列表
    private fun requestQuestionList(isStartAsk: Boolean,
                                    questionId: String? = "",
                                    callback: IQuestionListCallback? = null
    ) {
        // Reloads the whole list and runs one of three paths: match a question id (reset, refresh
        // or given id), start asking, or only store the list. mActivityId and mAnswerTime are
        // always overwritten on success.
        LiveRequestManager.getAskQuestion(getRoomId(), mActivityId,object : MyObserver<LiveQuestionResultBean>(mContext,true) {
            override fun onSuccess(data: LiveQuestionResultBean?) {
                // Taken from the first question. It becomes "" when the list is empty, which
                // changes the status key.
                mActivityId = data?.questions?.firstOrNull()?.activityId?: ""
                //记录答题时间
                mAnswerTime = data?.result?.answerTime?: 30 * 1000L
                // 未参与活动时标记为未参与
                if (!isJoinAct()) {
                    // Any user without a stored join flag for this activity is marked not joined.
                    saveActStatus(VALUE_UN_JOIN)
                }
                if (mQuestionsList == null) {
                    mQuestionsList = ArrayList()
                } else {
                    mQuestionsList?.clear()
                }
                // The fail callback fires for a missing or empty list, but processing continues.
                // The success callback below is then skipped because the list is empty.
                if (data?.questions?.let { mQuestionsList?.addAll(it) }== null || mQuestionsList.isNullOrEmpty()) {
                    callback?.onFindQuestionListFail()
                }
                //查询时给到问题Id，主要是为了得到当前状态的问题和答案
                if (mIsReset || mIsRefreshAliveCard || !TextUtils.isEmpty(questionId)) {
                    // index ends as the last question the user answered right, or -1 if there is
                    // none.
                    var index = -1
                    mQuestionsList?.forEachIndexed { i, it ->
                        if ("1" == it.isRight) {
                            index = i
                        }
                        if (questionId == it.questionId) {
                            mCurrentQuestion = it
                            mCurrentQuestionPosition = i
                        }
                    }
                    // Example: current position 4 with the last right answer at 2 gives a gap of
                    // 2, so a quit is stored. Position 1 with no right answers gives 1 - (-1) = 2,
                    // which also stores a quit.
                    if (mCurrentQuestionPosition - index > 1) {
                        saveActStatus(VALUE_QUIT)
                    }
                    if (callback != null && !mQuestionsList.isNullOrEmpty()) {
                        // isLastQuestion is true when the matched position is the final index.
                        callback.onFindQuestionListSuccess(mCurrentQuestionPosition == (mQuestionsList?.size?: 0) - 1)
                    }
                    return
                } else if (isStartAsk) {
                    //开始问答 如果有题，则开始题答
                    if (!mQuestionsList.isNullOrEmpty()) {
                        // Safe from looping: startAsk only calls back here when the list is empty,
                        // and this call needs a non-empty list.
                        startAsk()
                    }
                    return
                } else {
                    return
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // Any load failure hides all views before the caller's fail callback runs.
                closeAskAllView()
                callback?.onFindQuestionListFail()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                closeAskAllView()
                callback?.onFindQuestionListFail()
            }
        })
    }
    //开始下一题
    private fun startNextAsk(index: Int) {
        //去除socket和弹窗同时命令，未切到下一题
        if (mCurrentQuestionPosition >= 0 && index == mCurrentQuestionPosition) {
            // Repeated start events for the question already shown are ignored.
            return
        }
        // Example: with no current question, any index gives 0. With current 2, index -1 gives 3,
        // and index 4 jumps straight to 4.
        mCurrentQuestionPosition = if (mCurrentQuestionPosition < 0) {
            0
        } else if (index < 0) {
            mCurrentQuestionPosition + 1
        } else {
            index
        }
        //如果现在推送的是第一题，默认开始第一题
        if (mCurrentQuestionPosition == 0) { startAsk() } else {
            val size = mQuestionsList?.size?: 0
            // An out-of-range position, such as after the list was cleared, shows nothing.
            val questionBean = if (mCurrentQuestionPosition >= 0 && mCurrentQuestionPosition < size) { mQuestionsList?.get(mCurrentQuestionPosition) } else { null }
            questionBean?.apply {
                showAskingView(this, 0, mCurrentQuestionPosition, AskingViewStatus.ASK_ASKING)
            }
        }
    }

    /**
     * A positive countDownTime wins over the question's resurrectionTime. A total of zero or less
     * finishes the question at once.
     */
    override fun quitAlive(countDownTime: Long) {
        saveActStatus(VALUE_QUIT)
        mCurrentQuestion?.apply {
            val time = if (countDownTime > 0) { countDownTime } else { this.resurrectionTime?: 0 }
            if (time <= 0) {
                showCurrentActFinish()
            } else {
                showAskingView(this, time, mCurrentQuestionPosition, AskingViewStatus.ASK_WAITING)
            }
        }
    }

    private fun getAskStatusSaveKey(): String {
        // mActivityId is inserted as text, so a null id reads "null" and an empty id leaves a
        // trailing "_". Each gives a different key from the one used once the id is known.
        return "${KEY_ASK_STATUS}_${getRoomId()}_${PrefTool.getString("userid")}_${mActivityId}"
    }

    private fun getAskMinSaveKey(): String {
        return "${KEY_ASK_MIN}_${PrefTool.getString("userid")}"
    }

    private fun saveMinStatus(status: String) {
        PrefTool.putString(getAskMinSaveKey(),status)
    }

    override fun isShowView(): Boolean {
        // A missing or empty value counts as shown.
        val status = PrefTool.getString(getAskMinSaveKey(),"")
        return TextUtils.isEmpty(status) || VALUE_MIN_SHOW == status
    }

    /**
     * Appends to the stored flags. Example: "act_join" plus VALUE_ERROR gives
     * "act_join_act_error". A flag already contained is not added again.
     */
    override fun saveActStatus(status: String) {
        if (TextUtils.isEmpty(getRoomId()) || TextUtils.isEmpty(status)) return
        //如果存在跳过
        val askStatus = PrefTool.getString(getAskStatusSaveKey(),"")
        if (!TextUtils.isEmpty(askStatus) && askStatus!!.contains(status)) return
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(askStatus)) {
            builder.append(askStatus).append("_")
        }
        builder.append(status)
        PrefTool.putString(getAskStatusSaveKey(),builder.toString())
    }

    /**
     * Deletes only the flag text. Example: "act_join_act_error" minus VALUE_ERROR leaves
     * "act_join_".
     */
    private fun removeActStatus(status: String) {
        if (TextUtils.isEmpty(getRoomId()) || TextUtils.isEmpty(status)) return
        //如果不存在跳过
        val askStatus = PrefTool.getString(getAskStatusSaveKey(),"")
        if (TextUtils.isEmpty(askStatus) || !askStatus!!.contains(status)) return
        PrefTool.putString(getAskStatusSaveKey(),askStatus.replace(status,""))
    }

    override fun isJoinAct(): Boolean {
        val status = PrefTool.getString(getAskStatusSaveKey(),"")
        return if (TextUtils.isEmpty(status)) false else status!!.contains(VALUE_JOIN)
    }

    override fun isUnJoinAct(): Boolean {
        val status = PrefTool.getString(getAskStatusSaveKey(),"")
        // An empty status is false. Otherwise it is true when the un-join flag is stored or the
        // join flag is missing.
        return if (TextUtils.isEmpty(status)) false else status!!.contains(VALUE_UN_JOIN) || !status.contains(VALUE_JOIN)
    }

    override fun isQuitAct(): Boolean {
        val status = PrefTool.getString(getAskStatusSaveKey(),"")
        // These checks read the key for the current room and activity, so they depend on
        // mActivityId at call time.
        return status!!.contains(VALUE_QUIT)
    }

    override fun isAskError(): Boolean {
        val status = PrefTool.getString(getAskStatusSaveKey(),"")
        return status!!.contains(VALUE_ERROR)
    }
    private fun isFinishAct(): Boolean {
        val status = PrefTool.getString(getAskStatusSaveKey(),"")
        return status!!.contains(VALUE_FINISHED)
    }
    // </editor-kt-fold>

    // <editor-kt-fold desc="监听方法">
    override fun joinAct() {
        //重置活动Id
        mActivityId = ""
        // mActivityId is "" during the request, so flags read meanwhile use that key. On success
        // the returned id is set before the join flag is saved, which puts the flag under the new
        // key. The question list is then loaded without starting.
        LiveRequestManager.joinAskQuestion(getRoomId(),object : MyObserver<LiveQuestionJoinBean>(mContext, true) {
            override fun onSuccess(data: LiveQuestionJoinBean?) {
                mActivityId = data?.activityId?: ""
                saveActStatus(VALUE_JOIN)
                viewAskJoin?.setBottomBtnStatus(true)
                //加入成功，查询问题列表
                requestQuestionList(false)
            }
        })
    }

    /**
     * When isStart is true, asking begins once the question list has loaded and is non-empty.
     */
    override fun unJoinAct(isStart: Boolean) {
        //重置活动Id
        mActivityId = ""
        requestQuestionList(isStart)
    }

    /**
     * Shows the first question at position 0 with no waiting time. An empty list is loaded first
     * with isStartAsk true.
     */
    override fun startAsk() {
        val questionBean = mQuestionsList?.firstOrNull()
        if (questionBean != null) {
            showAskingView(questionBean, 0, 0,AskingViewStatus.ASK_ASKING)
        } else {
            requestQuestionList(true)
        }
    }

    /**
     * Only empties the container and hides the floating text. Cached data and stored flags remain.
     */
    override fun closeAskAllView() {
        mContainerLayout?.removeAllViews()
        mListener?.hideAskLittleView()
    }

    /**
     * Restores the attached view to full width and wrap height, then stores VALUE_MIN_SHOW.
     */
    override fun showAskView() {
        val parentChildView = getContainerChildView() ?: return
        parentChildView.apply {
            val layoutParams = this.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
        saveMinStatus(VALUE_MIN_SHOW)
    }

    override fun hideAskView() {
        val parentChildView = getContainerChildView() ?: return
        parentChildView.apply {
            val layoutParams = this.layoutParams
            // The view is shrunk to 1×1 px instead of removed, so its state stays and showAskView
            // can restore it.
            layoutParams.width = 1
            layoutParams.height = 1
            this.layoutParams = layoutParams
        }
        saveMinStatus(VALUE_MIN_HIDE)
    }

    override fun undateLiveAskText(text: String) {
        mListener?.showAskLittleView(text)
    }

    /**
     * Compares by type: true when the attached child is an instance of the child's own class.
     * Because each view type has one reused instance, this detects the same view already being
     * attached.
     */
    private fun isChildSameView(compareView: View?): Boolean {
        if (compareView == null) return false
        val currentChildView = getContainerChildView()
        return currentChildView?.javaClass?.isInstance(compareView) ?: false
    }

    private fun getContainerChildView(): View? {
        // Only the first child is read, since the container holds at most one view.
        val count = mContainerLayout?.childCount ?: 0
        if (count <= 0) {
            return null
        } else {
            return mContainerLayout?.getChildAt(0)
        }
    }
    // 默认为非初始化状态
    private fun getLayoutParams(isForceShow: Boolean = false): FrameLayout.LayoutParams {
        // A minimised panel gives new views 1×1 params unless the caller forces display. Forcing
        // also stores VALUE_MIN_SHOW.
        val layoutParams =
            if (!isForceShow && !isShowView()) {
                FrameLayout.LayoutParams(1, 1)
            } else{
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        //置为显示状态
        if (isForceShow) {
            saveMinStatus(VALUE_MIN_SHOW)
        }
        return layoutParams
    }
    // </editor-kt-fold>

    // <editor-kt-fold desc="事件监听">
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAskQuestionEvent(event: LiveAskQuestionEvent) {
        // Events arrive on the main thread. A -1 count in TYPE_ASK_INFO and TYPE_FINISH_QUESTION
        // keeps the current value, and both are ignored once the activity is marked finished.
        when (event.type) {
            // Only the start time is passed, so the join view is shown with the default countdown
            // of 0 and no joined count.
            LiveAskQuestionType.TYPE_JOIN_ASK -> showJoinView(event.joinTime)
            LiveAskQuestionType.TYPE_ASK_INFO -> {
                if (isFinishAct()) return
                if (event.correctNum > -1) { mCorrectNum = event.correctNum }
                if (event.errorNum > -1) { mErrorNum = event.errorNum }
                viewAsking?.setAskPersonNum(mCorrectNum,mErrorNum)
            }
            LiveAskQuestionType.TYPE_JOIN_PERSON -> viewAskJoin?.updateJoinPerson(event.message)
            // A negative position moves to the next question. startNextAsk handles repeats and
            // range checks.
            LiveAskQuestionType.TYPE_START_QUESTION -> this.startNextAsk(event.currentQuestionPosition)
            LiveAskQuestionType.TYPE_FINISH_QUESTION -> {
                if (isFinishAct()) return
                if (event.correctNum > -1) { mCorrectNum = event.correctNum }
                if (event.errorNum > -1) { mErrorNum = event.errorNum }
                viewAsking?.setAskPersonNum(mCorrectNum,mErrorNum)
            }
            else -> {}
        }
    }

    /**
     * Lets the reset paths learn when requestQuestionList has set the current question, or when
     * loading failed.
     */
    interface IQuestionListCallback {
        fun onFindQuestionListSuccess(isLastQuestion: Boolean)
        fun onFindQuestionListFail()
    }
    // </editor-kt-fold>

    // <editor-kt-fold desc="清除下方缓存及界面">
    internal fun clearData() {
        // Clears progress and the views' contents but leaves the views attached. mActivityId and
        // the stored flags are kept.
        mQuestionsList?.clear()
        mCurrentQuestion = null
        mCurrentQuestionPosition = -1
        mErrorNum = 0
        mCorrectNum = 0
        mCorrectOptionMap?.clear()
        mSelectedOptionMap?.clear()
        viewAskJoin?.clear()
        viewAsking?.clear()
        viewAskAlive?.clear()
    }

    fun destroy() {
        // Only unregisters from EventBus. Delayed posts and pending requests still run afterwards.
        EventBus.getDefault().unregister(this)
    }
    // </editor-kt-fold>
}
