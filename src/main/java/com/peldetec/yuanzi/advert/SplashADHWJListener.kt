/*
 * Callbacks for a SplashADHWJ; the shown code calls onNoAD, onADPresent, onADDismissed and
 * onADClicked.
 */
package com.peldetec.yuanzi.advert

interface SplashADHWJListener {
    /**
     * Receives the productId of a clicked type 1 advert.
     */
    fun onADClicked(id:Int)

    /**
     * 广告无效、拉取失败时会回调该方法
     */
    fun onNoAD(msg:String?)

    /**
     * 开屏广告展示成功（曝光成功）时调用
     *
     */
    fun onADPresent()
    /**
     * 开屏广告关闭回调
     */
    fun onADDismissed()
    /**
     * 跳过按钮点击时调用
     */
    fun onClickSkip()

    /**
     * 开屏广告曝光时调用
     */
    fun onADExposure()

    fun onADTick(time: Long)

    fun onADLoaded(expireTimestamp: Long)
}
