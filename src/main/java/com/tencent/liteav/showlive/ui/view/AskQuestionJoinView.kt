/*
 * Shows a join-or-decline prompt for a question round with a countdown bar, and reports the user's
 * choice and the remaining time to the IAskQuestionListener passed to setRoomId. Four flags track
 * whether time ran out, which button was tapped and whether joining was confirmed. When the
 * countdown finishes, its callback reads these flags to choose between showing the finished view,
 * waiting, or declining for the user. Callers reset state with initUI or resetUI and then call
 * start; setBottomBtnStatus feeds the join outcome back in.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.presenters.IAskQuestionListener
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.widget.ProgressRoundRectView

class AskQuestionJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    /**
     * Null until setRoomId is called, and every use is a safe call, so ticks and taps before that
     * are not forwarded.
     */
    private var mListener: IAskQuestionListener? = null
    private var roomId: String? = null

    /**
     * 当前是否已经结束
     */
    private var isTimeFinished:Boolean = false

    /**
     * 用户选择的是否参与
     */
    private var isClickJoin:Boolean = false

    /**
     * 点击不参与
     */
    private var isClickUnJoin: Boolean = false

    /**
     * 是否已参与
     */
    private var isHasJoin:Boolean = false


    private lateinit var tvTitle:TextView
    private lateinit var tvJoinPerson:TextView
    private lateinit var tvNotJoin:TextView
    private lateinit var tvJoinAsk:TextView
    private lateinit var groupJoinBtn: Group
    private lateinit var tvHasJoin:TextView
    private lateinit var tvUnJoin: TextView
    private lateinit var viewTimeDown:ProgressRoundRectView  //倒计时视图
    private lateinit var ivClose:ImageView


    override fun getLayoutId(): Int {
        return R.layout.layout_ask_question_join_view
    }

    override fun initView(view: View) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvJoinPerson = view.findViewById(R.id.tv_join_person)
        tvNotJoin = view.findViewById(R.id.tv_not_join)
        tvJoinAsk = view.findViewById(R.id.tv_join_ask)
        groupJoinBtn = view.findViewById(R.id.group_join_btn)
        tvHasJoin = view.findViewById(R.id.tv_has_join)
        tvUnJoin = view.findViewById(R.id.tv_un_join)
        viewTimeDown = view.findViewById(R.id.view_time_down)
        ivClose = view.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        ivClose.setOnClickListener {
            mListener?.hideAskView()
        }
        // A decline tap is ignored once time is up. Otherwise the decline is recorded before
        // quitAskQuestion runs, so the finish callback later shows the finished view instead of
        // declining again.
        tvNotJoin.setOnClickListener {
            //不参与  //已经结束,点击按钮不生效
            if(!isTimeFinished){
                isClickUnJoin = true
                quitAskQuestion()
            }
        }
        // Joining only notifies the listener, and the buttons stay until setBottomBtnStatus
        // reports the outcome. Setting isClickJoin makes the finish callback wait instead of
        // declining automatically.
        tvJoinAsk.setOnClickListener {
            //参与
            //已经结束,点击按钮不生效
            if(!isTimeFinished){
                isClickJoin = true
                joinAskQuestion()
            }
        }
        viewTimeDown.setProgressTextChangedListener(object:ProgressRoundRectView.OnProgressTextChangedListener{
            // The returned text is drawn by the countdown view and also mirrored to the listener,
            // so 125 seconds becomes "02:05" in both places.
            override fun onTickText(secondsRemaining: Long): String {
                val tickTime = getTickTime(secondsRemaining)
                mListener?.undateLiveAskText(tickTime)
                return tickTime
            }

            override fun onFinishText(): String {
                mListener?.undateLiveAskText("00:00")
                return "00:00"
            }
        })
        // On timeout, a confirmed join shows the finished view. A join tap that is not yet
        // confirmed does nothing here, and setBottomBtnStatus(true) shows the view once the
        // outcome arrives. A decline, tapped here or reported by the listener, also shows the
        // finished view. If no choice was made, quitAskQuestion declines, and because
        // isTimeFinished is already true it also shows the finished view.
        viewTimeDown.setProgressFinishedListener(object:ProgressRoundRectView.OnProgressFinishListener{
            override fun onProgressFinished() {
                isTimeFinished = true
                if(isHasJoin){
                    showJoinFinish()
                }else { //说明没有参与过
                    if(isClickJoin){
                        //选择参与过,等人数即可
                    }else{
                        //选择不参与则显示结束,没有选择则退出答题
                        if (isClickUnJoin || mListener?.isUnJoinAct() == true) {
                            showJoinFinish()

                        } else {
                            quitAskQuestion()
                        }
                    }
                }
            }
        })
    }


    /**
     * Must run before start, or tick text and button choices reach no one.
     */
    fun setRoomId(roomId: String?,listener: IAskQuestionListener) {
        this.roomId = roomId
        mListener = listener
    }

    /**
     * 参加答题
     */
    private fun joinAskQuestion(){
        mListener?.joinAct()
    }

    /**
     * 退出答题
     */
    private fun quitAskQuestion(){
        // Hides both buttons and shows the declined label before notifying the listener. If called
        // after the countdown, it ends by showing the finished view.
        setBottomBtnStatus(false)
        mListener?.unJoinAct(false)
        if(isTimeFinished){
            showJoinFinish()
        }
    }

    /**
     * 设置底部按钮状态
     */
    fun setBottomBtnStatus(hasJoin:Boolean){
        // isHasJoin is set first because the check below and the finish callback both read it. A
        // true outcome arriving after the countdown ended shows the finished view at once.
        isHasJoin = hasJoin
        if(hasJoin){
            groupJoinBtn.visibility = View.GONE
            tvHasJoin.visibility = View.VISIBLE
            tvUnJoin.visibility = View.GONE
        }else{
            groupJoinBtn.visibility = View.GONE
            tvHasJoin.visibility = View.GONE
            tvUnJoin.visibility = View.VISIBLE
        }
        //如果已经倒计时结束了,而且是参与过的结果,那么就显示结束
        if(isTimeFinished&&isHasJoin){
            showJoinFinish()
        }
    }

    /**
     * Pads both parts to two digits: 65 seconds gives minute 1 and second 5, so the result is
     * "01:05". Minutes are not capped, so 6000 seconds gives "100:00".
     */
    private fun getTickTime(secondUntilFinished: Long):String {
        val minute = secondUntilFinished / 60
        val second = secondUntilFinished % 60
        val result = StringBuilder()
        //当分钟少于10分钟的时候也要补0
        if (minute >= 10) {
            result.append(minute.toString())
        }else {
            result.append("0").append(minute.toString())
        }
        result.append(":")
        //当秒少于10秒的时候也要补0
        if (second >= 10) {
            result.append(second.toString())
        } else {
            result.append("0").append(second.toString())
        }
        return result.toString()
    }

    /**
     * 更新参与人数
     */
    fun updateJoinPerson(joinPersonStr:String){
        // An empty string leaves the previous count on screen.
        if(TextUtils.isEmpty(joinPersonStr)){
            return
        }
        tvJoinPerson.text = joinPersonStr
    }

    /**
     * Rebuilds the buttons from the choice the listener has recorded instead of clearing every
     * flag as initUI does. The count text goes back to zero in every branch.
     */
    fun resetUI(){
        isTimeFinished = false //重置
        if(mListener?.isJoinAct() == true){ //说明是参与答题
            isClickJoin = true
            setBottomBtnStatus(true)
        }else if(mListener?.isUnJoinAct() == true){
            isClickUnJoin = true
            setBottomBtnStatus(false)
        }else{
            groupJoinBtn.visibility = View.VISIBLE
            tvHasJoin.visibility = View.GONE
            tvUnJoin.visibility = View.GONE
        }
        updateJoinPerson("0人已参与")
    }

    /**
     * Clears all four flags and shows both buttons for a fresh round.
     */
    fun initUI(){
        isTimeFinished = false //重置
        isClickJoin = false //重置
        isClickUnJoin = false //重置
        isHasJoin = false //重置
        groupJoinBtn.visibility = View.VISIBLE
        tvHasJoin.visibility = View.GONE
        tvUnJoin.visibility = View.GONE
        updateJoinPerson("0人已参与")
    }

    fun start(totalTime: Long = 0,joinTime:Long = 0) {
        isTimeFinished = false
        // Cancels any running countdown so that a restart does not leave two timers running.
        viewTimeDown.cancelTimer()
        viewTimeDown.setTotalTime(totalTime)
        if(joinTime>0){ //有剩余时间
            viewTimeDown.remainingTime = joinTime//修改开始值
        }else{
            viewTimeDown.remainingTime = 0L
        }
        // The listener gets the starting text before the first tick: start(60, 45) sends "00:45",
        // and start(60, 0) sends "01:00".
        mListener?.undateLiveAskText(getTickTime(if(joinTime>0) joinTime else totalTime))
        // Posting defers the countdown until the current message has been handled.
        post {
            viewTimeDown.start()
        }
    }

    /**
     * 参与已结束
     */
    fun showJoinFinish(){
        // Hands over the join count exactly as it is currently displayed.
        mListener?.showJoinFinishView(tvJoinPerson.text.toString())
    }

    /**
     * Leaves isTimeFinished and isClickUnJoin untouched; start and initUI reset those.
     */
    fun clear(){
        isClickJoin = false
        isHasJoin = false
        roomId = ""
    }
}
