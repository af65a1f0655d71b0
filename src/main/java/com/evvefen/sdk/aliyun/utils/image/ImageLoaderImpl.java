/*
 * Wraps one Glide request in a call chain. loadImage builds a RequestBuilder from the URL and
 * options and stores it in requestBuilder, listener wraps that stored builder, and into starts the
 * load. Both listener and into read the field that loadImage sets, so loadImage must run first,
 * and each new loadImage replaces the earlier request.
 */
package com.evvefen.sdk.aliyun.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a picture with Glide: loadImage(...).listener(...).into(view).
 */
public class ImageLoaderImpl {
    private RequestBuilder<?> requestBuilder;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        RequestBuilder<?> builder;
        if (options.isAsBitmap()) {
            builder = Glide.with(context).asBitmap().load(url);
        } else {
            builder = Glide.with(context).asDrawable().load(url);
        }
        // A placeholder of 0 means none; any other value is passed to Glide as a resource id.
        if (options.getPlaceholder() != 0) {
            builder = builder.placeholder(options.getPlaceholder());
        }
        if (options.getThumbnail() > 0) {
            builder = builder.thumbnail(options.getThumbnail());
        }
        requestBuilder = builder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> ImageLoaderImpl listener(final ImageLoaderRequestListener<R> listener) {
        // Unchecked cast: R must be Bitmap after asBitmap, or Drawable after asDrawable.
        RequestBuilder<R> builder = (RequestBuilder<R>) requestBuilder;
        requestBuilder = builder.listener(new RequestListener<R>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
                // A failure that carries no exception reaches the listener with a null message.
                return listener.onLoadFailed(e == null ? null : e.getMessage(), isFirstResource);
            }

            @Override
            public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView imageView) {
        requestBuilder.into(imageView);
    }
}
