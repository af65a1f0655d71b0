/*
 * Holds an int product id and a product name.
 */
package com.lorrovia.data.app;

/**
 * The product of an easy-buy offer.
 */
public class EasyGoodsProductBean {

    private int productId;
    private String productName;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
