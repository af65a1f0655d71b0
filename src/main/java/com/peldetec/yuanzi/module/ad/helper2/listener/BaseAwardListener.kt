/*
 * Turns ad lifecycle callbacks into debug logs and analytics events. Load start, load success and
 * exposure each send a MobclickAgent event whose id is the position followed by a fixed suffix,
 * with the platform as the label. Close is passed on to the subclass's onClose, and every other
 * callback only logs.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener

import android.content.Context
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent

abstract class BaseAwardListener(var context: Context? = null, private val position:String? = null, private val platform: String? = null) : IAwardListener {

    init {
        KLog.d("","$context,$platform, $position")
    }

    override fun onLoadStart() {
        KLog.d("","")
        // With position "splash_" the event id is "splash_request_ok". A null position gives
        // "nullrequest_ok", and a null context skips the event.
        context?.let { MobclickAgent.onEvent(it, "${position}request_ok", platform) }
    }

    override fun onLoadSuccess() {
        KLog.d("","")
        context?.let { MobclickAgent.onEvent(it, "${position}return_ok", platform)  }
    }

    override fun onShowStart() {
        KLog.d("","$platform, $position")
    }

    override fun onShowEnd() {
        KLog.d("","$platform, $position")
    }

    override fun onExpose() {
        KLog.d("","$platform, $position")
        context?.let { MobclickAgent.onEvent(it, "${position}show", platform) }
    }

    override fun onReward() {
        KLog.d("","$platform, $position")
    }

    override fun onAdClick() {
        KLog.d("","$platform, $position")
    }

    override fun onAdClose() {
        KLog.d("","$platform, $position")
        onClose()
    }

    override fun onError(code: String?, errMsg: String?) {
        KLog.d("","onError: $platform, $position, $code, $errMsg")
    }

    abstract fun onClose()

}
