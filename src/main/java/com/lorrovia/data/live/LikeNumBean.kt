/*
 * Holds one optional total like count, which starts as null.
 */
package com.lorrovia.data.live

class LikeNumBean {
    val totalLikeNum: Int? = null
}
