/*
 * Each page bind sets the holder's image view to centre-crop, then Glide loads the page's item
 * into it as given.
 */
package com.peldetec.yuanzi.module.common.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner of network pictures: each item is a picture's url, shown centre-cropped.
 */
class BannerImageNetAdapter(list: List<Any?>?, private val context: Context?) :
    BannerImageAdapter<Any?>(list) {

    override fun onBindView(holder: BannerImageHolder, data: Any?, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null context falls back to the image view's own context, so Glide still has a context
        // to tie the request to.
        Glide.with(context ?: holder.imageView.context).load(data).into(holder.imageView)
    }
}
