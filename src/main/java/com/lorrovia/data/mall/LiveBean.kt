/*
 * Holds one live room's data: stream and playback addresses, host details, timing values, counts
 * and a list of RoomProduct entries. Every property is nullable and starts as null, so readers
 * must handle values that are absent.
 */
package com.lorrovia.data.mall

class LiveBean {
    var createTime: String? = null
        private set
    var endTime: String? = null
        private set
    var liveAccount: String? = null
        private set
    var liveImgUrl: String? = null
        private set
    var livePlayback: String? = null
        private set
    var livePullPath: String? = null
        private set
    var livePushUrl: String? = null
        private set
    var liveType: Int? = null
        private set
    var liveUserHead: String? = null
        private set
    var liveUserId: Long? = null
        private set
    var liveUserName: String? = null
        private set
    var roomProductNum: Int? = null
        private set
    var roomId: Int? = null
        private set
    var startTime: String? = null
        private set
    var watchNum: Int? = null
        private set
    var previewUrl: String? = null
        private set
    var title: String? = null
        private set
    var isDelete: Int? = null
        private set
    var bannerImgUrl: String? = null
        private set
    var newLiveImgUrl: String? = null
        private set
    var roomProducts: List<RoomProduct>? = null
        private set
    /**
     * The hours, minutes and seconds values are stored separately. Nothing here derives them from
     * startTime or endTime.
     */
    var hours: Int? = null
        private set
    var minutes: Int? = null
        private set
    var seconds: Int? = null
        private set
    var roomClass: Int? = null
        private set
    /**
     * status is the only property with a public setter, so other code can change it after the bean
     * is filled.
     */
    var status: Int? = null
}
