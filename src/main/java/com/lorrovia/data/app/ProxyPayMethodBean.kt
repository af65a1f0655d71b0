package com.lorrovia.data.app

/**
 * Describes one proxy payment method. Every field is nullable, so absent data yields null.
 */
data class ProxyPayMethodBean(
 val payType:Int?,
 val payText:String?,
 val flag:Int?,
 val balance:String?,
 val des:String?,
 val iconUrl:String?
)
