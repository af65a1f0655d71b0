/*
 * Holds room statistics and is nested in RoomDestroyResultBean.result; counts and amounts are
 * nullable strings that default to null.
 */
package com.lorrovia.data.live

data class RoomDataBean(
    var watchNumber: String? = null,
    var liveTime: String? = null,
    var maxOnline: String? = null,
    var totalAmount: String? = null,
    var orderData: MutableList<RoomOrderDataBean>? = null
)
