/*
 * Supplies a rule dialog's texts to LifeBaseDialogStylesRule: a fixed title, a localized confirm
 * label, and the body passed to the constructor. Tapping confirm runs no extra action here.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View
import com.sydator.life.utils.getString
import com.sydator.wangzhuan.common.R

class LifeDialogLifeShareRewardRule(activity: Activity?,private val content:String?) :
    LifeBaseDialogStylesRule(activity) {
    override fun getSureContent(): CharSequence? {
        return getString(R.string.module_life_abc_i_know)
    }

    override fun clickSure(v: View?) {
    }


    override fun getTitle(): CharSequence? {
        return "奖励规则"
    }

    override fun getContent(): CharSequence? = content

}
