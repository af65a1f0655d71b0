/*
 * Gives interstitial ad callbacks defaults that only write a debug log, so a subclass implements
 * just onClose, which onADClosed calls after logging.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener

import android.content.Context
import com.socks.library.KLog

abstract class BaseIntersListener(private val context: Context) : IIntersListener {

    override fun onADExposure() {
        KLog.d("","")
    }

    override fun onADOpened() {
        KLog.d("","")
    }

    override fun onADLoaded() {
        KLog.d("","")
    }

    override fun onADError(code: String?, errMsg: String?) {
        KLog.d("","$code, $errMsg")
    }

    override fun onADClicked() {
        KLog.d("","")
    }

    override fun onADClosed() {
        KLog.d("","")
        onClose()
    }

    abstract fun onClose()
}
