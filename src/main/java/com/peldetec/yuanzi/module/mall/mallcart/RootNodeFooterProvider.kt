/*
 * Binds the root-node footer row (view type 2), giving it a 25-pixel bottom margin only when it is
 * the last item in the adapter's data and 0 otherwise.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

class RootNodeFooterProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_mall_cart_root_node_footer

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val frameLayout: FrameLayout = helper.getView(R.id.framelayout)
        // The cast requires the frame layout to carry RecyclerView.LayoutParams, as an item's root
        // view does.
        val layoutParams = frameLayout.layoutParams as RecyclerView.LayoutParams
        // Example: with 8 items, lastIndex is 7, so only a footer at position 7 gets 25. Every
        // other footer is reset to 0 because recycled views keep their old margin.
        if (getAdapter()?.data?.lastIndex == getAdapter()?.getItemPosition(item)) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 25)
            frameLayout.layoutParams = layoutParams
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0)
            frameLayout.layoutParams = layoutParams
        }
    }
}
