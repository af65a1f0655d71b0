/*
 * Applies preset status-bar and navigation-bar styles to an Activity through ImmersionBar, one
 * style per method. Each method does nothing for a null Activity. Otherwise it calls reset() first
 * so options from an earlier call on the same Activity don't carry over, then applies its own
 * options, which take effect at the final init().
 */
package com.lannotor.video.manager

import android.app.Activity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述 状态栏
 */
object LiveStatusManager {

    /**
     * Hides the bars with FLAG_HIDE_BAR and makes them transparent, so content fills the whole
     * screen.
     */
    fun transparentStatusBarFullScreen(activity: Activity?) {
        activity?.run {
            ImmersionBar.with(activity).run {
                reset()
                hideBar(BarHide.FLAG_HIDE_BAR)
                transparentBar()
                init()
            }
        }
    }

    /**
     * isBlack picks dark status-bar icons (true) or light ones (false) over a transparent status
     * bar; the navigation bar keeps its reset state.
     */
    fun transparentStatusBar(activity: Activity?, isBlack: Boolean) {
        activity?.run {
            ImmersionBar.with(activity).run {
                reset()
                statusBarDarkFont(isBlack)
                transparentStatusBar()
                init()
            }
        }
    }

    fun setStatusBarWhite(activity: Activity?) {
        activity?.run {
            ImmersionBar.with(activity).run {
                reset()
                barColor("#ffffff")//状态栏颜色
                statusBarDarkFont(true)
                navigationBarDarkIcon(true)
                // fitsSystemWindows keeps content laid out below the bars instead of under them.
                fitsSystemWindows(true)
                init()
            }
        }
    }

    fun setStatusBarBlue(activity: Activity?) {
        activity?.run {
            ImmersionBar.with(activity).run {
                reset()
                barColor("#00A0EA") //状态栏颜色
                statusBarDarkFont(false)
                navigationBarDarkIcon(true)//底部导航栏
                fitsSystemWindows(true)
                init()
            }
        }
    }

    fun setStatusBarBlack(activity: Activity?) {
        activity?.run {
            ImmersionBar.with(activity).run {
                reset()
                barColor("#1F1F23") //状态栏颜色
                statusBarDarkFont(false)
                navigationBarDarkIcon(true)//底部导航栏
                fitsSystemWindows(true)
                init()
            }
        }
    }

    /**
     * Same colour and icon settings as setStatusBarBlack but without fitsSystemWindows, so content
     * can extend under the bars.
     */
    fun setStatusBarBlackNoFit(activity: Activity?) {
        activity?.run {
            ImmersionBar.with(activity).run {
                reset()
                barColor("#1F1F23") //状态栏颜色
                statusBarDarkFont(false)
                navigationBarDarkIcon(true)//底部导航栏
                init()
            }
        }
    }
}
