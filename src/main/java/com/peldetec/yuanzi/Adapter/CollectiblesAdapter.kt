/*
 * Renders a list of strings, one per row, handing each string and the row's SvgImageView to
 * setImage.
 */
package com.peldetec.yuanzi.Adapter

import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.utils.setImage
import com.peldetec.yuanzi.module.common.view.custom.SvgImageView

/**
 * Starts with no data; items are supplied later through the adapter's data methods.
 */
class CollectiblesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_collectibles, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<SvgImageView>(R.id.iv_collection_header)
        setImage(view.context, item, view)
    }
}
