/*
 * Shows a red packet image that, half a second after its views are set up, shakes twice and then
 * closes itself. A tap can close it sooner, but only once the shake has begun. The delayed post
 * starts the AnimatorSet and enables taps. The dialog listens for the end of that set, replays it
 * once, and dismisses on the second end. dismiss clears the stored set before cancelling it, so
 * the end callback cannot restart it.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.peldetec.yuanzi.module.common.R

class AllianceRedPkgDialog(context: Context) : BaseDialog(context), Animator.AnimatorListener {
    private lateinit var mIvPkg: ImageView
    private var mShakeAnimatorSet: AnimatorSet? = null
    /**
     * Counts replays: the first end finds 0 and replays, and the second end finds 1 and closes.
     */
    private var mAnimCount = 0
    /**
     * Stays false for the first 500 ms, so a tap cannot close the dialog before the shake starts.
     */
    private var mIsCanClick: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_alliance_red_pkg_layout
    }

    override fun initView() {
        mIvPkg = findViewById(R.id.iv_pkg)

        mIvPkg.postDelayed({
            startShakeAnimation()
            mIsCanClick = true
        }, 500)
    }

    override fun initListener() {
        mIvPkg.setOnClickListener {
            if (mIsCanClick) {
                dismiss()
            }
        }
    }

    private fun startShakeAnimation() {
        try {
            // 1. 创建抖动动画 - 使用rotation属性来实现旋转抖动
            val shakeRotation =
                ObjectAnimator.ofFloat(mIvPkg, "rotation", -5f, 5f).apply {
                    duration = 100 // 每次抖动持续100ms
                    // With REVERSE, 5 repeats give 6 passes of 100 ms (600 ms), and the sixth pass
                    // runs backward to end at -5 degrees.
                    repeatCount = 5 // 重复5次
                    repeatMode = ValueAnimator.REVERSE
                    interpolator = LinearInterpolator() // 使用线性插值器
                }

            // 2. 创建恢复原状的动画
            val resetAnimation = ObjectAnimator.ofFloat(mIvPkg, "rotation", 0f, 0f).apply {
                duration = 300 // 恢复持续300ms
            }

            // 3. 组合动画序列
            val animatorSet = AnimatorSet().apply {
                playSequentially(shakeRotation, resetAnimation)
                // 添加监听器
                addListener(this@AllianceRedPkgDialog)
                start()
            }
            mShakeAnimatorSet = animatorSet
        } catch (ex: Exception) {
            dismiss()
        }
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Two runs of about 900 ms each means the dialog closes itself roughly 2.3 s after
        // initView, counting the 500 ms delay.
        if (mAnimCount >= 1) {
            dismiss()
            return
        }
        mAnimCount++
        mShakeAnimatorSet?.start()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun dismiss() {
        // Drop the set before stopping it, so the end callback that cancel fires finds null and
        // cannot restart it.
        val shakeAnimatorSet = mShakeAnimatorSet
        mShakeAnimatorSet = null
        shakeAnimatorSet?.cancel()
        super.dismiss()
    }

    /**
     * Touches outside do not close it; BaseDialog reads this in initWindow.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
