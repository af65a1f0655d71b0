/*
 * Adapts the product's attribute and SKU beans to the generic SkuAttrScrollView. setAttrList turns
 * the attribute list into an ordered id-to-name map and passes it with the SKUs to setRows. The
 * overrides tell the base class how to read one SKU's attribute values and stock. Selection
 * callbacks from the base class are forwarded to the OnSkuListener given to setListener, and are
 * dropped while none is set.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrovia.data.app.Product;
import com.lorrovia.data.app.SelectSkuAttr;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The product SKU picker of {@code ProductSkuDialog}: a row per product attribute, its values
 * taken from the SKUs.
 */
public class SkuSelectScrollView extends SkuAttrScrollView<Product.SkuListBean> {

    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        super(context);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setAttrList(List<Product.AttrListBean> attrList, List<Product.SkuListBean> skuList) {
        // LinkedHashMap keeps the rows in the order the attribute list gives them. A repeated
        // attribute id keeps its first position but takes the last name. A null list still reaches
        // setRows, as an empty map.
        Map<Integer, String> attrs = new LinkedHashMap<>();
        if (attrList != null) {
            for (Product.AttrListBean a : attrList) {
                attrs.put(a.getAttr().getProductAttrId(), a.getAttr().getAttrName());
            }
        }
        setRows(attrs, skuList);
    }

    @Override
    protected Map<Integer, String> valuesOf(Product.SkuListBean sku) {
        // Keyed by the same productAttrId as the row map built in setAttrList, so each SKU's value
        // lines up with its attribute row. A null value list gives an empty map.
        Map<Integer, String> values = new HashMap<>();
        if (sku.getAttr_valueMapList() != null) {
            for (Product.SkuListBean.AttrValueMapListBean v : sku.getAttr_valueMapList()) {
                values.put(v.getAttr().getProductAttrId(), v.getValue().getAttrValueName());
            }
        }
        return values;
    }

    @Override
    protected int stockOf(Product.SkuListBean sku) {
        return sku.getSku().getSkuStock();
    }

    @Override
    protected void onAttrUnselected(SelectSkuAttr attr) {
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
    protected void onSkuChosen(Product.SkuListBean sku) {
        if (listener != null) {
            listener.onSkuSelected(sku);
        }
    }
}
