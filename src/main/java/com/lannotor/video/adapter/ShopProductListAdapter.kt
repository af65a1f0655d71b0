/*
 * Binds product rows in a list that can load more pages: a poster from the first image, the name,
 * a price whose source depends on pathType, an award label, a rank starting at 1, and a button
 * label with a default. Each visibility change is set in both branches, so recycled rows never
 * keep an old state.
 */
package com.lannotor.video.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannotor.video.R
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.expand.formatGiveAward
import com.lannotor.video.expand.getString
import com.lannotor.video.util.liveGlideImage2

class ShopProductListAdapter: BaseQuickAdapter<ProductListBean.ProductPageInfoBean.ListBean, BaseViewHolder>(R.layout.item_shop_list_3, null), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ProductListBean.ProductPageInfoBean.ListBean) {
        // A null or empty image list skips loading.
        if ((item?.productImgs?.size ?: 0) > 0) {
            liveGlideImage2(item?.productImgs?.get(0)?.productImg, helper.getView(R.id.iv_poster))
        }

        helper.setText(R.id.tv_product_name, item?.product?.productName)
        // pathType "1" takes the price from the product and hides the award, while any other
        // value, including null, uses the SKU list.
        if (item?.product?.pathType == "1") {
            helper.setText(R.id.tv_product_price, item?.product?.productPrice)
            helper.getView<View>(R.id.tv_give_award).visibility = View.INVISIBLE
        } else {
            // Without SKUs, the price text is cleared and the award is hidden.
            if ((item?.skuList?.size ?: 0) > 0) {
                // Only the first SKU is read, so SKUs priced 10 and 20 show 10.
                helper.setText(R.id.tv_product_price, item?.skuList?.get(0)?.sku?.skuPrice)

                formatGiveAward(helper.getView<TextView>(R.id.tv_give_award), item?.skuList?.get(0)?.sku?.sumGoldGift)
                helper.getView<View>(R.id.tv_give_award).visibility = View.VISIBLE
            } else {
                helper.setText(R.id.tv_product_price, "")
                helper.getView<View>(R.id.tv_give_award).visibility = View.INVISIBLE
            }
        }
        // The rank is the position plus one, so the first row shows 1.
        helper.setText(R.id.tv_product_sort, "${helper.layoutPosition + 1}")
        // Null and empty both fall back to the default label from resources.
        if (TextUtils.isEmpty(item?.product?.button)) {
            helper.getView<TextView>(R.id.tv_sure).text = getString(R.string.module_live_go_shoping)
        } else {
            helper.getView<TextView>(R.id.tv_sure).text = item?.product?.button
        }

    }
}
