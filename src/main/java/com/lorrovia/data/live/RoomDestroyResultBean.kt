package com.lorrovia.data.live

/**
 *  关闭直播返回结果
 */
data class RoomDestroyResultBean(
    var result: RoomDataBean? = null
)
