/*
 * Splash dialog that inflates its layout and adds no behavior of its own.
 */
package com.lannotor.video.dialog

import android.app.Activity

import com.lannotor.video.R

class LifeDialogSplash : LiveBaseDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_live_splash
    }

    override fun initView(activity: Activity) {
    }

}
