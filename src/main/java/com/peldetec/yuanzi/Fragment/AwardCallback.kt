/*
 * Keeps MineFragment's background and water animations paused while a reward ad is up, and resumes
 * them when the ad closes or fails. A close that grants the reward then asks the fragment to start
 * mining.
 */
package com.peldetec.yuanzi.Fragment

import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener

class AwardCallback(private val fragment: MineFragment) : AwardHelper.AwardListener() {
    override fun onLoad(display: IAdDisplay<IAwardListener>?) {
        super.onLoad(display)
        fragment.binding.loginbg?.pause()
        fragment.binding.wvWater.stopAnimation()
    }

    override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
        super.onClose(display, isGetReward)
        fragment.binding.loginbg?.resume()
        fragment.binding.wvWater.startAnimation()
        // Mining starts only after the animations are back on, and only when the reward was
        // earned.
        if (isGetReward) {
            fragment.requestStartMining()
        }
    }

    override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
        super.onError(display, code, msg)
        fragment.binding.loginbg?.resume()
        fragment.binding.wvWater.startAnimation()
    }
}
