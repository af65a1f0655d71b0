package com.peldetec.yuanzi.module.common.helper

/**
 * 根据商品的type转换成对应的mall类型: the partner mall a product comes from ("2", "3", "4")
 * as the INTENT_MALL_TYPE the union detail page takes; anything else gives -1.
 */
fun convertMallType(type: String?): Int {
    var mallType = -1
    when (type) {
        "2" -> mallType = 2
        "3" -> mallType = 3
        "4" -> mallType = 4
    }
    return mallType
}

@JvmName("convertMallTypeOf")
fun String.convertMallType(): Int = convertMallType(this)
