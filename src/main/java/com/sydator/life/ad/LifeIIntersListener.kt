/*
 * Callbacks through which IntersKSHelper relays interstitial ad events to callers.
 */
package com.sydator.life.ad

interface LifeIIntersListener {

    fun onADLoaded()
    fun onADError(code: String, errMsg: String?)
    fun onADOpened()
    fun onADClosed()
    fun onADExposure()
    fun onADClicked()
}
