/*
 * Holds the target of a page jump as a mutable data class whose fields are all nullable.
 */
package com.lorrovia.data.common

/**
 * Every field can be omitted; the isNeedLogin and isFinish flags are strings, not booleans, and
 * specialType and tabIndex default to -1.
 */
data class CommonJumpBean(
        var router: String? = null,         //跳转到ARouter
        var outLink : String? = null,       //跳转到外部HTml
        var inlink : String? = null,        //跳转到内部HTml
        var params : String? = null,       //参数
        var isNeedLogin : String? = null,
        //需要登录
        var specialType : Int? = -1,         //跳转类型
        var isFinish : String? = null,       //true关闭当前页面
        var tabIndex: Int? = -1             //对应的tab底部index
)
