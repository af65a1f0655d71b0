/*
 * Defines the callbacks a splash-ad loader reports to its host, each tagged with a label naming
 * the ad source, along with the label constants themselves.
 */
package com.peldetec.yuanzi.module.ad.splash

interface ADListent {
    fun onClickAD(adType: String)
    fun onClickSkip(adType: String)
    fun onSuccess(adType: String)
    fun onFail(adType: String, msg: String?)
    fun onLoad(adType: String)
    fun adFinish(adType: String)
    /**
     * Unlike the other callbacks, this one carries an Int id instead of an adType label.
     */
    fun onClickHWJAD(id: Int)

    companion object {

        // These values are what arrives as adType; the loaders shown pass AD_TYPE_BAIDU,
        // AD_TYPE_BEIZI and AD_TYPE_LTS.
        const val AD_TYPE_FUSION = "融合"

        const val AD_TYPE_KUAICHUAN = "快传"
        const val AD_TYPE_KS = "快手"
        const val AD_TYPE_YLH = "优良汇"
        const val AD_TYPE_XUNFEI = "科大讯飞"
        const val AD_TYPE_LTS = "洛塔斯"
        const val AD_TYPE_XINYI = "新义"
        const val AD_TYPE_YD = "亿典"
        const val AD_TYPE_BEIZI = "BeiZi"
        const val AD_TYPE_BAIDU = "百度"
        const val AD_TYPE_KC = "快传(神蓍)"

        //多牛
        const val AD_TYPE_DN = "多牛"
        //赋能
        const val AD_TYPE_FN = "赋能"
        const val AD_TYPE_UBIX = "Ubix"
        const val AD_TYPE_HWJ = "好物聚"
        //穿山甲
        const val AD_TYPE_CSJ = "穿山甲"
        const val AD_TYPE_OW = "oneWay"
        const val AD_TYPE_SIGMOB = "Sigmob"
        const val AD_TYPE_TOBID = "ToBid"


        const val AD_KP_TYPE = "ad_kp_ok"
        const val AD_KP_REQUEST = "ad_kp_request"
        const val AD_KP_FIll = "ad_kp_fill"
        const val AD_KP_CLICK = "ad_kp_click"
    }
}
