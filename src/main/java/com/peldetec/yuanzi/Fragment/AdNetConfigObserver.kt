/*
 * Routes an ad-config response to one of two MineFragment handlers. It picks the handler by the
 * stored IS_VIP flag, read when the response arrives.
 */
package com.peldetec.yuanzi.Fragment

import androidx.fragment.app.FragmentActivity

import com.lorrovia.data.app.AdInfo
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool

/**
 * 广告部分
 */
class AdNetConfigObserver(
    private val fragment: MineFragment,
    activity: FragmentActivity
) : MyObserver<AdInfo?>(activity) {

    override fun onSuccess(t: AdInfo?) {
        // A null AdInfo is passed on unchanged to whichever handler is picked.
        if (PrefTool.getBoolean("IS_VIP")) {
            fragment.handleVipUserAd(t)
        } else {
            fragment.handleNormalUserAd(t)
        }
    }

}
