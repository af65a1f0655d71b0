/*
 * Pairs a Long effectiveTime with isView, which is text, not Boolean.
 */
package com.evvefen.sdk.bean

data class VideoPlayConfig(
    val effectiveTime:Long,
    val isView:String
)
