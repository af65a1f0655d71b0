/*
 * setAttrList turns the product's attributes into an id-to-name map and hands it with the SKUs to
 * setRows of the SkuAttrScrollView base. The base reads each SKU through valuesOf and stockOf. Its
 * three callbacks are forwarded to the OnExchangeSkuListener when one is set.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrovia.data.app.ExchangeProduct;
import com.lorrovia.data.app.SelectSkuAttr;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The exchange SKU picker of {@code ExchangeProductDialog}: a row per attribute, its values
 * taken from the SKUs.
 */
public class ExchangeSkuScrollView extends SkuAttrScrollView<ExchangeProduct.SkuListBean> {

    private OnExchangeSkuListener listener;

    public ExchangeSkuScrollView(Context context) {
        super(context);
    }

    public ExchangeSkuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnExchangeSkuListener listener) {
        this.listener = listener;
    }

    public void setAttrList(List<ExchangeProduct.AttrListBean> attrList, List<ExchangeProduct.SkuListBean> skuList) {
        // A LinkedHashMap keeps the rows in attrList order; a repeated attribute id keeps its
        // first place but takes the last name.
        Map<Integer, String> attrs = new LinkedHashMap<>();
        // A null attrList gives no rows.
        if (attrList != null) {
            for (ExchangeProduct.AttrListBean a : attrList) {
                attrs.put(a.getAttr().getProductAttrId(), a.getAttr().getAttrName());
            }
        }
        setRows(attrs, skuList);
    }

    @Override
    protected Map<Integer, String> valuesOf(ExchangeProduct.SkuListBean sku) {
        // Keyed by the same attribute ids as setAttrList, so each value lines up with its row; a
        // SKU without a value list gives an empty map.
        Map<Integer, String> values = new HashMap<>();
        if (sku.getAttr_valueMapList() != null) {
            for (ExchangeProduct.SkuListBean.AttrValueMapListBean v : sku.getAttr_valueMapList()) {
                values.put(v.getAttr().getProductAttrId(), v.getValue().getAttrValueName());
            }
        }
        return values;
    }

    @Override
    protected int stockOf(ExchangeProduct.SkuListBean sku) {
        // Stock is read from the SKU's nested sku object.
        return sku.getSku().getSkuStock();
    }

    @Override
    protected void onAttrUnselected(SelectSkuAttr attr) {
        // With no listener set, the event is dropped.
        if (listener != null) {
            listener.onUnselected(attr);
        }
    }

    @Override
    protected void onAttrSelected(SelectSkuAttr attr) {
        if (listener != null) {
            listener.onSelect(attr);
        }
    }

    @Override
    protected void onSkuChosen(ExchangeProduct.SkuListBean sku) {
        if (listener != null) {
            listener.onSkuSelected(sku);
        }
    }
}
