package com.peldetec.yuanzi.view;

import com.lorrovia.data.app.Product;
import com.lorrovia.data.app.SelectSkuAttr;

/**
 * What {@link SkuSelectScrollView} reports: a value cleared, a value chosen while others are still
 * missing, and the SKU once every attribute has a value.
 */
public interface OnSkuListener {
    void onUnselected(SelectSkuAttr attr);

    void onSelect(SelectSkuAttr attr);

    void onSkuSelected(Product.SkuListBean sku);
}
