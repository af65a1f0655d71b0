/*
 * Drives a timer widget with two modes: a one-second tick that fills a 60-step circle and then
 * claims a coin reward, or a five-minute short-video task countdown kept in preferences per day.
 * The view inflates its layout and then hands timing to MyHandler. MyHandler holds the view
 * weakly, re-posts message 100 every second and calls back into the view's private fields to
 * switch between normal, success and award layouts. Use the attribute constructor, then call
 * startTimer, then setPlay(true) to let ticks advance. Detaching or destroy stops all pending
 * work.
 */
package com.peldetec.yuanzi.module.ad.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.ad.AdAward
import com.evvefen.sdk.expand.toast
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class HomeTimerView : RelativeLayout {

    private lateinit var tvCount:TextView
    private lateinit var mIvSuccess : ImageView
    private lateinit var mTvAwardAdHint : TextView
    private lateinit var mTvAwardHint : TextView
    private lateinit var mTvTaskTime : TextView
    private lateinit var mIvNormal : ImageView
    private var mActivity : Activity? = null

    private var mMyHandler: MyHandler? = null
    /**
     * Used as the circle's maximum. MyHandler compares against its own copy of 60, so both values
     * must stay equal or the reward will not fire when the circle is full.
     */
    val TIME_COUNT_HOME_VIDEO = 60

    //获得奖励前的插屏式广告播放次数
    private var SHOW_AWARD_COUNT = 3

    private var mContentVideoView : ViewGroup? = null
    private var mAdVideoView : ViewGroup? = null
    private lateinit var mProgress : LeCircularProgressView

    /**
     * Keeps the coloured ad-reward text so setAdVideo can put it back after addAdAward has
     * replaced the hint text.
     */
    private var adContent :CharSequence?= null

    /**
     * Ticks only count while this is true. Otherwise MyHandler keeps re-posting without advancing.
     */
    var mPlaying :Boolean = false
    var showHomeTimerView = true
    val isVisibleMainActivity = true//是否在主页的Fragment

    constructor(context: Context?):super(context)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // A stored 0 is treated as unset and keeps the default of 3. The value is copied into
        // MyHandler only when startTimer runs.
        var countTime = PrefTool.getInt("home_award_ad_time")
        if(countTime !=0){
            SHOW_AWARD_COUNT = countTime
        }
        val content = LayoutInflater.from(context).inflate(R.layout.home_video_timer, this)
        mContentVideoView = content.findViewById(R.id.style_timer_content)
        mAdVideoView = content.findViewById(R.id.style_timer_ad)
        mProgress = content.findViewById(R.id.mProgress)
        mTvAwardHint = content.findViewById(R.id.tv_award)
        mTvAwardAdHint = content.findViewById(R.id.tv_ad_award)
        mIvNormal = content.findViewById(R.id.iv_red_package)
        mIvSuccess = content.findViewById(R.id.iv_award_success)
        tvCount = content.findViewById(R.id.tv_count);
        mTvTaskTime = content.findViewById(R.id.tv_task_time)
        // With the default count of 3 this shows "1/2", the same format that startAnimal later
        // writes.
        tvCount.text = "1/${SHOW_AWARD_COUNT -1}"
    }

    /**
     * The handler must exist before initProgress, which posts the first tick through mMyHandler.
     * It captures SHOW_AWARD_COUNT and the task flag at this moment.
     */
    fun startTimer(activity: Activity?, isVideoTask:Boolean?, handMessage: IHandMessage) {
        mActivity = activity
        mMyHandler = MyHandler(this,SHOW_AWARD_COUNT,mProgress,handMessage,isVideoTask)
        setTaskVideo(isVideoTask)
        initProgress()
        setAdCount()
    }

    /**
     * @description 是否显示短视频做任务
     */
    private fun setTaskVideo(isVideoTask: Boolean?) {
        if(isVideoTask ==true){
            mIvNormal.visibility = INVISIBLE
            mProgress.visibility = View.INVISIBLE
            mTvTaskTime.visibility = VISIBLE
            // Remaining task time in milliseconds, counted down by MyHandler.setVideoTask.
            var timeTask = PrefTool.getLong("le_short_video_task_time_count")
            val todayDate = DateUtils.getTodayDate()
            // A date other than today discards the stored remainder, so each day starts a fresh
            // countdown.
            if(todayDate.equals(PrefTool.getString("le_short_video_task_time_date"))){
            }else{
                timeTask = 0
            }
            // A zero, whether from a new day or written after the task reward, becomes 5*60*1000 =
            // 300000 ms, shown as "05:00".
            if(timeTask == 0L){
                timeTask = 5* 60 * 1000
                PrefTool.putLong("le_short_video_task_time_count",timeTask)
            }
            PrefTool.putString("le_short_video_task_time_date",todayDate)
            mTvTaskTime.text = DateUtils.formatDate(timeTask,"mm:ss")
        }else{
            mIvNormal.visibility = VISIBLE
            mProgress.visibility = View.VISIBLE
            mTvTaskTime.visibility = INVISIBLE
        }
    }

    /**
     * @description 初始化
     */
    private fun initProgress() {
        // One step per counted tick, so a full circle takes 60 playing seconds.
        mProgress.maxProgress = TIME_COUNT_HOME_VIDEO
        mProgress.progress
        // Message 100 is the only message MyHandler handles. Each tick posts the next one.
        mMyHandler?.sendEmptyMessageDelayed(100, 1000)
    }

    /**
     * Switches between the ad layout and the content layout.
     */
    fun setAdVideo(isAdVideo: Boolean) {
        if (isAdVideo) {
            mAdVideoView?.visibility = VISIBLE
            mContentVideoView?.visibility = GONE
            mTvAwardHint.visibility = GONE
            // Restores the spanned reward text, because addAdAward may have replaced it with the
            // credited message.
            mTvAwardAdHint.text = adContent
        } else {
            mContentVideoView?.visibility = VISIBLE
            mAdVideoView?.visibility = GONE
        }
    }

    /**
     * 获取焦点onTouch
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Sent on every event so a scrolling parent does not take gestures away from this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    private fun setAdCount() {
        KLog.d("module_le",getAdCount())
        // Joins the two resource strings around the stored ad count. If mActivity is null, the
        // text becomes "null" pieces and setTextSpannable fails on its context!!.
        val content = mActivity?.getString(com.peldetec.yuanzi.module.common.R.string.hao_tu_ad_award_content) + getAdCount() +  mActivity?.getString(com.peldetec.yuanzi.module.common.R.string.module_le_gold_coins)

        // The colour covers characters starting at index 8 for as many characters as the count
        // has. For example, a count of "50" colours indices 8 and 9. This lines up with the count
        // only when the first resource string is 8 characters long.
        adContent = setTextSpannable(mActivity,content,8,8+getAdCount().length,com.sydator.wangzhuan.common.R.color.tv_color_FEC619)

        mTvAwardAdHint.text = adContent
    }

    private fun getAdCount():String{
        // Returns an empty string when nothing is stored, which gives a zero-length span.
        return PrefTool.getString("le_short_video_ad_count","")
    }


    /**
     * @description 看广告获得金币
     */
    fun addAdAward(){
        mActivity?.let {
            // On success, overwrites the hint with the credited text. Nothing happens when
            // mActivity is null.
            WelfwareModel(it).addWefware(74,object :IWelfwareModel.NetResult {
                override fun onSuccess(mData: AdAward?) {
                    mTvAwardAdHint.text = "奖励${it.getString(com.peldetec.yuanzi.module.common.R.string.module_le_gold_coins)}已到账"
                }

            })
        }
    }

    fun setPlay(isPlay: Boolean) {
        mPlaying = isPlay
    }

    /**
     * Ends the tick loop and pending animation work before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        destroy()
        super.onDetachedFromWindow()
    }

    fun destroy(){
        mMyHandler?.destroy()
        mMyHandler = null
    }

    /**
     * Called once per counted tick in normal mode, before progress advances. It is not called in
     * task mode or while ticks are paused.
     */
    interface IHandMessage{
        fun handMessage()
    }

    /**
     * Handler() binds to the Looper of the thread that creates it, here the one calling
     * startTimer. All view updates below rely on that thread being the UI thread.
     */
    class MyHandler(videoHelper: HomeTimerView, var showAwardCount:Int, var  mProgress :LeCircularProgressView, var iHandMessage: IHandMessage,var mIsVideoTask :Boolean?) : Handler() {
        /**
         * A weak reference, so queued messages do not by themselves keep the view alive.
         */
        var videoHelper: WeakReference<HomeTimerView> = WeakReference<HomeTimerView>(videoHelper)
        var progressBar: WeakReference<LeCircularProgressView> = WeakReference<LeCircularProgressView>(mProgress)
        var handlerMessage: WeakReference<IHandMessage> = WeakReference<IHandMessage>(iHandMessage)
        /**
         * Seconds counted toward TIME_COUNT_HOME_VIDEO. It resets to 0 when the reward request is
         * sent.
         */
        var progress: Int = 0

        //奖励次数
        private var mRewardCount = 1
        private var MODE_NORMAL = "mode_normal"
        private var MODE_SUCCESS = "mode_success"
        private var MODE_AWARD = "mode_award"

        /**
         * True while the coin frames play. handleMessage skips counting during that time.
         */
        var mAwarding = false

        /**
         * Makes sure the task reward is requested only once per handler.
         */
        private var mTaskRewarding = false

        var mAwardBean:AdAward?= null
        private var wPopWindow:PopupWindow?= null

        val TIME_COUNT_HOME_VIDEO = 60
        private val SHOW_TIME_REWARD = 6000L//播放动画时间
        private val isVisibleMainActivity = true//是否在主页的Fragment
        //获奖后的播放时间
        private val SHOW_TIME_AWARD_VIDEO : Long= 15*1000L//获奖后播放的视频广告时间
        private var mRunnable1:Runnable  = Runnable { setVideoMode(MODE_NORMAL) }

        private var mRunnable2:Runnable  = Runnable { wPopWindow?.dismiss()}


        var disposable: Disposable? = null

        /**
         * Twenty-nine frames played at 100 ms each, about 2.9 s per coin animation.
         */
        val images = arrayOf(R.drawable.timer_award_1, R.drawable.timer_award_2, R.drawable.timer_award_3,
            R.drawable.timer_award_4, R.drawable.timer_award_5, R.drawable.timer_award_6,
            R.drawable.timer_award_7, R.drawable.timer_award_8, R.drawable.timer_award_9,
            R.drawable.timer_award_10, R.drawable.timer_award_11, R.drawable.timer_award_12,
            R.drawable.timer_award_13, R.drawable.timer_award_14, R.drawable.timer_award_15,
            R.drawable.timer_award_16, R.drawable.timer_award_17, R.drawable.timer_award_18,
            R.drawable.timer_award_19, R.drawable.timer_award_20, R.drawable.timer_award_21,
            R.drawable.timer_award_22, R.drawable.timer_award_23, R.drawable.timer_award_24,
            R.drawable.timer_award_25, R.drawable.timer_award_26, R.drawable.timer_award_27,
            R.drawable.timer_award_28, R.drawable.timer_award_29)


        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var videoHelper = videoHelper.get()
            // Paused states still re-post, so the loop resumes by itself once playing starts again
            // or the animation ends.
            if (videoHelper == null || !videoHelper.mPlaying || !isVisibleMainActivity || mAwarding) {
                sendEmptyMessageDelayed(100,1000)
                return
            }
            // setVideoTask re-posts on its own, so returning here keeps exactly one pending tick.
            if(mIsVideoTask ==true){
                setVideoTask()
               return
            }

            handlerMessage.get()?.handMessage()
            progress++
            progressBar.get()?.setProgress(progress)

            // For example, at progress 59 the next tick reaches 60, resets to 0 and requests the
            // reward. The success layout appears only after the network callback.
            if (progress == TIME_COUNT_HOME_VIDEO) {
                progress = 0
                if(this.videoHelper.get()?.mActivity != null){
                    this.videoHelper.get()?.mActivity?.let {
                        WelfwareModel(it).addWefware(73,object :IWelfwareModel.NetResult {
                            override fun onSuccess(mData: AdAward?) {
                                mAwardBean = mData
                                setVideoMode(MODE_SUCCESS)
                            }
                        })
                    }
                }
            }
            sendEmptyMessageDelayed(100,1000)
        }

        /**
         * @description 短视频任务计时
         */
        private fun setVideoTask() {
            // Each tick removes 1000 ms from the stored remainder. For example, 300000 becomes
            // 299000, shown as "04:59" and saved.
            var timeTask = PrefTool.getLong("le_short_video_task_time_count")-1000
            // At 2000 stored, this tick shows "00:01" and requests the reward. Values of 1000 or
            // less are never saved, so later ticks keep reading 2000 until success writes 0.
            if(timeTask <=1000 && !mTaskRewarding){
                videoHelper.get()?.mActivity?.let {
                    mTaskRewarding = true
                    WelfwareModel(it).addWefware(75,object :IWelfwareModel.NetResult {
                        override fun onSuccess(mData: AdAward?) {
                            // From now on handleMessage takes the normal counting path.
                            mIsVideoTask = false//变成非任务式
                            videoHelper.get()?.setTaskVideo(mIsVideoTask)
                            toast("恭喜获得任务奖励 ${toMultipliedString(mData?.amount)} 积分")
                            PrefTool.putLong("le_short_video_task_time_count",0)
                        }
                    })
                }
            }
            videoHelper.get()?.mTvTaskTime?.text = DateUtils.formatDate(timeTask,"mm:ss")
            if(timeTask > 1000){
                PrefTool.putLong("le_short_video_task_time_count",timeTask)
            }
            sendEmptyMessageDelayed(100,1000)
        }

        /**
         * @description 播放金币动画
         */
        private fun startAnimal() {
            // mRewardCount starts at 1. With showAwardCount 3, the first success gives 2 and shows
            // "2/2". onComplete then sees 2 % 3 == 2, resets the count to 0 and enters MODE_AWARD.
            // The next success shows "1/2" and returns to MODE_NORMAL.
            mRewardCount++
            videoHelper.get()?.tvCount?.let {
                it.text = "${mRewardCount%(showAwardCount)}/${showAwardCount -1}"
            }
            // interval emits 0 to 28 once take limits it to the frame count. The timing runs on
            // the io scheduler, while frames are set on the main thread.
            Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(images.size.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long>{
                    // Decides the layout after the last frame. The award layout is used when the
                    // cycle reaches showAwardCount - 1.
                    override fun onComplete() {
                        mAwarding = false
                        //积累插屏广告达到奖励次数
                        if(mRewardCount %(showAwardCount) == showAwardCount -1){
                            mRewardCount = 0
                            setVideoMode(MODE_AWARD)
                        }else{
                            setVideoMode(MODE_NORMAL)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Stays false until the first frame arrives 100 ms later.
                        mAwarding = false
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        mAwarding = true
                        if (t < images.size) {
                            videoHelper.get()?.mIvSuccess?.setImageResource(images[t.toInt()])
                        }
                    }

                    override fun onError(e: Throwable) {
                        mAwarding = false
                    }
                })
        }

        private fun setVideoMode(mode: String) {
            // Redraws the circle with the current progress, which is 0 right after a reward.
            progressBar.get()?.setProgress(progress)
            videoHelper.get()?.let {
                if(mode == MODE_NORMAL){
                    it.mTvAwardHint.visibility = GONE
                    it.mProgress.visibility = VISIBLE
                    it.mIvSuccess.visibility = GONE
                    if(mIsVideoTask ==true){
                        it.mIvNormal.visibility = INVISIBLE
                    }else{
                        it.mIvNormal.visibility = VISIBLE
                    }
                    it.mIvNormal.setImageResource(R.mipmap.award_timer)
                }else if(mode == MODE_SUCCESS){
                    startAnimal()
                    it.mIvSuccess.visibility = VISIBLE
                    it.mProgress.visibility = GONE
                    it.mTvAwardHint.text = "+${toMultipliedString(mAwardBean?.amount)}${it.mActivity?.getString(com.peldetec.yuanzi.module.common.R.string.module_le_gold_coins)}"
                    it.mTvAwardHint.visibility = VISIBLE
                    it.mIvNormal.visibility = GONE
                }else if(mode == MODE_AWARD){
                    it.mTvAwardHint.visibility = GONE
                    // The runnable dismisses wPopWindow after 15000 ms. destroy removes it if it
                    // is still pending.
                    it.mTvAwardHint.postDelayed(mRunnable2,SHOW_TIME_AWARD_VIDEO)
                    it.mIvSuccess.visibility = GONE
                    it.mProgress.visibility = VISIBLE
                    it.mIvNormal.visibility = VISIBLE
                }
            }

        }

        fun destroy(){
            videoHelper.get()?.let {
                it.mTvAwardHint.removeCallbacks(mRunnable1)
                it.mTvAwardHint.removeCallbacks(mRunnable2)
            }
            disposable?.let {
                it.dispose()
            }
            // A null token removes every queued message, including the pending tick, which ends
            // the loop.
            removeCallbacksAndMessages(null)
        }


    }

    /**
     * Returns an empty string for null content. Otherwise both indices must lie within content,
     * and context must be non-null.
     */
    fun setTextSpannable(context: Context?, content: String?, startIndex:Int, endIndex:Int, colorRes:Int):CharSequence{
        if(content ==null){
            return ""
        }
        var styledText = SpannableString(content)
        val colorPrimary = ContextCompat.getColor(context!!, colorRes)
        val span = ForegroundColorSpan(colorPrimary)
        // With exclusive bounds, text inserted right at either edge of the range does not take the
        // colour.
        styledText.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置textview的颜色
        return styledText
    }
}
