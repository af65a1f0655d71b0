/*
 * Base reward-video listener that sends Umeng events, naming each one by joining position with a
 * suffix and passing platform as the label. It is open and its lifecycle callbacks are empty, so
 * subclasses override only the ones they need.
 */
package com.peldetec.yuanzi.module.ad.helper

import android.content.Context
import com.galtedor.adsdk.video.RewardVideoAd
import com.umeng.analytics.MobclickAgent

open class RewardVideoListenerImp(
    val context: Context? = null,
    val position: String? = null,
    val platform: String? = null
) : RewardVideoAd.RewardVideoListener {
    override fun onADError(error: Int) {
        context?.run {
            MobclickAgent.onEvent(context, "${position}return_ok", platform)
        }
    }

    override fun onADCached() {
    }

    /**
     * A single show records the request_ok, return_ok and show events together, and nothing is
     * sent when context is null.
     */
    override fun onADShow() {
        context?.run {
            MobclickAgent.onEvent(context, "${position}request_ok", platform)
            MobclickAgent.onEvent(context, "${position}return_ok", platform)
            MobclickAgent.onEvent(context, "${position}show", platform)
        }
    }

    override fun onADClick() {
        context?.run {
            MobclickAgent.onEvent(context, "${position}click", platform)
        }
    }

    override fun onADClose() {

    }

    override fun onReward() {
    }

    override fun onVideoComplete() {
    }
}
