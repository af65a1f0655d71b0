/*
 * Binds a shop header node (view type 0) from a CartEntity: the shop name, a shop checkbox, a
 * go-to-shop arrow and a ShopTagView type. The checkbox shows isChecked in normal mode or
 * isDelChecked when the MallCartAdapter's isDEL is set, and the checkbox is then passed to the
 * adapter's checkShopItem. Tapping the header opens ShopActivity only for a positive shopId.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartEntity
import com.peldetec.yuanzi.module.mall.weight.ShopTagView

class RootNodeHeaderProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_mall_cart_root_node_header

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data: CartEntity = item as CartEntity

        helper.setText(R.id.tv_shop_name, data.shopName)

        //选中
        val checkbox = helper.getView<CheckBox>(R.id.check_shop)
        checkbox.isChecked = data.isChecked
        // The mode-dependent value set here is the one that sticks, overriding the assignment just
        // above.
        if (!(getAdapter() as MallCartAdapter).isDEL) {
            checkbox.isChecked = data.isChecked
        } else {
            checkbox.isChecked = data.isDelChecked
        }
        // Only a shopId of 0 hides the arrow; any other value, negative included, shows it, though
        // clicks act only on ids above 0.
        if (data.shopId == 0) {
            helper.setVisible(R.id.iv_to_shop, false)
        } else {
            helper.setVisible(R.id.iv_to_shop, true)
        }

        // With a null shopPlateId, setType is skipped.
        if (data.shopPlateId != null) {
            helper.getView<ShopTagView>(R.id.shop_tag_view)
                .setType(data.shopPlateId?.toInt()!!)
        }

        //商家选中处理
        (getAdapter() as MallCartAdapter).checkShopItem(data, checkbox)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //点击进入商家页面
        val entity = data as CartEntity
        // The intent carries shopId, shopName, and shop_source set to 购物车.
        if (data.shopId > 0) {
            context.startActivity(
                Intent(context, ShopActivity::class.java)
                    .putExtra("shopId", entity.shopId).putExtra("shopName", entity.shopName)
                    .putExtra("shop_source","购物车")
            )
        }
    }
}
