package com.lorrovia.data.mall

/**
 * A shop's follow state and its details.
 */
class ShopAttentionBean {
    val isAttention: Int = 0  // not 0 when the user follows the shop
    var attention: Int = 0  // number of followers
    var resultMap: ShopInfoBean.ResultMapBean = ShopInfoBean.ResultMapBean()
}
