package com.evvefen.sdk.utils

/**
 * 加载图片回调
 */
interface GlideImageLoadCallback {
    /**
     * 加载完毕
     */
    fun onResourceReady(bitmapWidth: Int, bitmapHeight: Int)
}
