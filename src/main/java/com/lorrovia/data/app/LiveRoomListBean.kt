/*
 * Wraps one page of live rooms; pageInfo starts as an empty PageInfo rather than null.
 */
package com.lorrovia.data.app

import com.lorrovia.data.common.PageInfo

/**
 * 直播间列表
 */
class LiveRoomListBean {
    var pageInfo: PageInfo<LiveRoomBean> = PageInfo()
}
