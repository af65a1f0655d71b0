/*
 * Makes a floating HomeTimerView draggable inside its parent by rewriting its margins on each
 * touch move. On release, value animators snap it to the nearer side and out of the top and bottom
 * bands. The first tap on the close icon slides the view mostly off the left edge through
 * translationX and alpha, and drops dragging. Tapping the parked view slides it back and
 * reinstalls dragging. A second close tap, or the other close icon, hides it for good. The
 * hideLeft flag is shared by these click listeners, and lastX/lastY carry the finger position
 * between touch events. The casts require the view's layout params to be MarginLayoutParams.
 */
package com.peldetec.yuanzi.module.ad.widget

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import com.lorrovia.resource.R
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.RxExceptionUtil

class DragViewHelper {
    //记录上次触摸的位置坐标
    private var lastX = 0
    private var lastY = 0

    /**
     * True while the view is parked at the left edge. The close icon sets it, and a tap on the
     * view clears it.
     */
    private var hideLeft = false//是否隐藏在左边

    private var leftHideW = globalContext().resources.getDimension(R.dimen.qb_px_100).toInt()
    /**
     * Horizontal inset. Dragging keeps the left margin at least this far from either side, and the
     * release snap aims exactly this far from the nearer side.
     */
    private var rightHideW = globalContext().resources.getDimension(R.dimen.qb_px_30).toInt()

    /**
     * Negative, so clamping lets the view rise above the parent's top by this amount. In the
     * bottom check, subtracting it lets the view go past the parent's bottom by the same amount.
     */
    private var topHideH = -globalContext().resources.getDimension(R.dimen.qb_px_100).toInt()
    /**
     * Vertical band used only on release: a view ending inside the top or bottom band is animated
     * out to the band's edge.
     */
    private var bottomHideH = globalContext().resources.getDimension(R.dimen.qb_px_150).toInt()

    fun handleDragView(dragView: HomeTimerView?, parentView: ViewGroup) {
        // Any exception while installing the touch listener goes to RxExceptionUtil rather than
        // stopping the click wiring below.
        try {
            setCanDrag(dragView, parentView)
        } catch (e: Exception) {
            RxExceptionUtil.exceptionHandler(e)
        }
        val closeView = dragView?.findViewById<ImageView>(com.peldetec.yuanzi.module.ad.R.id.iv_close)
        val closeImgView = dragView?.findViewById<ImageView>(com.peldetec.yuanzi.module.ad.R.id.iv_close1)
        closeView?.setOnClickListener {
            if (dragView != null) {
                if (hideLeft) {
                    dragView.showHomeTimerView = false
                    dragView.visibility = View.GONE
                } else {
                    hideLeft = true
                    // The view stays parked only through translationX, so dragging is turned off
                    // to keep margin changes from moving the half-hidden view.
                    removeTouchListener(dragView)
                    hideLeft(dragView)
                }
            }
        }
        // The drag listener returns true for every event, so this click fires only once
        // removeTouchListener has run, which happens only while parked. The close icons are
        // children and still get their own clicks.
        dragView?.setOnClickListener {
            if (dragView != null) {
                if (hideLeft) {
                    hideLeft=false
                    showLeft(dragView)
                    try {
                        setCanDrag(dragView, parentView)
                    } catch (e: Exception) {
                        RxExceptionUtil.exceptionHandler(e)
                    }
                }

            }
        }
        closeImgView?.setOnClickListener {
            if (dragView != null) {
                dragView.showHomeTimerView = false
                dragView.visibility = View.GONE
            }
        }

    }


