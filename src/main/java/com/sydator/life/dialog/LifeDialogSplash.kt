/*
 * Shows the dialog_life_splash layout as it is. initView wires nothing, so the dialog has only
 * what the layout defines.
 */
package com.sydator.life.dialog

import android.app.Activity
import com.sydator.life.R
import com.sydator.wangzhuan.common.dialog.LifeBaseDialog

class LifeDialogSplash : LifeBaseDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_life_splash
    }

    override fun initView(activity: Activity?) {

    }
}
