/*
 * Binds a list of strings to image rows: each item is loaded into the row's ImageView with
 * glideImage2, and the row's text view stays hidden.
 */
package com.sydator.life.present

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.wangzhuan.common.utils.glideImage2

class ProductDetailImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_image_detail) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val tv = helper.getView<TextView>(R.id.tv_commodity_detail)
        val iv = helper.getView<ImageView>(R.id.iv_commodity_detail)
        // Both visibilities are set on every bind, so a reused row always shows the image and
        // never the text.
        tv.visibility=View.GONE
        iv.visibility=View.VISIBLE
        glideImage2(item, iv)
    }
}
