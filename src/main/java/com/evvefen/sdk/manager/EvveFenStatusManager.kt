/*
 * Wraps ImmersionBar to apply preset system bar styles to an Activity. Each method returns at once
 * for a null activity. Otherwise it calls reset() to drop earlier ImmersionBar settings, chains
 * its own style, and applies it with init().
 */
package com.evvefen.sdk.manager

import android.annotation.SuppressLint
import android.app.Activity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

object EvveFenStatusManager {

    @SuppressLint("NewApi")
    fun transparentStatusBarFullScreen(activity: Activity?) {
        if (activity == null) return

        // Hides both the status and navigation bars and makes them transparent for a full-screen
        // view.
        ImmersionBar.with(activity, false)
            .reset()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .transparentBar()
            .init()
    }

    /**
     * 全屏沉浸式，变成透明的状态栏
     */
    @SuppressLint("NewApi")
    fun transparentStatusBar(activity: Activity?, isBlack: Boolean) {
        if (activity == null) return

        // isBlack true gives dark status bar text, false gives light text, over a transparent
        // status bar.
        ImmersionBar.with(activity, false)
            .reset()
            .statusBarDarkFont(isBlack)
            .transparentStatusBar()
            .init()
    }

    /**
     * 设置状态栏为白色背景，字体黑色
     */
    fun setStatusBarWhite(activity: Activity?) {
        if (activity == null) return
        // fitsSystemWindows(true) keeps the content laid out below the system bars instead of
        // under them.
        ImmersionBar
            .with(activity, false)
            .reset()
            .barColor("#ffffff")
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    fun setStatusBarBlack(activity: Activity?) {
        if (activity == null) return
        ImmersionBar
            .with(activity, false)
            .reset()
            .barColor("#1F1F23")
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Same colors as setStatusBarBlack but without fitsSystemWindows, so the content is not padded
     * for the bars.
     */
    fun setStatusBarBlackNoFit(activity: Activity?) {
        if (activity == null) return
        ImmersionBar
            .with(activity, false)
            .reset()
            .barColor("#1F1F23")
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .init()
    }


}
