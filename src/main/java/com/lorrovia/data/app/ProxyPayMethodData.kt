package com.lorrovia.data.app

/**
 * Wraps a nullable list of proxy payment methods, so callers must handle a null list.
 */
data class ProxyPayMethodData(
   val payMethods:List<ProxyPayMethodBean>?
)
