/*
 * Groups open-screen and video ad position lists; both start empty, and each entry's fields are
 * read-only with declared defaults.
 */
package com.lorrovia.data.ad

/**
 * @desc   开屏位置
 */
class OpenScreenAd {
    val welfareOpenScreenAdvertisements: List<AdList> = ArrayList<AdList>()
    val welfareVideoAdvertisements: List<AdList> = ArrayList<AdList>()

    class AdList {
        val id: String = ""//ID
        val title: String = ""//标题
        val position: Int = -1
        val positionId: String = ""
    }
}
