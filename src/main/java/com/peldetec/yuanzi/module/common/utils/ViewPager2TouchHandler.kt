/*
 * Records the ACTION_DOWN position, then checks each move. While the drag is more vertical than
 * horizontal and over 10 pixels, it asks the ViewPager2's parents not to intercept touches;
 * otherwise it lets them. The start point persists across calls, so each gesture needs its down
 * event first.
 */
package com.peldetec.yuanzi.module.common.utils

import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * - @Description viewpager2 内纵向拖动时
 * 阻止父容器拦截触摸事件
 *
 */
class ViewPager2TouchHandler {
    private var mInitialX = 0f
    private var mInitialY = 0f

    fun onTouch(viewPager2: ViewPager2, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mInitialX = ev.x
                mInitialY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val scrolledX = abs(ev.x - mInitialX)
                val scrolledY = abs(ev.y - mInitialY)
                if (scrolledY > scrolledX && scrolledY > DRAG_THRESHOLD) {
                    viewPager2.requestDisallowInterceptTouchEvent(true)
                } else {
                    viewPager2.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Never consumes the event.
        return false
    }

    companion object {
        private const val DRAG_THRESHOLD = 10
    }
}
