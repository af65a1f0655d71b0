package com.peldetec.yuanzi.view;

import com.lorrovia.data.app.ExchangeProduct;
import com.lorrovia.data.app.SelectSkuAttr;

/**
 * What {@link ExchangeSkuScrollView} reports: a value cleared, a value chosen while others are
 * still missing, and the SKU once every attribute has a value.
 */
public interface OnExchangeSkuListener {
    void onUnselected(SelectSkuAttr unselectedAttribute);

    void onSelect(SelectSkuAttr selectAttribute);

    void onSkuSelected(ExchangeProduct.SkuListBean sku);
}
