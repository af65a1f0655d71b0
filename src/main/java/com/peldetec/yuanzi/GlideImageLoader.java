package com.peldetec.yuanzi;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image loader MainActivity hands to the online-service chat (KfStartHelper): it shows the
 * chat's pictures with Glide.
 */
public class GlideImageLoader {

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
