/*
 * Combines a nullable RoomListBean with a required LiveDefaultBean in one data class.
 */
package com.lorrovia.data.mall

data class LiveListBean(
        val list: RoomListBean?,
        val resultMap: LiveDefaultBean
)
