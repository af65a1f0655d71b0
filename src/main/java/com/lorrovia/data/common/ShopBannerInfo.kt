/*
 * Holds an optional list of BannerInfo entries; the list itself may be null.
 */
package com.lorrovia.data.common

data class ShopBannerInfo(
    val banners: List<BannerInfo>?
)
