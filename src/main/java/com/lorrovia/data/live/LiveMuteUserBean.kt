package com.lorrovia.data.live

/**
 * A user muted (muteStatus "1") or not in a room.
 */
class LiveMuteUserBean {
    var roomId: String = ""
    var userId: String = ""
    var userName: String? = null
    var muteStatus: String = ""
}
