/*
 * Thin wrappers that start Glide loads from URLs, resource ids or drawables, either into
 * ImageViews or into background bitmap targets. Loads tied to an Activity check isDestroy first,
 * because Glide rejects requests for a destroyed activity. Most view-based loads wrap the call in
 * a try and ignore any exception. The preview loaders skip the disk cache and decode at full size,
 * and the GIF loader plays once and forwards its start and end to the caller.
 */
package com.evvefen.sdk.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evvefen.sdk.expand.context

/**
 * 加载Image
 */
fun glideImage(act: Activity?, url: String?, view: ImageView?) {
    // A null, finishing or destroyed activity, or a null view, silently skips the load. Past this
    // check the activity is non-null.
    if (!isDestroy(act) && view != null) {
        Glide.with(act!!).load(url).into(view)
    }
}

/**
 * 加载Image
 */
fun glideImage2(url: String?, view: ImageView?) {
    try {
        if (view != null) {
            // Glide.with(view) ties the request to the view's host lifecycle, and any exception is
            // discarded.
            Glide.with(view).load(url).into(view)
        }
    } catch (e: Exception) {
    }
}

/**
 * 加载gif图片
 */
fun glideImageLoadGif(resource: Int, view: ImageView?, animationCallback: Animatable2Compat.AnimationCallback) {
    if (view == null) return
    // Uses the imported context rather than the view, so the request's lifecycle follows that
    // context.
    Glide.with(context).asGif().load(resource).addListener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
            e?.printStackTrace()
            // Returning true marks the failure as handled, so Glide does not pass it to the
            // target. The caller's animation callback is never called on failure.
            return true
        }

        override fun onResourceReady(resource: GifDrawable, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            resource.registerAnimationCallback(object: Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable?) {
                    super.onAnimationStart(drawable)
                    animationCallback.onAnimationStart(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    // Unregisters itself when the single loop ends, so the caller hears one start
                    // and one end per load.
                    resource.unregisterAnimationCallback(this)
                    animationCallback.onAnimationEnd(drawable)
                }
            })
            // Plays one loop and start() begins it at once. Returning false below still lets Glide
            // set the drawable on the view.
            resource.setLoopCount(1)
            resource.start()
            return false
        }

    }).into(view)
}

/**
 * 加载Image
 */
fun glideImage(act: Activity?, resId: Int, view: ImageView?) {
    if (!isDestroy(act)) {
        try {
            if (view != null) {
                act?.let {
                    // The drawable is resolved with ContextCompat before Glide sees it, unlike
                    // glideImage2LoadRes, which hands Glide the id.
                    Glide.with(it).load(ContextCompat.getDrawable(it, resId)).into(view)
                }
            }
        } catch (e: Exception) {
        }
    }
}

/**
 * 加载Image
 */
fun glideImage(drawable: Drawable?, view: ImageView?) {
    try {
        if (view != null) {
            view.context?.let {
                Glide.with(it).load(drawable).into(view)
            }
        }
    } catch (e: Exception) {
    }
}

@SuppressLint("CheckResult")
fun loadPreviewImageNoDiskCache(resId : Int, target : ImageView){
    // Full-size decode with no disk cache. RGB_565 uses 2 bytes per pixel instead of 4, so a
    // 1000x1000 image takes about 2 MB rather than 4 MB. PREFER means Glide may still use
    // ARGB_8888, for example for images with transparency.
    val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
    try {
        Glide.with(target)
                .load(resId)
                .apply(options)
                .into(target)
    } catch (e: Exception) {
    }
}

/**
 * 加载原尺寸图片，不使用磁盘缓存
 */
@SuppressLint("CheckResult")
fun loadPreviewImageNoDiskCache(url: String?, target: ImageView, callback: GlideImageLoadCallback?) {
    // Same options as the resource overload, but loaded as a Bitmap so its pixel size can be
    // reported.
    val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
    Glide.with(target)
            .asBitmap()
            .apply(options)
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // A null bitmap is reported as 0 x 0. Returning false lets Glide put the
                    // bitmap into the view.
                    callback?.onResourceReady(resource?.width ?: 0, resource?.height ?: 0)
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // Failures are swallowed: the callback is not called, and Glide does not pass
                    // the error to the target.
                    return true
                }

            })
            .into(target)

}

/**
 * 加载Image
 */
fun glideImage2(resId: Int, view: ImageView?) {
    try {
        if (view != null) {
            view.context?.let {
                Glide.with(view).load(ContextCompat.getDrawable(it, resId)).into(view)
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * 按资源id加载图片
 */
fun glideImage2LoadRes(resId: Int, view: ImageView?) {
    try {
        if (view != null) {
            Glide.with(view).load(resId).into(view)
        }
    } catch (e: Exception) {
    }
}

fun glideImageLoadBitmap(url: String?, act: Activity?, width: Int, height: Int, requestListener: RequestListener<Bitmap>) {
    if (!isDestroy(act)) {
        // submit(width, height) loads into a background target at that size instead of a view. The
        // result reaches only requestListener, and the returned future is dropped.
        Glide.with(act!!).asBitmap().load(url).listener(requestListener).submit(width, height)
    }
}

fun glideImageLoadBitmap(resId: Int, act: Activity?, width: Int, height: Int, requestListener: RequestListener<Bitmap?>) {
    if (!isDestroy(act)) {
        // Same as the URL overload, but the image comes from a resource id.
        Glide.with(act!!).asBitmap().load(resId).listener(requestListener).submit(width, height)
    }
}

/**
 * True for a null, finishing or destroyed activity. Callers use it to skip Glide loads that would
 * fail on a dead activity.
 */
fun isDestroy(act: Activity?) = act == null || act.isFinishing || act.isDestroyed
