/*
 * Shows a list of image strings as banner pages. onCreateHolder makes one full-size ImageView per
 * page, and onBindView loads the page's string into it through glideImage2.
 */
package com.sydator.life.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.sydator.wangzhuan.common.utils.glideImage2
import com.youth.banner.adapter.BannerAdapter

/**
 * @Description: banner adapter
 */
class ProductDetailBannerAdapter(datas: List<String>) : BannerAdapter<String, BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent!! throws NullPointerException if the banner passes a null parent.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to fill both sides and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        glideImage2(data, holder?.imageView)
    }
}
