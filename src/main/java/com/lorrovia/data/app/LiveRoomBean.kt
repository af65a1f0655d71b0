package com.lorrovia.data.app

/**
 * 直播间
 */
class LiveRoomBean {
    var roomId: Int = 0
    var title: String = ""

    //开始时间
    var startTime: String = ""

    //结束时间
    var endTime: String = ""

    //小时
    var hours: Int = 0

    //分钟
    var minutes: Int = 0

    //秒
    var seconds: Int = 0

    //预览地址
    var previewUrl: String = ""

    //封面图片
    var liveImgUrl: String = ""

    //直播间banner图片
    var bannerImgUrl: String = ""

    //观看直播地址
    var livePullPath: String = ""

    //直播推流地址
    var livePushUrl: String = ""
    var source: Int = 0
    var sort: Int = 0

    //直播回放地址
    var livePlayback: String = ""
    var likeNum: Int = 0
    var status: Int = 0 //直播状态 1:未开始 2:预告中 5:直播中 6:结束中

    /**
     * Both derived values are computed from status on every read, so they always follow the
     * current status.
     */
    val statusEnum: LiveRoomStatus?
        get() = LiveRoomStatus.fromCode(status)

    val statusDescription: String
        get() = LiveRoomStatus.getDescription(status)

    //是否删除
    var isDelete: Int = 0

    //直播间产品列表
    var roomProducts: List<LiveRoomProductBean.LiveRoomProduct>? = null

    //"添加日期"
    var createTime: String = ""

    //'操作人'
    var liveAccount: String = ""

    //"直播间分类  1:推荐  2:普通"
    var roomClass: Int = 0
    var liveType: Int = 0
    /**
     * These text fields are stored as given and are not derived from status, startTime or endTime;
     * nothing here keeps them in sync.
     */
    var statusStr: String = ""
    var endTimeStr: String = ""
    var startTimeStr: String = ""
}
