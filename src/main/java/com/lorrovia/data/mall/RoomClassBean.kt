package com.lorrovia.data.mall

/**
 * roomClass has no default, so every construction must supply it.
 */
data class RoomClassBean(
        val roomClass: List<RoomClass>
)
