package com.peldetec.yuanzi.module.common.adapter

import android.app.Activity
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner of network pictures given as url strings, shown to fill their slot (fitXY).
 */
class BannerImageNetAdapter2(list: List<String?>, private val activity: Activity) :
    BannerImageAdapter<String>(list) {

    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(activity).load(data).into(holder.imageView)
    }
}
