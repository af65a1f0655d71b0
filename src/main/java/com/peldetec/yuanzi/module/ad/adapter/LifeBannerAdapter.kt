/*
 * Feeds a banner carousel from page configuration entries. It creates one full-size ImageView per
 * page and loads each entry's imgUrl into it with glideImage2.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.sydator.wangzhuan.common.utils.glideImage2
import com.youth.banner.adapter.BannerAdapter

class LifeBannerAdapter(datas: List<LeTopicPageConfigBean.PageConfigurationsBean>) : BannerAdapter<LeTopicPageConfigBean.PageConfigurationsBean, BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent!!.context)
        // -1 is MATCH_PARENT for width and height. FIT_XY stretches the image to fill the view
        // without keeping its aspect ratio.
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: LeTopicPageConfigBean.PageConfigurationsBean?, position: Int, size: Int) {
        // Both holder and data are nullable here and are passed on as they are.
        glideImage2(data?.imgUrl, holder?.imageView)
    }

}
