/*
 * Wraps Glide loads into an ImageView or a sized Bitmap request; each Activity variant first
 * returns if isDestroy finds the Activity null, finishing or destroyed.
 */
package com.lannotor.video.util

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * description Glide图片加载
 */
//加载图片--url
fun liveGlideImage(act: Activity?, url:String?, view: ImageView?) {
    // Returning on a null act is what keeps the later act!! from throwing.
    if (isDestroy(act)) return

    if (view != null){
        Glide.with(act!!).load(url).into(view)
    }
}
//加载图片--url
fun liveGlideImage2(url:String?, view: ImageView?) {

    if (view != null){
        // Glide is bound to the view itself, so no Activity check runs here.
        Glide.with(view).load(url).into(view)
    }
}

//加载图片--本地 resourceId
fun liveGlideImage(act: Activity?, resourceId: Int, view: ImageView?) {
    if (isDestroy(act)) return
    view?.let {
        try {
            // Any exception here is swallowed, so the view simply gets no image.
            Glide.with(act!!).load(ContextCompat.getDrawable(act,resourceId)).into(it)
        }catch (e: Exception) { }
    }
}

//加载部分图片----获取大小
fun glideImageLoadBitmap(resourceId: Int, act: Activity?, width: Int, height: Int, requestListener: RequestListener<Bitmap?>) {
    if (isDestroy(act)) return

    // submit loads a width-by-height Bitmap without a view; results reach only requestListener.
    Glide.with(act!!).asBitmap().load(resourceId).listener(requestListener).submit(width,height)
}

fun glideImageLoadBitmap(url: String?, act: Activity?, width: Int, height: Int, requestListener: RequestListener<Bitmap>) {
    if (isDestroy(act)) return

    Glide.with(act!!).asBitmap().load(url).listener(requestListener).submit(width,height)
}


fun isDestroy(act: Activity?): Boolean {
    return null == act || act.isFinishing || act.isDestroyed
}
