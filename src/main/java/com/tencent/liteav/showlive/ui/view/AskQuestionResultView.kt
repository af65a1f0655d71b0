/*
 * Shows whether an answer was right or wrong, then closes after three seconds or on a tap,
 * whichever comes first. setAnswerStatus stores the listener and result, fills in the icon and
 * texts, and posts a one-shot CountDownTimer. closeView cancels that timer and tells the listener
 * what comes next, based on the stored result. The timer is also cancelled when the view is
 * detached, so it cannot fire afterwards. The class is marked deprecated.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.presenters.IAskQuestionListener
import com.peldetec.yuanzi.module.common.base.BaseLayoutView

@Deprecated(message = "第一版本为了对齐答题结束时间，此UI被弃用")
class AskQuestionResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    private lateinit var ivCorrectIcon: ImageView
    private lateinit var ivErrorIcon: ImageView
    private lateinit var tvTxtTitle: TextView
    private lateinit var tvTxtSub: TextView
    private lateinit var tvKnow:TextView
    private var mCountDownTimer: CountDownTimer? = null
    private var mListener: IAskQuestionListener? = null
    private var isAnswerRight:Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_ask_question_result_view
    }

    override fun initView(view: View) {
        ivCorrectIcon = view.findViewById(R.id.iv_correct_icon)
        ivErrorIcon = view.findViewById(R.id.iv_error_icon)
        tvTxtTitle = view.findViewById(R.id.tv_txt_title)
        tvTxtSub = view.findViewById(R.id.tv_txt_sub)
        tvKnow = view.findViewById(R.id.tv_know)
    }

    override fun initListener() {
        tvKnow.setOnClickListener {
            closeView()
        }
    }

    /**
     * The listener is stored before the timer is posted, because closeView depends on it.
     */
    fun setAnswerStatus(answerRight: Boolean,listener: IAskQuestionListener) {
        mListener = listener
        isAnswerRight = answerRight
        if (answerRight) {
            showAskCorrect()
        } else {
            showAskError()
        }
        post {
            startCountDown()
        }
    }

    private fun startCountDown() {
        // Drops any earlier timer so that repeated setAnswerStatus calls do not close the view
        // twice.
        cancelTimer()
        // Runs 3000 ms with 1000 ms ticks. The ticks do nothing; only onFinish matters.
        mCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                closeView()
            }
        }
        mCountDownTimer?.start()
    }

    private fun cancelTimer(){
        if(mCountDownTimer != null){
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    private fun showAskCorrect() {
        ivCorrectIcon.visibility = View.VISIBLE
        ivErrorIcon.visibility = View.GONE
        tvTxtTitle.text = "恭喜您"
        tvTxtSub.text = "回答正确"
    }


    private fun showAskError() {
        ivCorrectIcon.visibility = View.GONE
        ivErrorIcon.visibility = View.VISIBLE
        tvTxtTitle.text = "很遗憾"
        tvTxtSub.text = "您的答案错误"
    }

    private fun closeView(){
        // Cancelling first means that a tap before the three seconds end is not followed by a
        // second close from the timer. A right answer leads to waiting for the round to end, and a
        // wrong one leads to quitAlive(0L).
        cancelTimer()
        if(isAnswerRight == true){ //继续等答题结束
            mListener?.showWaitingActFinish()
        }else if(isAnswerRight == false){
            mListener?.quitAlive(0L)
        }else{
            mListener?.closeAskAllView()
        }
    }

    /**
     * Stops the timer so onFinish cannot call the listener after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
    }
}
