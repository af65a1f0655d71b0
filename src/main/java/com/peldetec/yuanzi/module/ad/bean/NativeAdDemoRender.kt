/*
 * Two steps share the view: createView lays out three children of a vertical LinearLayout, and
 * onBindViewHolder finds them again only by child index, so both methods rely on that order.
 */
package com.peldetec.yuanzi.module.ad.bean

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender

/**
 * Builds the view of a ToBid self-rendered ad: the title, the first image and the description,
 * top to bottom.
 */
class NativeAdDemoRender : WMNativeAdRender<WMNativeAdData> {

    override fun createView(context: Context, adPatternType: Int): View {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        // Children sit at index 0 (title), 1 (image) and 2 (description); -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT, so each child fills the width.
        root.addView(TextView(context), LinearLayout.LayoutParams(-1, -2))
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.adjustViewBounds = true
        root.addView(image, LinearLayout.LayoutParams(-1, -2))
        root.addView(TextView(context), LinearLayout.LayoutParams(-1, -2))
        return root
    }

    override fun onBindViewHolder(view: View, adData: WMNativeAdData) {
        val root = view as ViewGroup
        (root.getChildAt(0) as TextView).text = adData.title
        val url = adData.imageUrlList.firstOrNull()
        // A missing or empty first URL skips Glide and leaves the image view as it was.
        if (!url.isNullOrEmpty()) {
            Glide.with(view.context).load(url).into(root.getChildAt(1) as ImageView)
        }
        (root.getChildAt(2) as TextView).text = adData.desc
    }
}
