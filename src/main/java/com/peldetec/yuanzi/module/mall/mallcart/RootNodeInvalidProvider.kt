/*
 * Supplies the header row for invalid cart items in a node-based list as view type 3, inflating
 * its own layout and binding no data; a click on the row is forwarded to the owning
 * MallCartAdapter's clear-invalid listener.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class RootNodeInvalidProvider: BaseNodeProvider() {
    override val itemViewType: Int 
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_mall_cart_root_node_header_invalid
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }

    /**
     * The cast requires this provider to be registered on a MallCartAdapter, and when no listener
     * is set the ?. call makes the click do nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        (getAdapter() as MallCartAdapter).onClearInvalidListener?.clearInvalid()
    }
}
