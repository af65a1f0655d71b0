/*
 * Shows a resurrection-card panel for a timed ask-question activity. setAliveCardData stores the
 * card counts and the listener, then picks one of two layouts depending on whether the user owns
 * any cards, and starts a countdown on ProgressRoundRectView. Each countdown tick is formatted as
 * mm:ss and pushed to the listener. When the countdown finishes, the listener is told to save
 * "act_quit" and show the finished activity. Button clicks pass through onClick to the listener,
 * carrying the timer's remaining time where needed, or to an ARouter path. setUserFindCard has to
 * be called before setAliveCardData for it to change which layout appears.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.presenters.IAskQuestionListener
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.widget.ProgressRoundRectView

class AskQuestionAliveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BaseLayoutView(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var groupAskError: Group
    private lateinit var tvAliveTip: TextView
    private lateinit var tvAliveNum: TextView
    private lateinit var tvAliveCanNum: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tvQuitAlive: TextView
    private lateinit var tvContinueAsk: TextView
    private lateinit var groupAskBtn: Group
    private lateinit var llInviteFriend: LinearLayout
    private lateinit var llBuyProduct: LinearLayout
    private lateinit var tvExitAlive: TextView
    private lateinit var groupGetCard: Group
    private lateinit var progressTimeDownView: ProgressRoundRectView
    /**
     * Stays null until setAliveCardData accepts data, and every use is null-safe, so clicks and
     * ticks before that call reach no listener.
     */
    private var mListener: IAskQuestionListener? = null
    private var resurrectionCount = 0
    private var userResurrectionCount = 0
    /**
     * Read only in showHasAliveCard, where true shows the "you own N cards" tip and false shows
     * the error group instead; clear() resets it to false.
     */
    private var mUserFindCard = false

    override fun getLayoutId(): Int {
        return R.layout.layout_ask_question_alive_view
    }

    override fun initView(view: View) {
        progressTimeDownView = view.findViewById(R.id.tv_time_down)
        groupAskError = view.findViewById(R.id.group_title)
        tvAliveTip = view.findViewById(R.id.tv_alive_tip)
        tvAliveNum = view.findViewById(R.id.tv_alive_num)
        tvAliveCanNum = view.findViewById(R.id.tv_alive_can_num)
        tvQuitAlive = view.findViewById(R.id.tv_quit_alive)
        tvContinueAsk = view.findViewById(R.id.tv_continue_ask)
        groupAskBtn = view.findViewById(R.id.group_ask_btn)
        llInviteFriend = view.findViewById(R.id.ll_invite_register)
        llBuyProduct = view.findViewById(R.id.ll_buy_product)
        tvExitAlive = view.findViewById(R.id.tv_exit_alive)
        groupGetCard = view.findViewById(R.id.group_get_card)
        ivClose = view.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        ivClose.setOnClickListener(this)
        tvQuitAlive.setOnClickListener(this)
        tvExitAlive.setOnClickListener(this)
        tvContinueAsk.setOnClickListener(this)
        llInviteFriend.setOnClickListener(this)
        llBuyProduct.setOnClickListener(this)
        progressTimeDownView.setProgressTextChangedListener(object : ProgressRoundRectView.OnProgressTextChangedListener {
            // The returned string is what the view displays, and the same string is forwarded to
            // the listener so both stay in step.
            override fun onTickText(secondsRemaining: Long): String {
                val tick = getTickTime(secondsRemaining)
                mListener?.undateLiveAskText(tick)
                return tick
            }
            override fun onFinishText(): String {
                mListener?.undateLiveAskText("00:00")
                return "00:00"
            }
        })
        progressTimeDownView.setProgressFinishedListener(object : ProgressRoundRectView.OnProgressFinishListener {
            override fun onProgressFinished() {
                // The quit status is saved before the finish screen is requested, so the listener
                // already holds the status when it shows that screen.
                mListener?.saveActStatus("act_quit")
                mListener?.showCurrentActFinish()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                mListener?.hideAskView()
            }
            // Both the quit and exit buttons go through the same exit path, which reports the
            // remaining time and stops the timer.
            R.id.tv_quit_alive, R.id.tv_exit_alive -> {
                exitAsk()
            }
            R.id.tv_continue_ask -> {
                continueAsk()
            }
            R.id.ll_invite_register -> {
                toInviteFriends()
            }
            R.id.ll_buy_product -> {
                toBuyProduct()
            }
        }
    }

    fun setAliveCardData(resurrectionCount: Int, userResurrectionCount: Int, aliveTime: Long, listener: IAskQuestionListener) {
        // A count of zero or less returns early, leaving the listener, the counts, the layout and
        // the timer untouched.
        if(resurrectionCount <= 0) return
        this.mListener = listener
        this.resurrectionCount = resurrectionCount
        this.userResurrectionCount = userResurrectionCount
        if(this.userResurrectionCount > 0) {
            showHasAliveCard()
        } else {
            showGetAliveCard()
        }
        //更新提示文案
        mListener?.undateLiveAskText(getTickTime(aliveTime))
        // Posted to the view's message queue, so the countdown starts after the current UI-thread
        // work rather than inside this call.
        post {
            startTimeDown(aliveTime)
        }
    }

    fun setUserFindCard(isUserFindCard: Boolean) {
        mUserFindCard = isUserFindCard
    }

    fun setTotalAliveTime(totalTime: Long) {
        // Guards the lateinit view, which is only assigned in initView; without the guard an early
        // call would throw UninitializedPropertyAccessException.
        if (::progressTimeDownView.isInitialized) {
            progressTimeDownView.setTotalTime(totalTime)
        }
    }

    //倒计时
    private fun startTimeDown(aliveTime: Long) {
        // Cancels any countdown already running, so that calling setAliveCardData again restarts
        // the timer instead of stacking a second one.
        progressTimeDownView.cancelTimer()
        progressTimeDownView.remainingTime = aliveTime
        progressTimeDownView.start()
    }

    /**
     * Pads minutes and seconds to two digits, e.g. 125 gives 2 and 5, so "02:05"; 754 gives
     * "12:34". Minutes are not capped, so 6000 gives "100:00".
     */
    private fun getTickTime(secondUntilFinished: Long) : String{
        val mi = secondUntilFinished / 60
        val sd = secondUntilFinished % 60
        val sb = StringBuilder()
        if(mi >= 10) {
            sb.append("$mi")
        } else {
            sb.append("0$mi")
        }
        sb.append(":")
        if(sd >= 10) {
            sb.append("$sd")
        } else {
            sb.append("0$sd")
        }
        return sb.toString()
    }

    //显示有复活卡
    private fun showHasAliveCard() {
        if(mUserFindCard) {
            groupAskError.visibility = View.GONE
            groupAskBtn.visibility = View.VISIBLE
            groupGetCard.visibility = View.GONE
            tvAliveTip.visibility = View.VISIBLE
            tvAliveTip.text = "您拥有${userResurrectionCount}张复活卡"
        } else {
            groupAskError.visibility = View.VISIBLE
            groupAskBtn.visibility = View.VISIBLE
            groupGetCard.visibility = View.GONE
            tvAliveTip.visibility = View.GONE
        }
        // Both counts are written in either branch, so the numbers stay current even when the tip
        // is hidden.
        tvAliveNum.text = "$userResurrectionCount"
        tvAliveCanNum.text = "$resurrectionCount"
    }

    //显示获取复活卡
    private fun showGetAliveCard() {
        groupAskError.visibility = View.VISIBLE
        groupAskBtn.visibility = View.GONE
        groupGetCard.visibility = View.VISIBLE
        tvAliveTip.visibility = View.GONE
        tvAliveNum.text = "$userResurrectionCount"
        tvAliveCanNum.text = "$resurrectionCount"
    }

    private fun exitAsk() {
        //退出活动
        val remainingTime = progressTimeDownView.remainingTime
        mListener?.quitAlive(remainingTime)
        progressTimeDownView.cancelTimer()
    }

    private fun continueAsk() {
        //使用复活卡
        val remainingTime = progressTimeDownView.remainingTime
        // Unlike exitAsk, this path leaves the countdown running; the listener decides what
        // happens next.
        mListener?.useResurrection(remainingTime)
    }

    private fun toInviteFriends() {
        // Navigates by route path through ARouter and does not notify the listener.
        ARouter.getInstance().build("/invite/friend").navigation()
    }

    private fun toBuyProduct() {
        mListener?.showBuyProductList()
    }

    /**
     * Resets only the counts and the find-card flag; the listener and the running countdown are
     * kept.
     */
    fun clear() {
        mUserFindCard = false
        resurrectionCount = 0
        userResurrectionCount = 0
    }

}
