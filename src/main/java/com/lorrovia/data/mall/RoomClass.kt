package com.lorrovia.data.mall

/**
 * A class of live-room goods: its id and the name shown on its tab.
 */
data class RoomClass(
    val id: Int = 0,
    val name: String = ""
)
