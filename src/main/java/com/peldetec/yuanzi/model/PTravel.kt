/*
 * Presenter that plays a rewarded video and reports the outcome to the view through
 * loadGDTVideoEnd, passing back the caller's adType.
 */
package com.peldetec.yuanzi.model

import android.app.Activity

import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.utils.ToastUtils

/**
 * 激励视频相关
 */
class PTravel : BasePresenter<MTravel, ITravel>() {


    /**
     * 激励视频
     */
    fun showTravelVideo(videoType: Int, adType: Int) {
        // On error a "no ad fill" toast is shown and the view is told no reward was earned; on
        // close it gets the actual reward flag, with the same adType either way.
        AwardHelper.showAwardWelfware(context as Activity, videoType, adType, null, true, object : AwardHelper.AwardListener() {
            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                ToastUtils.showToast("暂无广告填充, 请稍后再试")
                mView.loadGDTVideoEnd(adType, false)
            }

            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                mView.loadGDTVideoEnd(adType, isGetReward)
            }
        })
    }

    fun showDialog() {

    }
}
