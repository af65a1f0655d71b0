/*
 * Gives a screen a coloured title bar and status bar. customHandle swaps the back icon, sets the
 * title and right-hand text to the title colour, and sets the bar background to the status-bar
 * colour; setStatusBar colours the system bars to match.
 */
package com.peldetec.yuanzi.module.common.base

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.module.common.R

abstract class BaseRedStatuBarActivity : BaseActivity() {
    override fun customHandle() {
        findViewById<ImageView?>(R.id.iv_back)?.setImageResource(R.mipmap.iv_back_2)
        findViewById<TextView?>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.title_color))
        findViewById<TextView?>(R.id.tv_right)?.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.title_color))
        findViewById<ViewGroup?>(R.id.title_bar)?.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_status_bar))
    }

    override fun setStatusBar() {
        // reset clears earlier ImmersionBar settings before the colours apply, and
        // fitsSystemWindows keeps content below the status bar.
        ImmersionBar.with(this, false)
                .let {
                    it.reset()
                    it.barColor(com.lorrovia.resource.R.color.color_status_bar)
                    it.navigationBarColor(com.lorrovia.resource.R.color.white)
                    it.fitsSystemWindows(true)
                    it
                }
                .init()
    }
}
