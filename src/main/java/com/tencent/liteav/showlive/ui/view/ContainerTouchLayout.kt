/*
 * A FrameLayout that notifies an optional listener of every touch event reaching it, then passes
 * the event on through normal dispatch unchanged.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ContainerTouchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnContainerDispatchTouchListener {
        fun onContainerDispatchTouchEvent()
    }

    private var mListener: OnContainerDispatchTouchListener? = null

    fun setDispatchTouchListener(listener: OnContainerDispatchTouchListener) {
        mListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Called for each MotionEvent of a gesture (down, each move, up), not once per tap; the
        // return value still comes from super, so children keep handling touches.
        mListener?.onContainerDispatchTouchEvent()
        return super.dispatchTouchEvent(ev)
    }
}
