/*
 * Plays a welcome animation on mViewAnim. It first scales and fades the view in from zero, then
 * starts the view's text animation. When that animation reports it has finished, the view waits
 * ANIM_DURATION, then fades and shrinks mViewAnim toward the dismiss target view, hides this view
 * and notifies the listener. A tap after the show animation has ended skips straight to hiding.
 * Detaching from the window drops the pending dismiss and cancels both animator sets.
 */
package com.peldetec.yuanzi.view.personshow

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.base.BaseLayoutView

/**
 * 欢迎进场view
 */
class PersonShowWelcomeView: BaseLayoutView, PersonShowHelperAnimView.OnSpineTextAnimListener {

    companion object {
        /**
         * Used as the show length, the delay before dismissing and the default dismiss length.
         */
        const val ANIM_DURATION = 800L
    }

    private lateinit var mViewAnim: PersonShowHelperAnimView

    private var mListener: OnWelcomeViewAnimEndListener? = null

    override fun getLayoutId(): Int = R.layout.layout_person_show_welcome_view

    /**
     * Set by startAnim. It is both the place the dismiss moves toward and the view the delayed
     * dismiss is posted on, so removeCallbacks must go through this same view.
     */
    private var mDismissTargetView: View? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun initView(view: View) {
        mViewAnim = view.findViewById(R.id.view_anim)
    }

    override fun initListener() {
        mViewAnim.setOnSpineTextAnimListener(this)
        // This empty listener consumes taps on the animated child, so only taps outside it reach
        // the skip listener below.
        mViewAnim.setOnClickListener {  }
        setOnClickListener {
            // Taps do nothing while the show animation runs. After that, a tap stops the text
            // animation, drops any pending delayed dismiss and hides at once.
            if (!mShowAnimSet.isRunning) {
                mViewAnim.finishedAnimAndMedia()
                mDismissTargetView?.removeCallbacks(mDismissRunnable)
                finishWelcomeAnim()
            }
        }
    }

    /**
     * 设置欢迎语动画结束监听
     */
    fun setOnWelcomeAnimEndListener(listener: OnWelcomeViewAnimEndListener?) {
        mListener = listener
    }

