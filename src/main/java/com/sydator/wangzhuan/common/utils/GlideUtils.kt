/*
 * Wraps Glide loads of URLs, drawables and resource ids into ImageViews or into sized off-screen
 * bitmap requests. The activity-bound variants first call isDestroy, so no request starts for a
 * null, finishing or destroyed activity. The view-bound variants hand Glide the ImageView itself.
 * The preview loaders skip the disk cache and decode at full size in RGB_565; the URL version also
 * reports bitmap dimensions through GlideImageLoadCallback. The GIF loader plays the animation
 * once and passes its start and end events on to the caller.
 */
package com.sydator.wangzhuan.common.utils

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
import com.sydator.wangzhuan.common.init.LifeSdk

/**
 * Returns without loading when the activity is null, finishing or destroyed, or the view is null;
 * the later !! is reached only after isDestroy has ruled out null.
 */
fun Activity?.lifeGlideImage(url: String?, view: ImageView?) {
    if (this.isDestroy() || view == null) {
        return
    }

    Glide.with(this!!).load(url).into(view)
}

/**
 * Only a null view is rejected here, because Glide is given the view rather than an activity.
 */
fun glideImage2(url: String?, view: ImageView?) {
    if (view == null) {
        return
    }

    Glide.with(view).load(url).into(view)
}

fun Activity?.lifeGlideImage(resourceId: Int, view: ImageView?) {
    if (this.isDestroy() || view == null) {
        return
    }
    try {
        // The drawable is looked up here through ContextCompat rather than by Glide; any exception
        // from the lookup or the load is caught and ignored, so the call just ends.
        Glide.with(this!!).load(ContextCompat.getDrawable(this, resourceId)).into(view)
    } catch (e: Exception) {

    }

}

fun loadPreviewImageNoDiskCache(resourceId: Int, target: ImageView) {
    // SIZE_ORIGINAL on both axes decodes at the image's own pixel size instead of the view's size,
    // and RGB_565 takes two bytes per pixel instead of four: a 1000x2000 image needs about
    // 4,000,000 bytes instead of 8,000,000.
    val options1 = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)

    Glide.with(target).load(resourceId).apply(options1).into(target)
}

fun loadPreviewImageNoDiskCache(url: String?, target: ImageView, callback: GlideImageLoadCallback?) {
    val options1 = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)

    Glide.with(target).asBitmap().apply(options1).load(url).listener(object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            // Returning true marks the failure as handled, so Glide does not apply an error
            // drawable, and the callback is not called.
            return true
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // A null bitmap is reported as 0 by 0; returning false then lets Glide still set the
            // bitmap on the target.
            callback?.onResourceReady(resource?.width ?: 0, resource?.height ?: 0)
            return false
        }

    }).into(target)
}

fun glideImage2(resourceId: Int, view: ImageView?) {
    if (view == null) {
        return
    }
    try {
        // Same drawable lookup and swallowed exceptions as the resource version of lifeGlideImage,
        // but the context comes from the view.
        Glide.with(view).load(ContextCompat.getDrawable(view.context, resourceId)).into(view)
    } catch (e: Exception) {

    }

}

fun glideImage2LoadRes(resourceId: Int, view: ImageView?) {
    if (view == null) {
        return
    }
    try {
        // Unlike glideImage2, the raw resource id goes to Glide, which resolves it itself.
        Glide.with(view).load(resourceId).into(view)
    } catch (e: Exception) {

    }

}

fun glideImageLoadGif(resourceId: Int, view: ImageView, animationCallback: Animatable2Compat.AnimationCallback) {
    // The request is built on LifeSdk.mApplication rather than on the view or an activity.
    Glide.with(LifeSdk.mApplication).asGif().load(resourceId).addListener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
            e?.printStackTrace()
            return true
        }

        override fun onResourceReady(resource: GifDrawable, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // The wrapper exists so it can unregister itself when the animation ends before
            // passing the event on to the caller's callback.
            val animationCallback1 = object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable?) {
                    super.onAnimationStart(drawable)
                    animationCallback.onAnimationStart(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    // Removing the wrapper here keeps it from staying registered on the
                    // GifDrawable after its single play.
                    resource.unregisterAnimationCallback(this)

                    animationCallback.onAnimationEnd(drawable)

                }
            }
            resource.registerAnimationCallback(animationCallback1)
            // play the gif only once
            resource.setLoopCount(1)
            resource.start()
            // Playback was started by hand above; returning false still lets Glide set the
            // drawable on the view.
            return false
        }

    }).into(view)
}

fun glideImageLoadBitmap(url: String?, act: Activity?, width: Int, height: Int, requestListener: RequestListener<Bitmap>) {
    if (act.isDestroy()) {
        return
    }

    // submit loads into a target of the given width and height instead of a view, so the bitmap
    // arrives only through requestListener; the returned future is not kept.
    Glide.with(act!!).asBitmap().load(url).listener(requestListener).submit(width, height)
}

fun glideImageLoadBitmap(resourceId: Int, act: Activity?, width: Int, height: Int, requestListener: RequestListener<Bitmap>) {
    if (act.isDestroy()) {
        return
    }

    Glide.with(act!!).asBitmap().load(resourceId).listener(requestListener).submit(width, height)
}

fun Activity?.isDestroy(): Boolean {
    // Null counts as destroyed so callers need one check; isFinishing also catches activities that
    // are closing but not yet destroyed.
    return this == null || this.isFinishing || this.isDestroyed
}
