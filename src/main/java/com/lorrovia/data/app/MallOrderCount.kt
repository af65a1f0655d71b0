package com.lorrovia.data.app

/**
 * How many of the user's orders wait in each state, and the browsing count.
 */
class MallOrderCount {
    var count: Int = 0
    var waitPayCount: Int = 0
    var waitSendCount: Int = 0
    var waitReceiveCount: Int = 0
    var waitEvaluateCount: Int = 0
    var portionSendCount: Int = 0
}
