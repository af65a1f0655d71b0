package com.peldetec.yuanzi.module.mall.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A list row that scrolls sideways to show its action buttons (the followed-shop list's
 * cancel-follow and top buttons). Each scroll change is handed to the listeners added with
 * addOnScrollChangListen; scrolling to MAX_X_OVERSCROLL_DISTANCE * 2 opens the row fully (the
 * scroll stops at the end of its content), scrolling to 0 closes it.
 */
class MenuHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val scrollListeners = ArrayList<(Int, Int, Int, Int) -> Unit>()

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun addOnScrollChangListen(listener: (l: Int, t: Int, oldl: Int, oldt: Int) -> Unit) {
        scrollListeners.add(listener)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        for (listener in scrollListeners) {
            listener(l, t, oldl, oldt)
        }
    }

    companion object {
        /** Width in px past which a row counts as open; twice it reaches the end of any row. */
        const val MAX_X_OVERSCROLL_DISTANCE = 200
    }
}
