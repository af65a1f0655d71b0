package com.lorrovia.data.mall

/**
 * One line of the running-text (marquee) list; jumpType 1 opens a product, 2 an activity, -1 nothing.
 */
class MultiTypeBean {
    var contentText: String = ""
    var jumpType: Int = 0
    var jumpId: Int = 0
}
