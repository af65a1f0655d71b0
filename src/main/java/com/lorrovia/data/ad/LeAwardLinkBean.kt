package com.lorrovia.data.ad

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only url has a default. Every other field, including nullable ones, must be passed explicitly.
 */
class LeAwardLinkBean(
    var type: Int,
    var title: String?,
    var intent: String?,
    var url: String?=null,
    var awardNum:String?,
    var desc: String?,
    var adSdk: IAdSdk?,
    var umengId: String

): MultiItemEntity {
    // Fixed at construction; later changes to type do not affect it
    override val itemType: Int = type

}
