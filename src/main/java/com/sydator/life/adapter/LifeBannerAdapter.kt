/*
 * Feeds page configuration entries to the banner library. Each page is a full-size ImageView
 * stretched with FIT_XY, and binding loads the entry's imgUrl into it through glideImage2.
 */
package com.sydator.life.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.sydator.life.bean.PageConfigBean
import com.sydator.wangzhuan.common.utils.glideImage2
import com.youth.banner.adapter.BannerAdapter

class LifeBannerAdapter(datas: List<PageConfigBean.PageConfigurationsBean>?) : BannerAdapter<PageConfigBean.PageConfigurationsBean, BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent!! throws if the banner passes a null parent, since its context is needed to build
        // the view.
        val imageView = ImageView(parent!!.context)
        imageView.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: PageConfigBean.PageConfigurationsBean?, position: Int, size: Int) {
        // A null data or holder is passed on as null to glideImage2.
        glideImage2(data?.imgUrl, holder?.imageView)
    }
}
