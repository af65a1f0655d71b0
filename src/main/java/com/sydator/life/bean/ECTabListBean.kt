package com.sydator.life.bean

/**
 * 电商页的标签列表
 */
data class ECTabListBean(
    val list: ArrayList<ECTabBean>?
)
