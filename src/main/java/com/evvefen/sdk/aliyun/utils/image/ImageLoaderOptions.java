/*
 * Immutable settings for ImageLoaderImpl.loadImage, filled through the Builder and copied into
 * final fields by build(). Fields left unset keep Java's defaults: asBitmap false loads a
 * Drawable, placeholder 0 shows none, and thumbnail 0 asks for no thumbnail.
 */
package com.evvefen.sdk.aliyun.utils.image;

/**
 * How ImageLoaderImpl loads: as a bitmap or not, the placeholder, and the thumbnail size multiplier.
 */
public class ImageLoaderOptions {
    private final boolean asBitmap;
    private final int placeholder;
    private final float thumbnail;

    private ImageLoaderOptions(Builder builder) {
        asBitmap = builder.asBitmap;
        placeholder = builder.placeholder;
        thumbnail = builder.thumbnail;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public static class Builder {
        private boolean asBitmap;
        private int placeholder;
        private float thumbnail;

        public Builder asBitmap() {
            asBitmap = true;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Only values above 0 take effect in loadImage; for example, 0.1 asks Glide for a preview
         * a tenth of the full size.
         */
        public Builder thumbnail(float thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
