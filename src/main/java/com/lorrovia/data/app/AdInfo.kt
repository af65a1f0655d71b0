/*
 * Holds a video ad's type and an optional nested AdV with video, image, jump links and slogan.
 */
package com.lorrovia.data.app

/*
 * 视频广告信息
 */
class AdInfo {
    val adType: Int? = null
    val adv: AdV? = null

    class AdV {
        val videoUrl: String? = null
        val videoPic: String? = null
        val jumpUrl: String? = null
        val slogan: String? = null
        val jumpUrl2H5: String? = null
    }
}
