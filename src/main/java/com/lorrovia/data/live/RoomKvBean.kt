/*
 * Holds one nullable key/value string pair; both default to null, so RoomKvBean() starts empty.
 */
package com.lorrovia.data.live

data class RoomKvBean(
    var key: String? = null,
    var value: String? = null
)
