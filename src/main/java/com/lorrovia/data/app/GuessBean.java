/*
 * Describes one recommended product: its id, name, logo, price and reward figures, the shop it
 * belongs to, and a nested sku that carries only the sku id. All values go in through plain
 * setters with no checks, and numbers that are never set read as 0.
 */
package com.lorrovia.data.app;

/**
 * A product the user may like; shopId > 0 when it belongs to a shop.
 */
public class GuessBean {

    private int productId;
    private String productName;
    private String productLogo;
    /**
     * The price is a double, so adding several prices can pick up binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double productPrice;
    /**
     * This ratio is text, while givenCalculatePower below is a double, so the two need different
     * handling before any arithmetic.
     */
    private String atoshiGiftRatio;
    private double givenCalculatePower;
    private int shopId;
    private String shopName;
    /**
     * Null until set, so getSku().getSkuId() throws unless a sku is present.
     */
    private SkuBean sku;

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

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getAtoshiGiftRatio() {
        return atoshiGiftRatio;
    }

    public void setAtoshiGiftRatio(String atoshiGiftRatio) {
        this.atoshiGiftRatio = atoshiGiftRatio;
    }

    public double getGivenCalculatePower() {
        return givenCalculatePower;
    }

    public void setGivenCalculatePower(double givenCalculatePower) {
        this.givenCalculatePower = givenCalculatePower;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public SkuBean getSku() {
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public static class SkuBean {

        private int skuId;

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

    }
}
