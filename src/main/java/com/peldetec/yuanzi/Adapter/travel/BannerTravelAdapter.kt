/*
 * Feeds a banner carousel with travel banner entries, each shown as a full-size ImageView whose
 * picture Glide loads from the entry's img field. onCreateHolder builds the holders and onBindView
 * fills them. Image loading uses the context passed to the constructor, not the parent's context.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.lorrovia.data.app.TravelBannerBean
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.peldetec.yuanzi.module.ad.adapter.BannerViewHolder

/**
 * @program: yuanzi
 * @description: 行者banner
 **/
class BannerTravelAdapter(context: Context?, datas: List<TravelBannerBean.AtoshiTravelBannersBean?>) :
    BannerAdapter<TravelBannerBean.AtoshiTravelBannersBean?, BannerViewHolder>(
        datas
    ) {
    /**
     * Set once from the constructor argument; when it is null, onBindView loads nothing for any
     * position.
     */
    var context: Context? = null

    init {
        this.context = context
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val context: Context = parent.context
        val imageView = ImageView(context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_CENTER scales the whole picture inside the view without cropping.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: TravelBannerBean.AtoshiTravelBannersBean?,
        position: Int,
        size: Int
    ) {
        // A null context, a null entry or an empty img skips the Glide request for this position.
        if (this.context != null && data != null && !TextUtils.isEmpty(data.img)) {
            Glide.with(this.context!!)
                .load(data.img)
                .into(holder.imageView)
        }
    }
}
