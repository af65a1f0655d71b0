package com.evvefen.sdk.aliyun.utils.image;

/**
 * Told when an image load ends. Returning true means the listener set the image itself.
 */
public interface ImageLoaderRequestListener<R> {
    boolean onResourceReady(R resource, boolean isFirstResource);

    boolean onLoadFailed(String e, boolean isFirstResource);
}