    private fun hideLeft(view: View?) {
        // The target offset moves the view's horizontal centre to rightHideW from the parent's
        // left. For example, width 200 with leftMargin 40 and rightHideW 30 gives a centre of 140
        // and an end of -110, which leaves the centre at 30.
        val halfWidth =(view?.width?:0)/ 2
        val layoutParams=view?.layoutParams
        var marginLayout:MarginLayoutParams?=null
        if (layoutParams is MarginLayoutParams) {
            marginLayout=layoutParams
        }
        val left=halfWidth+(marginLayout?.leftMargin?:0)
        // Reads the same dimension as the field under the same name. showLeft recomputes the same
        // offset, so it exactly reverses this slide as long as the width and margin have not
        // changed.
        val rightHideW=view?.resources?.getDimension(R.dimen.qb_px_30)?.toInt()?:0

        val start = 0f
        val end = -(left - rightHideW).toFloat()
        val moveAnim: ObjectAnimator?=ObjectAnimator.ofFloat(view,"translationX",start,end)
        moveAnim?.duration=250

        val scaleAnim: ObjectAnimator?=ObjectAnimator.ofFloat(view,"alpha",1f,0.6f)
        scaleAnim?.duration=250

        val animatorSet=AnimatorSet()
        animatorSet.play(moveAnim).with(scaleAnim)
        animatorSet.start()
    }

    private fun showLeft(view: View?) {
        val halfWidth =(view?.width?:0)/ 2
        val layoutParams:LayoutParams? =view?.layoutParams
        var marginLayout:MarginLayoutParams?=null
        if (layoutParams is MarginLayoutParams) {
            marginLayout=layoutParams
        }
        val left=halfWidth+(marginLayout?.leftMargin?:0)
        val rightHideW=view?.resources?.getDimension(R.dimen.qb_px_30)?.toInt()?:0

        val start = -(left - rightHideW).toFloat()
        val end = 0f
        val moveAnim: ObjectAnimator?=ObjectAnimator.ofFloat(view,"translationX",start,end)
        moveAnim?.duration=250

        val scaleAnim: ObjectAnimator?=ObjectAnimator.ofFloat(view,"alpha",0.6f,1f)
        scaleAnim?.duration=250

        val animatorSet=AnimatorSet()
        animatorSet.play(moveAnim).with(scaleAnim)
        animatorSet.start()
    }


    /**
     * 移除拖动
     * @param dragView
     */
    private fun removeTouchListener(dragView: View?) {
        dragView?.setOnTouchListener(null)
    }

