/*
 * Holds an optional image URL and an optional video URL, both null by default.
 */
package com.lorrovia.data.mall

data class LiveDefaultBean(
    val imgUrl: String? = null,
    val videoUrl: String? = null
)
