package com.lorrovia.data.app

/**
 * The icon list is mutable and may be null.
 */
data class HomeIconConfiguration(
    var homeIconConfigurations: MutableList<HomeIcon>? = null
) {
    class HomeIcon {
        var id: String? = null

        // 1、平台2、app3、原盒子平台4、小程序
        var productSourceType: String? = null// 图标所在的应用来源平台
        /**
         * status, skipType and skipId are Strings, so compare them against "1", not the Int 1.
         */
        var status: String? = null // 状态 0禁用，1启用,2 直接不在界面展示
        var seat: Int = 0// 图标所在位置
        var position: String? = null // 当前服务器环境下的UI接入位置
        var title: String? = null// 标题
        var image: String? = null// 图标
        var skipType:String? = null
        var skipId:String? = null
        var link: String? = null // 跳转链接
        var advertisingUnitId: String? = null
        var miniId: String? = null // 原始id(productId 或 从实表主键， 跳转小程序时需要)
        var name: String? = null
    }
}
