package com.lorrovia.data.live

/**
 * Whether the current user is muted in a room ("1" muted).
 */
class LiveCurrentMuteBean {
    var entity: String? = null
    var list: MutableList<LiveMuteUserBean> = ArrayList()
}
