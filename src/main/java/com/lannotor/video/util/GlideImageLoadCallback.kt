/*
 * One-method callback that receives a bitmap's width and height as ints.
 */
package com.lannotor.video.util

/**
 * description 图片加载完成回调，返回图片宽高
 */
interface GlideImageLoadCallback {
    fun onResourceReady(bitmapWidth: Int,bitmapHeight: Int)
}
