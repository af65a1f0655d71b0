/*
 * Lets horizontal drags pass through to child views instead of intercepting them for scrolling;
 * all other gestures keep RecyclerView's own interception rules.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomRecyclerView : RecyclerView {

    // 按下时的触点坐标
    private var mInitialX: Float = 0f
    private var mInitialY: Float = 0f

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position is the reference point for every later move in the gesture.
                mInitialX = ev.x
                mInitialY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - mInitialX)
                val deltaY = abs(ev.y - mInitialY)

                // 横向滑动超过阀值时不拦截，交给子控件处理
                if (deltaX > deltaY && deltaX > DRAG_THRESHOLD) {
                    // For example, a move 15 px across and 5 px down returns false here; a move
                    // only 8 px across is under the 10 px threshold and goes to the default logic.
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        // 滑动阀值
        private const val DRAG_THRESHOLD = 10
    }

}
