/*
 * Mutable advert record with time window, status and validity flags, image, weight and pop-up
 * count, all defaulting to non-null values.
 */
package com.lorrovia.data.app

class AdvertInfoBean {
    var id: Int = 1
    var startTime: String = ""
    var endTime: String = ""
    var type: Int = 0               // 1弹窗广告
    var status: Int = 0             // 0关闭1生效
    var productType: Int = 0        // 2资讯
    var productId: Int = 0
    /**
     * Has a fixed non-empty default, unlike the other string fields.
     */
    var img: String = "https://images.example/shop_images/fa554255-6d87-43fc-ae23-190777ef212f.jpg"   // 图片
    var weight: Int = 0             // 权重
    var ejectNum: Int = 0           // 弹出次数
    var createTime: String = ""
    var updateTime: String = ""
    var isInvalid: Int = 0          // 0有效1无效
    var isDelete: Int = 0
}
