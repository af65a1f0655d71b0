/*
 * Describes an app release; two computed properties turn the string codes appTag and forceUpgrade
 * into enums, falling back to UNKNOWN for any unrecognized code.
 */
package com.lorrovia.data.app

data class Version(
    var appName: String = "",
    var appTag: String = "", // 10 直接下载  11 官网
    var androidVersion: String = "",
    var androidInfo: String = "", // Android 版本描述
    var androidUrl: String = "", // Android 包下载地址
    var downloadPage: String = "", // Android 包下载页面
    var forceUpgrade: String = "" // 是否强制更新  10 强制更新  20:建议更新
){
    /**
     * 获取appTag枚举
     * 未知取值时返回 UNKNOWN
     */
    val appTagEnum: AppTag
        get() = when (appTag) {
            "10" -> AppTag.DIRECT_DOWNLOAD
            "11" -> AppTag.OFFICIAL_SITE
            else -> AppTag.UNKNOWN
        }

    /**
     * Recomputed on each read; for example the default empty forceUpgrade yields UNKNOWN, as does
     * any code other than the two listed.
     */
    val forceUpgradeEnum: ForceUpgrade
        get() = when (forceUpgrade) {
            "10" -> ForceUpgrade.FORCE
            "20" -> ForceUpgrade.SUGGEST
            else -> ForceUpgrade.UNKNOWN
        }
}
