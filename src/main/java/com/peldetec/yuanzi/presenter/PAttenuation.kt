/*
 * Maps an attenuation level to its image and to the next lower level; levels 0, 5, 10 and 20 are
 * handled, and any other value falls back to level 0.
 */
package com.peldetec.yuanzi.presenter

import com.lorrovia.inter.R
import com.peldetec.yuanzi.iview.IAttenuation
import com.peldetec.yuanzi.model.MAttenuation
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter

class PAttenuation : BasePresenter<MAttenuation, IAttenuation>() {

    fun getAttenuationImage(level: Int): Int {
        return when (level) {
            0 -> R.mipmap.ic_attenuation_0
            5 -> R.mipmap.ic_attenuation_5
            10 -> R.mipmap.ic_attenuation_10
            20 -> R.mipmap.ic_attenuation_20
            else -> R.mipmap.ic_attenuation_0
        }
    }

    /**
     * Steps down one level: 20 gives 10, 10 gives 5, and 5, 0 or any unknown value gives 0, so
     * repeated calls end at 0 and stay there.
     */
    fun getNextAttenuation(level: Int): Int {
        return when (level) {
            10 -> 5
            20 -> 10
            else -> 0
        }
    }
}
