package com.sydator.life.bean

/**
 * None of these fields has SerializedName, so a name-based JSON parser reads each key as spelled;
 * renaming click_url or sales_tip changes the key read.
 */
data class ECGoodsDetailBean(
    val commission: String?,//可赚佣金
    val commissionRate: String?,//佣金比例
    val couponInfo: CouponInfo?,//优惠券信息
    val discount: String?,//到手价
    val sales_tip: String?,//已售数量，已售1233

    val goodsCarouselPictures: List<String>?,//商品轮播图链接地址集合
    val goodsDetailPictures: List<String>?,//商品详情图链接地址集合
    val goodsId: String?,//商品ID，用于获取商品详情
    val goodsName: String?,//商品标题
    val marketPrice: String?,//商品原价
    val price: String?,//商品券后价

    val url:String?, //商品链接地址
    val click_url:String?,
    val good_click_url:String?,
    val short_click_url:String?,
    val we_app_info: WeAppInfo?,
    val shopName: String?//店铺名称
)
