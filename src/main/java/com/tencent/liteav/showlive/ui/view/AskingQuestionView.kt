/*
 * Drives a live-stream quiz panel that shows one question at a time in one of three modes:
 * answering with the user's own countdown, waiting while other users answer, or round finished.
 * Each question's options are inflated into a container. A tap selects an option, and the commit
 * button sends it through LiveRequestManager. When the answering countdown ends, dealAnswerResult
 * either submits an empty answer, fetches the answer, or reports the result. The listener passed
 * to setRoomId supplies the participation flags and receives header text and results, so it must
 * be set before any show call. The flags mAnswerResult, mAnswerOptionKey, isAskTimeFinished and
 * mResetHasAsking tie the timer and the request callbacks together.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.lorrovia.data.live.LiveAnswerResultBean
import com.lorrovia.data.live.LiveAskInfoBean
import com.lorrovia.data.live.LiveAskQuestionBean
import com.lorrovia.data.live.LiveAskResultBean
import com.lorrovia.data.live.LiveQuestionOptionsBean
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.api.LiveRequestManager
import com.tencent.liteav.showlive.ui.presenters.IAskQuestionListener
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.widget.ProgressLeftRightView
import com.peldetec.yuanzi.module.common.widget.ProgressRoundRectView

/**
 * getLayoutId, initView and initListener override BaseLayoutView hooks. The view also handles
 * commit-button clicks itself through View.OnClickListener.
 */
class AskingQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLayoutView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Visible only in the answering mode; both other modes hide it.
     */
    private lateinit var groupSecondTime: Group
    private lateinit var viewTimeDown: ProgressRoundRectView
    private lateinit var tvAskTitle: TextView
    private lateinit var viewPersonPK: ProgressLeftRightView
    private lateinit var tvCorrectPersonNum: TextView
    private lateinit var tvErrorPersonNum: TextView
    /**
     * Shows the waiting countdown as mm:ss and is visible only in the waiting mode.
     */
    internal lateinit var tvTotalTime: TextView // 答题总时长

    private var curQuestionBean: LiveAskQuestionBean? = null
    /**
     * Zero-based question index; it is displayed as position + 1.
     */
    private var curQuestionPosition: Int = 0
    private var mCorrectNum: Int = 0
    private var mErrorNum: Int = 0

    private lateinit var tvQuestionNum: TextView
    private lateinit var tvQuestionContent: TextView
    private lateinit var llQuestionContainer: LinearLayout // 选项区域
    /**
     * Holds the inflated option rows in the same order as the current question's options, so an
     * option index is also a row index. It stays null until the first row is created and is
     * cleared on each rebuild.
     */
    private var optionViews: ArrayList<View>? = null
    private lateinit var ivClose: ImageView
    private lateinit var tvCommitAnswer: TextView

    private var roomId: String? = null

    /**
     * Null means no server or locally built result exists yet for the current question. Both
     * resetQuestion and commitOptionAnswer reset it.
     */
    private var mAnswerResult: LiveAnswerResultBean? = null

    private var mListener: IAskQuestionListener? = null
    /**
     * -1 means no option is selected.
     */
    private var curSelectedPosition: Int = -1
    private var activityId: String? = null
    /**
     * Empty means nothing has been submitted for this question. onClick only submits while it is
     * empty, and failed requests clear it again.
     */
    private var mAnswerOptionKey: String = ""
    private var mAskStatus: AskingViewStatus? = null
    /**
     * While false, checkInterceptClick blocks both option taps and the commit button.
     */
    private var isCanClick = true
    private var mAskInfoBean: LiveAskInfoBean? = null // 答题信息(用于已答题的情况)

    private var mWaitingCountdownTimer: CountDownTimer? = null

    /**
     * Set by the progress finish listener. resetQuestion and startAskingTimeDown clear it. Results
     * are only reported once it is true.
     */
    private var isAskTimeFinished: Boolean = false // 答题是否结束
    /**
     * True when the answer was restored from mAskInfoBean. dealAnswerResult then builds the result
     * locally instead of calling the server.
     */
    private var mResetHasAsking: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.layout_ask_question_asking_view
    }

    override fun initView(view: View) {
        groupSecondTime = view.findViewById(R.id.group_second_time)
        viewTimeDown = view.findViewById(R.id.tv_second_time)
        tvAskTitle = view.findViewById(R.id.tv_ask_title)
        viewPersonPK = view.findViewById(R.id.view_person_nums)
        tvCorrectPersonNum = view.findViewById(R.id.tv_correct_person_num)
        tvErrorPersonNum = view.findViewById(R.id.tv_error_person_num)
        tvTotalTime = view.findViewById(R.id.tv_total_time)

        tvQuestionNum = view.findViewById(R.id.tv_question_num)
        tvQuestionContent = view.findViewById(R.id.tv_question_content)
        llQuestionContainer = view.findViewById(R.id.ll_answer_container)
        tvCommitAnswer = view.findViewById(R.id.tv_commit_answer)

        ivClose = view.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        tvCommitAnswer.setOnClickListener(this)
        viewTimeDown.setProgressTextChangedListener(object : ProgressRoundRectView.OnProgressTextChangedListener {
            override fun onTickText(secondsRemaining: Long): String {
                // Both the header and the ring show one more than the reported seconds, so a
                // report of 0 shows as 1. Only onFinishText produces 0.
                mListener?.undateLiveAskText(getWaitingTickTime(secondsRemaining + 1))
                return (secondsRemaining + 1).toString()
            }

            override fun onFinishText(): String {
                mListener?.undateLiveAskText("00:00")
                return "0"
            }
        })
        viewTimeDown.setProgressFinishedListener(object : ProgressRoundRectView.OnProgressFinishListener {
            override fun onProgressFinished() {
                // Marks time as over first, so dealAnswerResult can take one of its time-up
                // branches.
                isAskTimeFinished = true
                dealAnswerResult()
            }
        })
        ivClose.setOnClickListener {
            mListener?.hideAskView()
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Runs before the id check, so a blocked click shows a toast even for the commit button.
        if (checkInterceptClick()) return
        // 答题中，提交答题
        if (v.id == R.id.tv_commit_answer) {
            if (TextUtils.isEmpty(mAnswerOptionKey)) { // 没有提交过答案
                // 提交答案
                mAnswerOptionKey = getSelectedOptionKey()
                commitOptionAnswer()
            }
        }
    }

    /**
     * 没有参与活动（可复活的活动参与，但本轮结束的问题）点击选项
     */
    private fun checkInterceptClick(): Boolean {
        // Checked first. After a successful submit in the answering mode, isCanClick is false and
        // the status matches neither toast, so the click is swallowed silently.
        if (!isCanClick) {
            if (mAskStatus == AskingViewStatus.ASK_WAITING) {
                ToastUtils.centerToast("其他用户答题中，请耐心等待")
            } else if (mAskStatus == AskingViewStatus.ASK_FINISH) {
                ToastUtils.centerToast("本轮答题已结束，等待开启下一题")
            }
            return true
        }
        if (mListener?.isUnJoinAct() == true) {
            ToastUtils.centerToast("您未参与答题，无法答题")
            return true
        }
        // Quit and answered-wrong share one message.
        if (mListener?.isQuitAct() == true || mListener?.isAskError() == true) {
            ToastUtils.centerToast("回答错误，不可参与答题")
            return true
        }
        return false
    }

    /**
     * Also installs the listener that every other method relies on. Returns this for chaining.
     */
    fun setRoomId(roomId: String?, listener: IAskQuestionListener): AskingQuestionView {
        this.roomId = roomId
        mListener = listener
        return this
    }

    fun setActivityId(id: String) {
        activityId = id
    }

    fun setHasAskInfo(askInfoBean: LiveAskInfoBean?) {
        mAskInfoBean = askInfoBean
        // Clears the restore flag; showAsking sets it again through resetAsking if the saved key
        // matches an option.
        mResetHasAsking = false
    }

    /**
     * 展示问题答题中的状态
     * bean 问题内容
     * waitingTime 答题剩余时长
     * totalTime 答题总时长
     */
    fun showAsking(bean: LiveAskQuestionBean, position: Int, waitingTime: Long, totalTime: Long) {
        // resetQuestion must run before setQuestionData, which reads curQuestionBean.
        // setQuestionData must run before resetAsking, which repaints rows from optionViews.
        resetCommitButton()
        resetQuestion(bean, position)
        mAskStatus = AskingViewStatus.ASK_ASKING
        isCanClick = true
        groupSecondTime.visibility = View.VISIBLE
        tvAskTitle.visibility = View.GONE
        tvTotalTime.visibility = View.GONE
        setQuestionData()
        if (mAskInfoBean != null) {
            // Restoring a saved answer switches the commit button to its submitted state and
            // blocks clicks before the timer starts.
            resetAsking(mAskInfoBean!!)
        }
        startAskingTimeDown(totalTime, waitingTime)
    }

    /**
     * 重置本轮答题状态处理
     */
    private fun resetAsking(askInfoBean: LiveAskInfoBean) {
        // A saved entry without an option key restores nothing, and the view stays open for
        // answering.
        val askOptKey = askInfoBean.optionKey ?: ""
        if (TextUtils.isEmpty(askOptKey)) return
        val questionBean = curQuestionBean
        if (questionBean != null) {
            questionBean.options?.forEachIndexed { index, optionsBean ->
                if (askOptKey == optionsBean.optionKey) {
                    // Set before setSelectedOption, which is why force refresh is needed there:
                    // without it the equal positions would cause an early return.
                    curSelectedPosition = index
                    // Only indexes 0 to 3 are restored. For example, a match at index 4 resets the
                    // selection to -1, leaves clicks enabled and keeps mResetHasAsking false.
                    if (curSelectedPosition > -1 && curSelectedPosition < 4) { // 在4个选项中
                        mResetHasAsking = true
                        mAnswerOptionKey = askOptKey
                        setSelectedOption(index, true)
                        isCanClick = false
                        tvCommitAnswer.visibility = View.VISIBLE
                        tvCommitAnswer.text = "您已提交答案"
                    } else {
                        curSelectedPosition = -1
                    }
                }
            }
        }
    }

    /**
     * 重置本轮答题状态的提交按钮
     */
    private fun resetCommitButton() {
        tvCommitAnswer.text = "确定"
        tvCommitAnswer.visibility = View.GONE
    }

    /**
     * 设置选择的选项状态
     */
    private fun setSelectedOption(position: Int, isForceRefresh: Boolean = false) {
        // Tapping the already selected row does nothing unless a refresh is forced.
        if (curSelectedPosition == position && !isForceRefresh) return
        // 处理已被选择的
        val oldPosition = curSelectedPosition
        // An index that is negative or beyond the row list yields no view, so the repaint is
        // skipped rather than throwing.
        val oldSelectedView = if (oldPosition < 0) null else {
            if ((optionViews?.size ?: -1) > oldPosition) optionViews?.get(oldPosition) else null
        }
        val oldSelectedBg = oldSelectedView?.findViewById<View?>(R.id.view_item_bg)
        val oldAnswerTv = oldSelectedView?.findViewById<TextView?>(R.id.tv_answer)
        oldSelectedBg?.setBackgroundResource(R.drawable.ask_answer_bg_normal)
        oldAnswerTv?.setTextColor(context.resources.getColor(com.lorrovia.resource.R.color.color_333333))
        // 选中当前的位置
        val newPosition = position
        val newSelectedView = if (newPosition < 0) null else {
            if ((optionViews?.size ?: -1) > newPosition) optionViews?.get(newPosition) else null
        }
        val newSelectedBg = newSelectedView?.findViewById<View?>(R.id.view_item_bg)
        val newAnswerTv = newSelectedView?.findViewById<TextView?>(R.id.tv_answer)
        newSelectedBg?.setBackgroundResource(R.drawable.ask_answer_bg_selected)
        newAnswerTv?.setTextColor(context.resources.getColor(com.lorrovia.resource.R.color.color_930F0F))
        // 赋值
        curSelectedPosition = position
        // 展示提交按钮
        tvCommitAnswer.visibility = View.VISIBLE
    }

    /**
     * 获取选中的选项内容
     */
    private fun getSelectedOptionKey(): String {
        if (curSelectedPosition < 0) return ""
        // Guards against a selection index beyond the options list. Both that case and a missing
        // key give "".
        val selectedOptKey = if ((curQuestionBean?.options?.size ?: -1) > curSelectedPosition) {
            curQuestionBean?.options?.get(curSelectedPosition)?.optionKey ?: ""
        } else {
            ""
        }
        return selectedOptKey
    }

    /**
     * 提交答案
     */
    private fun commitOptionAnswer(isRecordRequestTime: Boolean = false) {
        mAnswerResult = null
        val questionId = curQuestionBean?.questionId ?: ""
        // Users not taking part never submit: their key is cleared and the answer is fetched
        // instead.
        if (mListener?.isUnJoinAct() == true || mListener?.isQuitAct() == true || mListener?.isAskError() == true) {
            // 没有参与这次活动，直接获取答案
            mAnswerOptionKey = ""
            getAnswer(questionId)
        } else {
            commitAnswer(questionId, isRecordRequestTime)
        }
    }

    /**
     * 提交答案请求
     */
    private fun commitAnswer(questionId: String, isRecordRequestTime: Boolean = false) {
        // "1" when the listener reports not joined, quit or answered wrong, otherwise "".
        val real = if (mListener?.isUnJoinAct() == true || mListener?.isQuitAct() == true || mListener?.isAskError() == true) {
            "1"
        } else {
            ""
        }
        // Taken before the request. With isRecordRequestTime the round-trip is passed on as time;
        // for example, a reply after 350 ms reports 350.
        val tempCurrentTime = System.currentTimeMillis()
        LiveRequestManager.answerQuestion(roomId, questionId, mAnswerOptionKey, activityId ?: "", real, object : MyObserver<LiveAskResultBean>(context, true) {

            override fun onSuccess(result: LiveAskResultBean?) {
                mAnswerResult = result?.result
                isCanClick = false
                // An empty time-up submission leaves the button text unchanged.
                if (!TextUtils.isEmpty(mAnswerOptionKey)) {
                    tvCommitAnswer.text = "您已提交答案"
                }
                val temp = if (isRecordRequestTime) {
                    System.currentTimeMillis() - tempCurrentTime
                } else {
                    0L
                }
                // dealAnswerResult only reports once time is over. A result that arrives early is
                // stored and reported when the progress finish listener calls dealAnswerResult.
                if (mAnswerResult != null) {
                    dealAnswerResult(temp)
                } else {
                    ToastUtils.showToast("数据异常")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // Clearing the key lets onClick submit again. After time-up it also makes
                // dealAnswerResult take the empty-submit branch, which records request time.
                val userSubmit = !TextUtils.isEmpty(mAnswerOptionKey)
                mAnswerOptionKey = ""
                // A user submit that fails after the time ran out falls back to the empty submit.
                if (userSubmit && isAskTimeFinished) dealAnswerResult()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                val userSubmit = !TextUtils.isEmpty(mAnswerOptionKey)
                mAnswerOptionKey = ""
                // Same fallback as onFailure: a failed user submission after time-up becomes an
                // empty submission.
                if (userSubmit && isAskTimeFinished) dealAnswerResult()
            }
        })
    }

    /**
     * 获取答案
     */
    private fun getAnswer(questionId: String) {
        // True unless the listener explicitly returns false; a null listener also gives true.
        val showView = mListener?.isShowView() != false
        LiveRequestManager.getAnswer(questionId, object : MyObserver<LiveAskResultBean>(context, showView) {
            override fun onSuccess(result: LiveAskResultBean?) {
                mAnswerResult = result?.result
                isCanClick = false
                if (mAnswerResult != null) {
                    // Runs with the result now set, so dealAnswerResult reaches its final
                    // reporting branch instead of fetching again.
                    dealAnswerResult()
                } else {
                    ToastUtils.showToast("数据异常")
                }
            }
        })
    }

    /**
     * 处理答题结果
     */
    internal fun dealAnswerResult(time: Long = 0) {
        // Restored case: the result is "1" when the saved key equals the saved correct key,
        // otherwise "0" (also when no key was saved). It is reported with time 0 and no request,
        // and the flag is cleared so this branch runs only once.
        if (mResetHasAsking && isAskTimeFinished) {
            mResetHasAsking = false
            val questionId = curQuestionBean?.questionId ?: ""
            var isCorrect = false
            if (!TextUtils.isEmpty(mAskInfoBean?.optionKey)) { // 这次答题用户提交了
                val askOptKey = mAskInfoBean?.optionKey
                isCorrect = askOptKey == mAskInfoBean?.correctOptionKey
            }
            mAnswerResult = LiveAnswerResultBean(if (isCorrect) "1" else "0", mAskInfoBean?.userResurrectionCount, mAskInfoBean?.resurrectionCount, mAskInfoBean?.correctOptionKey)
            mListener?.answerResult(questionId, mAnswerResult!!, mAskInfoBean?.optionKey ?: "", 0)
            return
        }
        val isNoJoinAct = mListener?.isUnJoinAct() == true || mListener?.isQuitAct() == true || mListener?.isAskError() == true
        // 没有参与该场答题活动
        if (isNoJoinAct && mAnswerResult == null && isAskTimeFinished) {
            mAnswerOptionKey = ""
            commitOptionAnswer()
            return
        }
        // 用户未提交答案，且活动答题时间已结束
        if (isAskTimeFinished && mAnswerResult == null && TextUtils.isEmpty(mAnswerOptionKey)) {
            mAnswerOptionKey = ""
            commitOptionAnswer(true)
            return
        }
        // 用户已提交答案，正常处理答案结果
        val questionId = curQuestionBean?.questionId ?: ""
        // Reached from both the timer and the request callbacks. Whichever of the two finishes
        // last triggers the single report.
        if (isAskTimeFinished && mAnswerResult != null) {
            mListener?.answerResult(questionId, mAnswerResult!!, mAnswerOptionKey, time)
        }
    }

    /**
     * 展示其他人答题等待的状况
     */
    fun showAskWaiting(bean: LiveAskQuestionBean, selectedOptionKey: String, correctOptionKey: String, waitingTime: Long, position: Int) {
        resetCommitButton()
        resetQuestion(bean, position)
        mAskStatus = AskingViewStatus.ASK_WAITING
        isCanClick = false
        groupSecondTime.visibility = View.GONE
        tvAskTitle.visibility = View.VISIBLE
        tvTotalTime.visibility = View.VISIBLE
        tvAskTitle.text = "其他用户答题中"
        // True for a participant who is neither answered-wrong nor quit and whose selection
        // differs from the correct key, for example a participant who did not answer.
        val isJoinErrorNoAsk = selectedOptionKey != correctOptionKey &&
                mListener?.isAskError() == false && mListener?.isJoinAct() == true && mListener?.isQuitAct() == false
        // Example: selected "B", correct "A", participant in good standing: B is painted as an
        // error and A as correct, with emoji. If the user is already answered-wrong, the correct
        // key is passed as "", no emoji is shown, and only B is marked.
        setQuestionData(selectedOptionKey, if (selectedOptionKey == correctOptionKey || isJoinErrorNoAsk) correctOptionKey else "", selectedOptionKey == correctOptionKey || isJoinErrorNoAsk)
        // A non-positive wait falls back to the question's resurrectionTime, or to 0 ms if that is
        // null.
        val waitingTime1 = if (waitingTime <= 0) bean.resurrectionTime ?: 0L else waitingTime
        mListener?.undateLiveAskText(getWaitingTickTime(waitingTime1 / 1000))
        // Starts the countdown from the view's message queue rather than within this call.
        post {
            startWaitingTimeDown(waitingTime1)
        }
    }

    /**
     * 展示本题答题结束
     */
    fun showFinishAsk(bean: LiveAskQuestionBean, selectedOptionKey: String, correctOptionKey: String, position: Int) {
        // No countdown is started here. Both the selected and the correct option are shown with
        // emoji.
        resetCommitButton()
        resetQuestion(bean, position)
        mAskStatus = AskingViewStatus.ASK_FINISH
        isCanClick = false
        groupSecondTime.visibility = View.GONE
        tvAskTitle.visibility = View.VISIBLE
        tvTotalTime.visibility = View.GONE
        tvAskTitle.text = "本轮答题结束"
        setQuestionData(selectedOptionKey, correctOptionKey, true)
        mListener?.undateLiveAskText("答题结束")
    }

    /**
     * 答题重置问题
     */
    private fun resetQuestion(questionBean: LiveAskQuestionBean, position: Int) {
        curSelectedPosition = -1
        curQuestionBean = questionBean
        curQuestionPosition = position
        mAnswerResult = null
        mAnswerOptionKey = ""
        // Stops the previous question's progress timer before isAskTimeFinished is cleared for the
        // new question.
        viewTimeDown.cancelTimer()
        isAskTimeFinished = false
    }

    /**
     * 自己答题中的轮问题时间进度
     */
    private fun startAskingTimeDown(totalTime: Long, waitingTime: Long) {
        cancelTimer()
        viewTimeDown.cancelTimer()
        isAskTimeFinished = false
        viewTimeDown.setTotalTime(totalTime)
        // A remaining time is used only if it is above 1 s and below the total. For example, total
        // 15000 and waiting 8000 set remaining to 8000 and the header to 00:08. A waiting time of
        // 500 or 20000 sets remaining to 0, and the header shows the total, 00:15.
        val waitingTimeLast = if (waitingTime > 1000L && waitingTime < totalTime) { // 处理剩余时间
            viewTimeDown.remainingTime = waitingTime
            waitingTime
        } else {
            viewTimeDown.remainingTime = 0L
            totalTime
        }
        mListener?.undateLiveAskText(getWaitingTickTime(waitingTimeLast / 1000))
        post {
            viewTimeDown.start()
        }
    }

    /**
     * 其他人的等待状态时间进度
     */
    private fun startWaitingTimeDown(waitingTime: Long) {
        cancelTimer()
        // Sets the text at once, because the timer's first tick comes from start.
        tvTotalTime.text = getWaitingTickTime(waitingTime / 1000)
        mWaitingCountdownTimer = object : CountDownTimer(waitingTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val waitingTime = getWaitingTickTime(millisUntilFinished / 1000)
                tvTotalTime.text = waitingTime
                mListener?.undateLiveAskText(waitingTime)
            }

            override fun onFinish() {
                tvTotalTime.text = "00:00"
                mListener?.undateLiveAskText("00:00")
                // Hands control back to the listener when the waiting period ends.
                mListener?.showCurrentActFinish()
            }
        }
        mWaitingCountdownTimer?.start()
    }

    /**
     * Cancels only the waiting timer; the progress view's timer is cancelled separately.
     */
    private fun cancelTimer() {
        mWaitingCountdownTimer?.cancel()
        mWaitingCountdownTimer = null
    }

    /**
     * Formats seconds as two-digit minutes and seconds. For example, 125 gives "02:05", and
     * minutes are not capped, so 3600 gives "60:00".
     */
    internal fun getWaitingTickTime(secondUntilFinished: Long): String {
        val minute = secondUntilFinished / 60
        val second = secondUntilFinished % 60
        val waitingStr = StringBuilder()
        if (minute >= 10) {
            waitingStr.append(minute.toString())
        } else {
            waitingStr.append("0").append(minute.toString())
        }
        waitingStr.append(":")
        if (second >= 10) {
            waitingStr.append(second.toString())
        } else {
            waitingStr.append("0").append(second.toString())
        }
        return waitingStr.toString()
    }

    /**
     * With the default arguments, every option is drawn plain and unmarked, as in the answering
     * mode.
     */
    private fun setQuestionData(selectOptionKey: String = "", correctOptionKey: String = "", isShowEmoj: Boolean = false) {
        tvQuestionNum.text = "第${curQuestionPosition + 1}题"
        curQuestionBean?.apply {
            tvQuestionContent.text = questionText
        }
        llQuestionContainer.removeAllViews()
        // Rows are rebuilt on every call, so row references from earlier calls become stale.
        optionViews?.clear()
        curQuestionBean?.options?.forEachIndexed { index, optionsBean ->
            createAnswerItemView(index, optionsBean, selectOptionKey, correctOptionKey, isShowEmoj)
        }
    }

    private fun createAnswerItemView(position: Int, optionBean: LiveQuestionOptionsBean, selectOptionKey: String, correctOptionKey: String, isShowEmoj: Boolean) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_ask_question_answer_layout, null, false)
        // 处理状态
        setOptionSelectedOrCorrect(view, selectOptionKey, correctOptionKey, optionBean, isShowEmoj)
        // 添加点击事件
        view.tag = position
        view.setOnClickListener {
            onItemAnswerClickEvent(view)
        }
        llQuestionContainer.addView(view)
        if (optionViews == null) optionViews = ArrayList()
        optionViews?.add(view)
    }

    private fun onItemAnswerClickEvent(itemView: View) {
        // A row without an Int tag is ignored.
        val position = itemView.tag as? Int ?: -1
        if (position == -1) return
        if (checkInterceptClick()) return
        setSelectedOption(position)
    }

    private fun setOptionSelectedOrCorrect(itemView: View, selectOptionKey: String, correctOptionKey: String, bean: LiveQuestionOptionsBean, isShowEmoj: Boolean) {
        val bgView = itemView.findViewById<View>(R.id.view_item_bg)
        val emojLayout = itemView.findViewById<View>(R.id.rl_answer_emoj)
        val ivError = itemView.findViewById<ImageView>(R.id.iv_error_emoj)
        val ivCorrect = itemView.findViewById<ImageView>(R.id.iv_correct_emoj)

        val answerTv = itemView.findViewById<TextView>(R.id.tv_answer)

        answerTv.text = bean.optionKey + "." + bean.optionText
        emojLayout.visibility = View.GONE
        // 选中
        var isSelectedError = false
        // The selected key is painted as an error first. An empty option key never matches.
        if (!TextUtils.isEmpty(bean.optionKey) && bean.optionKey?.equals(selectOptionKey) == true) {
            isSelectedError = true
            bgView.setBackgroundResource(R.drawable.ask_answer_bg_error)
            answerTv.setTextColor(context.resources.getColor(com.lorrovia.resource.R.color.white_color))
            if (isShowEmoj) {
                emojLayout.visibility = View.VISIBLE
                ivError.visibility = View.VISIBLE
                ivCorrect.visibility = View.GONE
            }
        }
        var isSelectedCorrect = false
        // Checked after the selected key, so a correct selection ends up with the correct
        // background and the correct emoji.
        if (!TextUtils.isEmpty(bean.optionKey) && bean.optionKey?.equals(correctOptionKey) == true) {
            isSelectedCorrect = true
            bgView.setBackgroundResource(R.drawable.ask_answer_bg_correct)
            answerTv.setTextColor(context.resources.getColor(com.lorrovia.resource.R.color.white_color))
            if (isShowEmoj) {
                emojLayout.visibility = View.VISIBLE
                ivError.visibility = View.GONE
                ivCorrect.visibility = View.VISIBLE
            }
        }
        if (!isSelectedError && !isSelectedCorrect) {
            bgView.setBackgroundResource(R.drawable.ask_answer_bg_normal)
            answerTv.setTextColor(context.resources.getColor(com.lorrovia.resource.R.color.color_333333))
        }
    }

    fun setAskPersonNum(correctNum: Int, errorNum: Int) {
        mCorrectNum = correctNum
        mErrorNum = errorNum
        // Share of correct answers for the bar. For example, 3 correct and 1 wrong give 0.75. Both
        // counts at zero or below give 0.5, and a non-positive correct count gives 0.
        val correctNumLast = if (correctNum > 0 || errorNum > 0) {
            if (correctNum <= 0) {
                0.0f
            } else if (errorNum <= 0) {
                1.0f
            } else {
                correctNum.toFloat() / (correctNum + errorNum)
            }
        } else {
            0.5f
        }
        viewPersonPK.setProgress(correctNumLast)
        // Negative counts are shown as 0.
        tvCorrectPersonNum.text = if (correctNum < 0) "0人" else "${correctNum}人"
        tvErrorPersonNum.text = if (errorNum < 0) "0人" else "${errorNum}人"
    }

    /**
     * Resets the question state and the room id only. Listener, timers, activity id and views are
     * left as they are.
     */
    fun clear() {
        mCorrectNum = 0
        mErrorNum = 0
        curQuestionBean = null
        curQuestionPosition = 0
        curSelectedPosition = -1
        roomId = ""
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the waiting timer so its callbacks do not run after the view leaves the window.
        cancelTimer()
    }
}
