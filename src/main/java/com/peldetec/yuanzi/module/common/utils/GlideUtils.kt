/*
 * Thin wrappers start Glide loads into an ImageView: URLs, drawable resource ids, GIFs, and
 * bitmaps decoded with an SVG listener. One helper clears a view's request. Each wrapper first
 * passes its Context to isValidContext and does nothing when that returns false, so the view keeps
 * what it showed. The WithSize variants rewrite the URL through getImageWithSize before loading.
 */
package com.peldetec.yuanzi.module.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.widget.svg.SvgSoftwareLayerSetter

fun glideImage(context: Context?, url: String?, view: ImageView) {
    if (isValidContext(context)) {
        Glide.with(context!!).load(url).into(view)
    }
}

// The receiver form some callers use (context.glideImage(url, view)).
@JvmName("glideImageOn") fun Context?.glideImage(url: String?, view: ImageView) = glideImage(this, url, view)
@JvmName("glideImageOn") fun Context.glideImage(resourceId: Int, view: ImageView) = glideImage(this, resourceId, view)
@JvmName("glideImageOn") fun Context?.glideImage(url: String?, errorResId: Int, view: ImageView) = glideImage(this, url, errorResId, view)

fun glideImage(context: Context?, url: String?, options: RequestOptions, view: ImageView) {
    if (isValidContext(context)) {
        Glide.with(context!!).load(url).apply(options).into(view)
    }
}

fun glideImage(context: Context, resourceId: Int, view: ImageView) {
    if (isValidContext(context)) {
        Glide.with(context).load(resourceId).into(view)
    }
}

fun glideImage(context: Context?, url: String?, errorResId: Int, view: ImageView) {
    if (isValidContext(context)) {
        // errorResId is shown only if the load fails. Unlike glideImageWithSize, it is not also
        // set as a placeholder.
        Glide.with(context!!).load(url).error(errorResId).into(view)
    }
}

fun glideImageForSvg(url: String?, view: ImageView?) {
    // The Context is taken from the view itself. Decoding is forced to Bitmap, and
    // SvgSoftwareLayerSetter is attached as the request listener.
    val context = view?.context
    if (isValidContext(context)) {
        Glide.with(context!!)
            .`as`(Bitmap::class.java)
            .listener(SvgSoftwareLayerSetter()) // 设置SVG视图的监听器
            .load(url)
            .into(view!!)
    }
}


fun glideImage2(url: String?, view: ImageView?) {
    val context = view?.context
    if (isValidContext(context)) {
        Glide.with(context!!).load(url).into(view!!)
    }
}


fun glideGif(context: Context?, url: String?, view: ImageView?) {
    if (view != null) {
        if (isValidContext(context)) {
            Glide.with(context!!).asGif().load(url).into(view)
        }
    }
}

fun glideGif(context: Context?, resourceId: Int?, view: ImageView?) {
    if (view != null) {
        if (isValidContext(context)) {
            Glide.with(context!!).asGif().load(resourceId).into(view)
        }
    }
}

fun clearGif(context: Context?, view: ImageView?) {
    if (view != null) {
        if (isValidContext(context)) {
            try {
                // Exceptions from clear are printed and swallowed, so a failing clear never
                // propagates to the caller.
                Glide.with(context!!).clear(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun glideImageWithSize(context: Context?, view: ImageView?, url: String?) {
    if (view != null) {
        if (isValidContext(context)) {
            Glide.with(context!!).load(getImageWithSize(url)).into(view)
        }
    }
}

fun glideImageWithSize(context: Context?, view: ImageView?, url: String?, resourceId: Int) {
    if (view != null) {
        if (isValidContext(context)) {
            // resourceId serves both as the placeholder during loading and as the error image on
            // failure.
            Glide.with(context!!).load(getImageWithSize(url)).error(resourceId)
                .placeholder(resourceId).into(view)
        }
    }
}


/**
 * 为图片地址追加 OSS 缩放参数(宽 800)
 */
fun getImageWithSize(url: String?): String {
    // Null gives "" and an empty string returns as itself, so UrlBuilder only ever receives
    // non-empty input.
    if (TextUtils.isEmpty(url)) return url ?: ""
    val builder = UrlBuilder(url ?: "")
    builder.append("x-oss-process", "image/resize,w_800")
    return builder.build()
}
