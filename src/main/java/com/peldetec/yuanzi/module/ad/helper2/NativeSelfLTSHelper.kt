/*
 * Declares an image-and-text ad helper, but every method body is empty: isLoadable() returns
 * false, load() requests nothing and every video callback is ignored.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.view.ViewGroup
import com.galtedor.adsdk.video.FullVideoAd
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener

/**
 * @desc: 洛塔斯图文帮助类
 *
 */
class NativeSelfLTSHelper(val activity: Activity, val container: ViewGroup, val posId: String) : IBaseHelper,
    IAdDisplay<INativeSelfListener>, FullVideoAd.FullVideoListener {

    override fun isLoadable(): Boolean {
        return false
    }

    override fun platform(): String {
        return "洛塔斯图文"
    }

    override fun postId(): String {
        return posId
    }

    override fun initSDK() {

    }

    /**
     * The listener is neither stored nor called, so a caller of show() receives no render, error
     * or close event from this helper.
     */
    override fun show(listener: INativeSelfListener) {

    }

    override fun load() {

    }

    override fun onADCached() {

    }

    override fun onADClick() {

    }

    override fun onADClose() {

    }

    override fun onADError(p0: Int) {

    }

    override fun onADShow() {

    }

    override fun onSkipped() {

    }

    override fun onVideoComplete() {

    }

    override fun vipGetAwardSuccess(amount: String) {

    }
}
