package com.peldetec.yuanzi.module.ad.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner page that is just one image.
 */
class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