    /**
     * 开启动画
     */
    fun startAnim(dismissTargetView: View) {
        mDismissTargetView = dismissTargetView
        val scaleXAnim = ObjectAnimator.ofFloat(mViewAnim, "scaleX", 0f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(mViewAnim, "scaleY", 0f, 1f)
        val alphaAnim = ObjectAnimator.ofFloat(mViewAnim, "alpha", 0f, 1f)
        mShowAnimSet.duration = ANIM_DURATION
        mShowAnimSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim)
        mShowAnimSet.addListener(object: Animator.AnimatorListener {
            // Android also calls onAnimationEnd after onAnimationCancel, so this flag keeps a
            // cancelled show from starting the text animation.
            private var canceled = false

            override fun onAnimationStart(animation: Animator) {
                canceled = false
                setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) {
                    mViewAnim.startAnimWithText()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
                // A cancelled show, for example from onDetachedFromWindow, still hides the view
                // and notifies the listener.
                finishWelcomeAnim()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        mShowAnimSet.start()
    }

    /**
     * 延迟执行消失动画
     */
    private fun showDismissAnim() {
        // Does nothing when no target was given, because then there is no view to post on.
        mDismissTargetView?.postDelayed(mDismissRunnable, ANIM_DURATION)
    }

    private val mDismissRunnable = Runnable {
        dismissWithAnimation(mDismissTargetView, ANIM_DURATION)
    }

    private val mShowAnimSet = AnimatorSet()
    private val mDismissAnimSet = AnimatorSet()

    /**
     * Fades mViewAnim out while scaling it to the target's relative size. Example: this view is
     * 1000x800 and the target is 100x100, so scaleX is 0.1, scaleY is 0.125 and the smaller value,
     * 0.1, is used. A zero-size target gives 0, which is clamped to 0.05.
     */
    fun dismissWithAnimation(targetView: View? = null, duration: Long = ANIM_DURATION) {
        val alphaAnim = ObjectAnimator.ofFloat(mViewAnim, "alpha", 1f, 0f)
    
        // 计算缩放比例：根据目标视图与当前视图的尺寸差异动态计算，默认为0.1
        val targetScale: Float = if (targetView == null) {
            0.1f
        } else {
            val viewW = width.toFloat()
            val viewH = height.toFloat()
            val targetW = targetView.width.toFloat()
            val targetH = targetView.height.toFloat()
            
            // 计算目标缩放比例，取宽高比例中较小的值，确保不会拉伸
            val scaleX = if (viewW > 0) targetW / viewW else 0.1f
            // A side of zero would make the division meaningless, so that axis falls back to 0.1.
            val scaleY = if (viewH > 0) targetH / viewH else 0.1f
            val scale = minOf(scaleX, scaleY)
            
            // 限制缩放范围在合理区间（避免过大或过小）
            scale.coerceIn(0.05f, 1f)
        }
        
        val scaleXAnim = ObjectAnimator.ofFloat(mViewAnim, "scaleX", 1f, targetScale)
        val scaleYAnim = ObjectAnimator.ofFloat(mViewAnim, "scaleY", 1f, targetScale)
        mDismissAnimSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim)
        mDismissAnimSet.duration = duration
    
        if (targetView != null) {
            // 获取当前视图和目标视图在窗口中的位置
            val location = IntArray(2)
            val targetLocation = IntArray(2)
            
            // 获取当前视图在窗口中的位置
            getLocationInWindow(location)
            // 获取目标视图在窗口中的位置
            targetView.getLocationInWindow(targetLocation)
            
            // 计算位移，使当前视图中心移动到目标视图中心
            val offsetX = (targetLocation[0] - location[0]) + (targetView.width - width) / 2f
            // Example: this view is at (0,0) and 1000x800, and the target is at (900,50) and
            // 100x100. Then offsetX is 900+(100-1000)/2=450 and offsetY is 50+(100-800)/2=-300,
            // which moves the center from (500,400) to (950,100).
            val offsetY = (targetLocation[1] - location[1]) + (targetView.height - height) / 2f
            
            // 创建移动动画
            val moveXAnim = ObjectAnimator.ofFloat(mViewAnim, "translationX", 0f, offsetX)
            val moveYAnim = ObjectAnimator.ofFloat(mViewAnim, "translationY", 0f, offsetY)
            // The moves are added to the same set, so they run alongside the fade and the scale.
            mDismissAnimSet.playTogether(moveXAnim, moveYAnim)
        }
    
        mDismissAnimSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
        
            override fun onAnimationEnd(animation: Animator) {
                finishWelcomeAnim()
            }
        
            override fun onAnimationCancel(animation: Animator) {
                finishWelcomeAnim()
            }
        
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mDismissAnimSet.start()
    }

    /**
     * 结束欢迎语动画
     */
    private fun finishWelcomeAnim() {
        // Posting defers the hide and the callback to a later main-thread message, outside the
        // animator callback that triggered them.
        post {
            setVisibility(View.GONE)
            mListener?.onWelcomeViewAnimEnd()
        }
    }

    /**
     * Called when the child's text animation finishes, which starts the delayed dismiss.
     */
    override fun onSpineAnimFinished() {
        showDismissAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pending dismiss is removed first so it cannot start after detach. Cancelling the
        // show set runs its cancel path, which posts finishWelcomeAnim.
        mDismissTargetView?.removeCallbacks(mDismissRunnable)
        mDismissAnimSet.cancel()
        mShowAnimSet.cancel()
        setVisibility(View.GONE)
    }


    /**
     * Tells the owner the welcome view has finished and been hidden.
     */
    interface OnWelcomeViewAnimEndListener {
        fun onWelcomeViewAnimEnd()
    }
}
