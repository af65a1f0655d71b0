/*
 * Floating entry that shows ic_item_helper. It can be dragged around its parent, or tapped to
 * navigate via ARouter to /app/personShowMain. On down, onTouchEvent records the raw touch point
 * and the current translation. Once the finger passes the touch slop the gesture becomes a drag,
 * which moves the view by translation rather than by layout. An up or cancel that ends a drag is
 * consumed so the click listener does not fire; without a drag, events fall through to the default
 * handling that produces the click.
 */
package com.peldetec.yuanzi.view.personshow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.inter.R

/**
 * 我的页的手绘形象助手入口：可拖动，点击进入手绘形象页
 *
 * A drag moves the entry inside its parent; a tap without a drag opens the person show
 * (/app/personShowMain).
 */
class PersonShowDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mDownRawX = 0f
    private var mDownRawY = 0f
    private var mStartTransX = 0f
    private var mStartTransY = 0f
    private var mDragging = false

    init {
        addView(ImageView(context).apply { setImageResource(R.mipmap.ic_item_helper) },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            ARouter.getInstance().build("/app/personShowMain").navigation()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view itself moves under the finger,
                // so view-local coordinates would shift with every translation.
                mDownRawX = event.rawX
                mDownRawY = event.rawY
                mStartTransX = translationX
                mStartTransY = translationY
                mDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - mDownRawX
                val dy = event.rawY - mDownRawY
                // Once set, mDragging stays true until up or cancel, even if the finger returns
                // inside the slop.
                if (!mDragging && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mDragging = true
                }
                if (mDragging) {
                    moveTo(mStartTransX + dx, mStartTransY + dy)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mDragging) {
                    mDragging = false
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveTo(transX: Float, transY: Float) {
        val parentView = parent as? View
        if (parentView == null) {
            translationX = transX
            translationY = transY
            return
        }
        // Keep the entry inside its parent.
        translationX = transX.coerceIn(-left.toFloat(), (parentView.width - right).toFloat().coerceAtLeast(-left.toFloat()))
        translationY = transY.coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat().coerceAtLeast(-top.toFloat()))
    }
}
