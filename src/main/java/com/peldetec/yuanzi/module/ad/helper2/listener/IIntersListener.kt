package com.peldetec.yuanzi.module.ad.helper2.listener

/**
 *
 * @Description:     返回插屏的监听
 */
interface IIntersListener {
    /**
     * 广告曝光回调
     */
    fun onADExposure()

    /**
     * 广告被点开回调
     */
    fun onADOpened()

    /**
     * 广告准备好了
     */
    fun onADLoaded()

    /**
     * 广告拉取请求失败
     */
    fun onADError(code: String?, errMsg: String?)

    /**
     * 广告被点击
     */
    fun onADClicked()

    /**
     * 广告关闭了
     */
    fun onADClosed()
}
