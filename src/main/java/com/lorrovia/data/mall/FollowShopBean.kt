package com.lorrovia.data.mall

/**
 * Posted on the EventBus when the user follows or unfollows a shop.
 */
class FollowShopBean {
    var shopId: Int = 0
    var isFollow: Boolean = false
}
