/*
 * Groups a SKU, its product, a main SKU id, a purchase rate and a list of SKU attribute entries in
 * one mutable holder. Each getter returns the stored reference or value unchanged.
 */
package com.lorrovia.data.app;

import java.util.List;

public class EasyGoodsBean {

    private EasyGoodsSkuBean sku;
    private int mainSkuId;
    /**
     * Starts at 91 rather than zero, so a bean whose setPurchaseRate is never called still reports
     * 91.
     */
    private int purchaseRate = 91;

    private EasyGoodsProductBean product;


    /**
     * Each entry wraps one EasyGoodsSkuAttrValueBean whose attrValueName holds the name text; the
     * list is null until set.
     */
    private List<EasyGoodsSkuAttrBean> attr_valueMapList;

    public EasyGoodsSkuBean getSku() {
        return sku;
    }

    public void setSku(EasyGoodsSkuBean sku) {
        this.sku = sku;
    }

    public List<EasyGoodsSkuAttrBean> getAttr_valueMapList() {
        return attr_valueMapList;
    }

    public void setAttr_valueMapList(List<EasyGoodsSkuAttrBean> attr_valueMapList) {
        this.attr_valueMapList = attr_valueMapList;
    }

    public int getMainSkuId() {
        return mainSkuId;
    }

    public void setMainSkuId(int mainSkuId) {
        this.mainSkuId = mainSkuId;
    }

    public int getPurchaseRate() {
        return purchaseRate;
    }

    public void setPurchaseRate(int purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public EasyGoodsProductBean getProduct() {
        return product;
    }

    public void setProduct(EasyGoodsProductBean product) {
        this.product = product;
    }
}
