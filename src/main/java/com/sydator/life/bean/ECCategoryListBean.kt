package com.sydator.life.bean

/**
 * 用于返回分类列表数据
 * */
data class ECCategoryListBean(
    val list: List<ECCategoryBean>? //分类列表
)
