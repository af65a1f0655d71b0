/*
 * Applies preset ImmersionBar styles to an activity's system bars. Each method resets earlier
 * ImmersionBar settings, sets its options, then calls init to apply them. A null activity is
 * ignored.
 */
package com.lannotor.video.common.manager

import android.app.Activity

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

object LiveStatusManager {

    /**
     * Hides both status and navigation bars and makes them transparent for full-screen content.
     */
    fun transparentStatusBarFullScreen(activity: Activity?) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
            immersionBar.transparentBar()
            immersionBar.init()
        }
    }

    /**
     * Passing true for isBlack gives dark status bar icons, for light backgrounds.
     */
    fun transparentStatusBar(activity: Activity?, isBlack: Boolean) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.statusBarDarkFont(isBlack)
            immersionBar.transparentStatusBar()
            immersionBar.init()
        }
    }

    /**
     * White bars with dark icons; fitsSystemWindows keeps content below the status bar.
     */
    fun setStatusBarWhite(activity: Activity?) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.barColor("#ffffff")
            immersionBar.statusBarDarkFont(true)
            immersionBar.navigationBarDarkIcon(true)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }

    /**
     * Dark bars with light status icons; LiveBaseActivity uses this by default.
     */
    fun setStatusBarBlack(activity: Activity?) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.barColor("#1F1F23")
            immersionBar.statusBarDarkFont(false)
            immersionBar.navigationBarDarkIcon(true)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }

    /**
     * Like setStatusBarBlack but without fitsSystemWindows, so content may draw under the status
     * bar.
     */
    fun setStatusBarBlackNoFit(activity: Activity?) {
        activity?.apply {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.reset()
            immersionBar.barColor("#1F1F23")
            immersionBar.statusBarDarkFont(false)
            immersionBar.navigationBarDarkIcon(true)
            immersionBar.init()
        }
    }
}
