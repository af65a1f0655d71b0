package com.lorrovia.data.app.travel

class TravelMsgBean {
    //"mtime": "", //更新时间
    //"ctime": "", //录入时间
    //"positionType": "1", //位置类型（1-首页头部）
    //"content": "<h1>首页头部文字信息<h1>", //内容
    //"atoshiTravelMessages": [], //消息列表
    //"atoshiTravelMessageId": "6" //消息id
    class TravelMsgInfo {
        /**
         * The id and position type are strings, though they hold numbers.
         */
        val atoshiTravelMessageId: String = ""
        val content: String = ""
        val ctime: String = ""
        val mtime: String = ""
        val positionType: String = ""
    }

    /**
     * Starts empty, so iterating needs no null check.
     */
    val atoshiTravelMessages: ArrayList<TravelMsgInfo> = arrayListOf()
    companion object
}
