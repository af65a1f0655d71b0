/*
 * Each method builds an ImmersionBar for the activity, resets it, sets one style and applies it
 * with init(), so the last call on a screen decides how its bars look.
 */
package com.sydator.wangzhuan.common.manager

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar styles of the life screens. A null activity makes each method a no-op.
 */
object LifeStatusManager {

    @JvmStatic
    fun transparentStatusBar(activity: Activity?, isBlack: Boolean) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            // reset() clears what an earlier call set, so for example the white style does not
            // keep the transparent bar of a previous call.
            immersionBar.reset()
            immersionBar.statusBarDarkFont(isBlack)
            immersionBar.transparentStatusBar()
            immersionBar.init()
        }
    }

    @JvmStatic
    fun setStatusBarWhite(activity: Activity?) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.barColor("#ffffff")
            immersionBar.statusBarDarkFont(true)
            immersionBar.navigationBarDarkIcon(true)
            // Lays the content out below the coloured status bar instead of under it.
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }

    @JvmStatic
    fun setStatusBarBlack(activity: Activity?) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.barColor("#1F1F23")
            // Light status icons here, where the white style uses dark ones.
            immersionBar.statusBarDarkFont(false)
            immersionBar.navigationBarDarkIcon(true)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }
}
