/*
 * Holds one banner record as a mutable data class, so equals, hashCode, copy and componentN cover
 * all its fields.
 */
package com.lorrovia.data.common

/**
 * Only threeCategoryName lacks a default and must always be passed; ids default to -1, while the
 * counters are nullable strings starting at "0".
 */
data class BannerInfo(
        var bannerId: Int = -1, //bannerID
        var bannerName: String = "",//banner名称
        var weight: Int = 0,
        var bannerImg: String = "",
        var bannerType: Int = 0,
        var startTime: String = "",
        var endTime: String = "",
        var productId: String? = null,
        var shopId: Int = -1,
        var skipUrl: String? = null,
        var specialType: Int = -1,
        var specialRef: Int = -1,
        var versionNum: Int = -1,
        var showNum: String? = "0",
        var clickNum: String? = "0",
        var clickUserNum: String? = "0",
        var adminId: String = "0",
        var updateTime: String = "",
        var staus: String = "",
        var adminName: String? = null,
        var threeCategoryId: Int? = -1,
        var threeCategoryName: String?,
        var activityId: String? = null
)
