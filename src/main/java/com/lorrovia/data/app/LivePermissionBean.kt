package com.lorrovia.data.app

/**
 * 直播权限检测
 */
class LivePermissionBean {
    /**
     * Only 0 and 1 have a defined meaning for this field.
     */
    var entity: Int = 0 //0, "没有权限" 1,"有权限"
}