    /**
     * 设置视图可拖动
     *
     * @param dragView 拖动View
     * @param parentView 父容器
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setCanDrag(dragView: View?, parentView: ViewGroup) {
        dragView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //获取手指按下的位置坐标
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    //获取draggableView在ParentView接近边界值时的左边值
                    val layoutLeft = dragView.left
                    //获取draggableView在ParentView接近边界值时的右边值
                    val layoutRight = dragView.right
                    //获取draggableView在ParentView接近边界值时的顶部值
                    val layoutTop = dragView.top
                    //获取draggableView在ParentView接近边界值时的低部值
                    val layoutBottom = dragView.bottom

                    //移动过程中手指相对上次位置的偏移
                    val x: Int = event.rawX.toInt() - lastX
                    val y: Int = event.rawY.toInt() - lastY


                    //为了避免边界问题，所以首先判断是否到达边界
                    var l: Int = layoutLeft
                    var r: Int = layoutRight
                    var t: Int = layoutTop
                    var b: Int = layoutBottom
                    // The clamp is applied to the previous position before this event's delta is
                    // added, so one fast move can overshoot a bound. The next move pulls the view
                    // back. Example: parent 1080, view 200, inset 30, right at 1100 exceeds 1050,
                    // so l becomes 850.
                    if (l < rightHideW) {
                        l = rightHideW
                        r = dragView.width + rightHideW
                    }
                    if (r > parentView.width - rightHideW) {
                        l = parentView.width - dragView.width - rightHideW
                    }

                    if (t < topHideH) {
                        t = topHideH
                        b = dragView.height + topHideH
                    }
                    // topHideH is negative, so this limit lies below the parent's bottom edge.
                    // With parent height 1920, view height 300 and topHideH -100, t is capped at
                    // 1720.
                    if (b > parentView.height - topHideH) {
                        t = parentView.height - topHideH - dragView.height
                    }

                    // The layout position read above is written back as margins. rightMargin is
                    // left as it was until the release animation sets it.
                    val params = dragView.layoutParams as ViewGroup.MarginLayoutParams
                    //手指在屏幕上移动的距离加上要移动的控件本身的坐标
                    params.topMargin = t + y //此值为顶部距离父类的高度
                    params.leftMargin = l + x //此值为左边距离父类的宽度
                    //设置最新位置
                    dragView.layoutParams = params

                    //重新获取当前手指的位置
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    // Horizontal and vertical snaps start independently and can run at the same
                    // time, since they touch different margins.
                    updateViewLocation(dragView, parentView)
                }
            }
            true
        }
    }

    /**
     * 更新draggableView位置
     * draggableView需要移动的方向
     * @param dragView
     * @param parentView
     */
    private fun updateViewLocation(dragView: View, parentView: ViewGroup) {
        //以 draggableView 左右移动为例：
        val midScreenHorizontal = (parentView.width - dragView.width) / 2 //移动的目标点为中心点 平分两边
        if (dragView.left < midScreenHorizontal) {
            //靠左
            val moveDistanceX = (dragView.left - rightHideW) * 300 / (midScreenHorizontal - rightHideW)
            animSlideLeft(dragView, parentView, dragView.left, rightHideW, moveDistanceX)
        } else {
            //靠右
            val moveDistanceX = (dragView.left) * 300 / (parentView.width - dragView.width - rightHideW)
            animSlideLeft(
                dragView,
                parentView,
                dragView.left,
                (parentView.width - dragView.width - rightHideW),
                moveDistanceX
            )
        }

        // A view whose top is inside the top band moves down to bottomHideH. A view between the
        // two bands gets no vertical animation.
        if (dragView.top < bottomHideH) {
            //滑到顶部 我们把动画的时间设置的更长更慢。
            val moveDistanceY = 200 + dragView.top * 300 / bottomHideH
            animSlideTop(dragView, parentView, dragView.top, bottomHideH, moveDistanceY)
        } else if (dragView.top > (parentView.height - dragView.height - bottomHideH)) {
            //滑到底部
            val moveDistanceY =
                (dragView.top) * 300 / (parentView.height - dragView.height - bottomHideH)
            animSlideTop(
                dragView,
                parentView,
                dragView.top,
                (parentView.height - dragView.height - bottomHideH),
                moveDistanceY
            )
        }
    }

    /**
     * 动态左右移动动画
     *
     * @param leftTo  目标点
     * @param duration    动画时长
     */

    private fun animSlideLeft(
        view: View,
        parentView: ViewGroup,
        leftFrom: Int,
        leftTo: Int,
        duration: Int
    ) {
        val animator = ValueAnimator.ofInt(leftFrom, leftTo)
        animator.addUpdateListener { animation ->
            val animatorLeft = animation.animatedValue as Int
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = animatorLeft
            // rightMargin is kept complementary to leftMargin each frame, so both margins describe
            // the same horizontal position.
            params.rightMargin = parentView.width - animatorLeft - view.width
            view.layoutParams = params
        }
        // Negative durations become zero, which applies leftTo immediately instead of letting a
        // negative value reach the animator.
        animator.duration = if (duration <0) 0 else duration.toLong()
        animator.start()
    }

    /**
     * 动态上下移动动画
     * @param topTo 目标点
     * @param duration    动画时长
     */
    private fun animSlideTop(
        view: View,
        parentView: ViewGroup,
        topFrom: Int,
        topTo: Int,
        duration: Int
    ) {
        val animator = ValueAnimator.ofInt(topFrom, topTo)
        animator.addUpdateListener { animation ->
            val animatorTop = animation.animatedValue as Int
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = animatorTop
            // Reassigning layoutParams on every frame is what triggers relayout, because changing
            // the margin alone does not request it.
            view.layoutParams= params
        }
        animator.duration = if (duration <0) 0 else duration.toLong()
        animator.start()
    }
}
