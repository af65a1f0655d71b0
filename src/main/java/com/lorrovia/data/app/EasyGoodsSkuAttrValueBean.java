/*
 * Holds one attribute value name as a string, which can be set and read without checks.
 */
package com.lorrovia.data.app;

public class EasyGoodsSkuAttrValueBean {
    private String attrValueName;

    public String getAttrValueName() {
        return attrValueName;
    }

    public void setAttrValueName(String attrValueName) {
        this.attrValueName = attrValueName;
    }
}
