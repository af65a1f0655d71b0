package com.sydator.life.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of an image banner page.
 */
class BannerViewHolder(@JvmField val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
