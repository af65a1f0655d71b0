/*
 * Gives LifeBaseDialogRightSure fixed Chinese texts for a location permission prompt: a refuse
 * label, an agree label and the question. The base class also receives the activity and the click
 * listener.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View

class LifeDialogPermissionHint(activity: Activity, listener: View.OnClickListener) : LifeBaseDialogRightSure(activity, listener) {

    override fun getCancelContent(): CharSequence {
        return "拒绝"
    }

    override fun getSureContent(): CharSequence {
        return "同意"
    }

    override fun getContent(): CharSequence {
        return "本地生活需要获取定位权限，是否同意开启？"
    }
}
