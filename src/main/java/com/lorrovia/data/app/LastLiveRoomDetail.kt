/*
 * Pairs an optional live room with a fallback room URL that is empty by default.
 */
package com.lorrovia.data.app

class LastLiveRoomDetail {

    var entity: LiveRoomBean?=null

    var defaultRoomUrl:String=""
}
