package com.lorrovia.data.live

/**
 * The users muted in a room.
 */
class LiveMuteListBean {
    var list: MutableList<LiveMuteUserBean> = ArrayList()
}
