/*
 * Wraps one page of live room records, each a mutable LiveRoomBean made of text and integer
 * fields.
 */
package com.lorrovia.data.common

class LiveRoomListBean {
    /**
     * Defaults to PageInfo(), so a new instance holds an empty room list rather than null.
     */
    var pageInfo: PageInfo<LiveRoomBean> = PageInfo()

    /**
     * Every field defaults to 0 or an empty string, so a room left unset never holds null.
     */
    class LiveRoomBean {
        var roomId: Int = 0
        var title: String = ""
        var liveType: Int = 0
        var startTime: String = ""
        var endTime: String = ""
        var roomClass: Int = 0
        var previewUrl: String = ""
        var liveImgUrl: String = ""
        var bannerImgUrl: String = ""
        var liveAccount: String = ""
        var livePullPath: String = ""
        var livePushUrl: String = ""
        var livePlayback: String = ""
        var createTime: String = ""
        var isDelete: Int = 0
        var likeNum: Int = 0
        var sort: Int = 0
        var source: Int = 0
        var hours: Int = 0
        var minutes: Int = 0
        var seconds: Int = 0
        var status: Int = 0
        var statusStr: String = ""
        var endTimeStr: String = ""
        var startTimeStr: String = ""

    }


}
