package com.sydator.life.bean

/**
 * One page of goods; pageNum starts at 1.
 */
data class ECGoodsListBean(
    val pageNum: Int?,
    val isLastPage: Boolean?,
    val list: List<ECGoodsBean>?
)
