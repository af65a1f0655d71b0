/*
 * Carries one recommended product's id, name, logo, price and sales as text, with plain accessors
 * and no checks.
 */
package com.lorrovia.data.app;

/**
 * One recommended partner-mall product.
 */
public class RecommendGoodsBean {

    /**
     * Id as text, so any form of id passes through unchanged.
     */
    private String productId;
    private String productName;
    private String productLogo;
    /**
     * Price and sales are strings, so a value like "12.50" must be parsed before any math, and
     * sorting them as text puts "100" before "9".
     */
    private String productPrice;
    private String productSales;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

}
