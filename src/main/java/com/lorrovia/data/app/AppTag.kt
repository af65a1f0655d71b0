/*
 * Download-source tags: direct download, official site, or UNKNOWN.
 */
package com.lorrovia.data.app

enum class AppTag {
    DIRECT_DOWNLOAD,//直接下载
    OFFICIAL_SITE,//官方网站
    UNKNOWN,
}
