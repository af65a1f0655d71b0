/*
 * Static helpers that load images into ImageViews with Glide. Every view-loading method first
 * checks the Context through isContextAvailable and requires a non-null ImageView, then builds a
 * Glide request and puts it into the view. Error images and thumbnails come from loadTransform,
 * which center-crops a local resource and rounds its corners with GlideRoundTransform. getImage
 * instead blocks on a FutureTarget and returns the Bitmap itself.
 */
package com.tencent.qcloud.tuikit.basic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class ImageLoader {

    /**
     * Default corner radius in dp for the shorter loadImage overloads; GlideRoundTransform turns
     * it into pixels, e.g. 15 dp at density 2.0 gives 30 px.
     */
    private static int radius = 15;

    /**
     * Returns false for a null Context or for an Activity that is finishing or destroyed, so no
     * Glide request is started against an Activity that is going away; any non-Activity Context
     * passes.
     */
    public static boolean isContextAvailable(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    public static void clear(Context context, ImageView imageView) {
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        requestManager.clear(imageView);
    }

    /**
     * Unlike the two-argument overload, this clears nothing: it pauses the Context's Glide
     * requests, and they stay paused until resumeRequests is called on that RequestManager.
     */
    public static void clear(Context context) {
        // context不可用时直接return
        if (!isContextAvailable(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    public static void loadImage(final Context context, final ImageView imageView, final String url) {
        loadImage(context, imageView, url, 0, radius);
    }

    public static void loadImage(final Context context, final ImageView imageView, final String url, int errorId) {
        loadImage(context, imageView, url, errorId, radius);
    }

    public static void loadImage(final Context context, final ImageView imageView, final String url, int errorId,
                                 int radius) {
        // The empty-URL branch runs before the Context check, so the error resource is set even
        // when the Context is unusable. An errorId of 0 leaves the view unchanged.
        if (TextUtils.isEmpty(url)) {
            if (imageView != null && errorId != 0) {
                imageView.setImageResource(errorId);
            }
            return;
        }
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // The error fallback is a separate request for the errorId resource, center-cropped and
        // rounded with the given radius. The URL image itself gets no rounding here.
        RequestBuilder requestBuilder = requestManager.load(url).error(loadTransform(context, errorId, radius));
        requestBuilder.into(imageView);
    }

    public static void loadImage(final Context context, final ImageView imageView, final Integer id) {
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder = requestManager.load(id);
        requestBuilder.into(imageView);
    }

    /**
     * Blocks the calling thread until Glide decodes the bitmap at width by height pixels. It
     * returns null for an empty URL, a failed load or an interrupt, and it skips the Context
     * availability check.
     */
    public static Bitmap getImage(final Context context, final String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        FutureTarget<Bitmap> future =
                Glide.with(context).asBitmap().load(url).into(width, height);
        try {
            return future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void loadImageThumbnail(final Context context, final ImageView imageView, final String url,
                                          int errorId, int radius) {
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // errorId serves as both placeholder and error drawable.
        RequestOptions options = new RequestOptions().placeholder(errorId).error(errorId).centerCrop();
        // The URL image is center-cropped and then rounded. The thumbnail is the errorId resource
        // with the same rounding, shown until the full image arrives.
        RequestBuilder requestBuilder = requestManager.load(url).apply(options.transform(new GlideRoundTransform(imageView.getContext(),
            radius))).thumbnail(loadTransform(imageView.getContext(), errorId, radius));
        requestBuilder.into(imageView);
    }

    public static void loadGifImage(final Context context, final ImageView imageView, final String url) {
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        // Delegates with errorId 0, so an empty URL leaves the view as it is.
        loadGifImage(context, imageView, url, 0);
    }

    public static void loadGifImage(final Context context, final ImageView imageView, final String url, int errorId) {
        if (TextUtils.isEmpty(url)) {
            if (imageView != null && errorId != 0) {
                imageView.setImageResource(errorId);
            }
            return;
        }
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // asGif asks Glide to decode the URL as an animated GIF. No error drawable or rounding is
        // applied.
        RequestBuilder requestBuilder = requestManager.asGif().load(url);
        requestBuilder.into(imageView);
    }

    public static void loadGifImage(final Context context, final ImageView imageView, int resourceId) {
        // context不可用或imageView为null时直接return
        if (!isContextAvailable(context) || imageView == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder = requestManager.asGif().load(resourceId);
        requestBuilder.into(imageView);
    }

    /**
     * Builds the request for a local resource, center-crop first and then the rounded corners.
     * loadImage uses it as the error fallback and loadImageThumbnail as the thumbnail.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int errorId, int radius) {
        return Glide.with(context).load(errorId).apply(new RequestOptions().centerCrop().transform(
            new GlideRoundTransform(context, radius)));
    }

    /**
     * Glide bitmap transformation that draws the source into a same-sized bitmap with rounded
     * corners.
     */
    public static class GlideRoundTransform extends BitmapTransformation {
        private float radius;

        public GlideRoundTransform(Context context, int dp) {
            // Converts dp to pixels with the system display density, e.g. 15 dp at density 3.0
            // gives 45 px.
            radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // Asks Glide's pool for a reusable ARGB_8888 bitmap of the source size and allocates a
            // new one only if the pool returns null.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader paints the source pixels, and drawRoundRect over the full bounds
            // fills only the rounded shape, which cuts off the corners.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The pixel radius is part of the disk cache key, so results for different radii or
            // screen densities are cached apart.
            messageDigest.update((GlideRoundTransform.class.getName() + radius).getBytes(Key.CHARSET));
        }
    }
}
