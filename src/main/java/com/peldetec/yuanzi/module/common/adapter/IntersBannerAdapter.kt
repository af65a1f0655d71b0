package com.peldetec.yuanzi.module.common.adapter

import android.app.Activity
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lorrovia.data.common.Interstitials
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner of the interstitial dialog: each page shows its item's picture, or for a video item
 * (videoType 13) the video's preview picture.
 */
class IntersBannerAdapter(list: List<Interstitials.Bean>, private val activity: Activity) :
    BannerImageAdapter<Any>(list) {

    override fun onBindView(holder: BannerImageHolder, data: Any, position: Int, size: Int) {
        val bean = data as Interstitials.Bean
        val picture = if (bean.videoType == 13 && !bean.videoImageUrl.isNullOrEmpty()) {
            bean.videoImageUrl
        } else {
            bean.interstitialImg
        }
        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(activity).load(picture).into(holder.imageView)
    }
}
