/*
 * Wraps a single EasyGoodsSkuAttrValueBean so that one attribute entry carries its value object.
 */
package com.lorrovia.data.app;

public class EasyGoodsSkuAttrBean {

    private EasyGoodsSkuAttrValueBean value;

    public EasyGoodsSkuAttrValueBean getValue() {
        return value;
    }

    public void setValue(EasyGoodsSkuAttrValueBean value) {
        this.value = value;
    }
}
