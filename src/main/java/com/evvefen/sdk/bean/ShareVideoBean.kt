/*
 * Holds an optional share URL and an optional parameter string.
 */
package com.evvefen.sdk.bean

data class ShareVideoBean(val shareUrl:String ?,val param:String ?)
