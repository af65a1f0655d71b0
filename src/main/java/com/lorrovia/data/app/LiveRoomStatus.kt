/*
 * Maps integer live-room status codes 1 to 3 to enum constants, each with a display description.
 */
package com.lorrovia.data.app

enum class LiveRoomStatus(val code: Int, val description: String) {
    /**
     * 未开始
     */
    NOT_STARTED(1, "未开始"),

    /**
     * 直播中
     */
    LIVE_PLAYING(2, "直播中"),

    /**
     * 已完成
     */
    COMPLETED(3, "已完成");

    companion object {
        fun fromCode(code: Int): LiveRoomStatus? {
            return values().find { it.code == code }
        }

        /**
         * 根据状态码获取描述
         */
        fun getDescription(code: Int): String {
            // An unknown code makes fromCode return null, so the fixed fallback text is used
            // instead.
            return fromCode(code)?.description ?: "未知状态"
        }
    }
}
