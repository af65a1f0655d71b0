package com.sydator.life.bean

/**
 * The goods list and goods search answer: the page sits in pageInfo.
 */
data class ECListResultBean(
    val pageInfo: ECGoodsListBean?
)
