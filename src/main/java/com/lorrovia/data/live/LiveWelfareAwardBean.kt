/*
 * Holds one welfare award record, the element type of LiveWelfareFinishResultBean's
 * liveWelfareRecordList. Every field is a nullable String, so amounts, dates and status arrive
 * unparsed.
 */
package com.lorrovia.data.live

data class LiveWelfareAwardBean(
    var id: String?,
    var liveAccount: String?,
    var liveWelfareId: String?,
    var userId: String?,
    var welfareType: String?,
    var awardType: String?,
    var awardTypeName: String?,
    var awardAmount: String?,
    var awardDate: String?,
    var awardTime: String?,
    var awardStatus: String?,
    var createTime: String?,
    var updateTime: String?,
    var userMobile: String?,
    var userName: String?,
)
