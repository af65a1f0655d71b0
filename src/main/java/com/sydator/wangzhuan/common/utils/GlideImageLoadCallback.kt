/*
 * Receives the pixel width and height of a bitmap once it has decoded.
 */
package com.sydator.wangzhuan.common.utils

interface GlideImageLoadCallback {
    fun onResourceReady(bitmapWidth: Int, bitmapHeight: Int)
}
