package com.lorrovia.data.mall

/**
 * A link to share (a product, an activity, a group buy ...); each call fills the field it names.
 */
class UrlBean {
    var url: String = ""
    var shareUrl: String = ""
    var activityShareUrl: String = ""
    var ptUrl: String = ""
}
