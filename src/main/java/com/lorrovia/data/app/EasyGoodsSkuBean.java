/*
 * Describes one SKU: its ids, a double price, an image string and two given amounts.
 */
package com.lorrovia.data.app;

/**
 * The SKU of an easy-buy offer: its ids, price, image and what buying it gives.
 */
public class EasyGoodsSkuBean {

    private int skuId;
    /**
     * Its name and type match EasyGoodsProductBean's productId.
     */
    private int productId;
    /**
     * The price is a binary double, so sums of prices can carry small rounding errors.
     */
    private double skuPrice;
    private String skuImg;
    /**
     * givenAtoshi is a double, while givenCalculatePower is an int.
     */
    private double givenAtoshi;
    private int givenCalculatePower;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public double getGivenAtoshi() {
        return givenAtoshi;
    }

    public void setGivenAtoshi(double givenAtoshi) {
        this.givenAtoshi = givenAtoshi;
    }

    public int getGivenCalculatePower() {
        return givenCalculatePower;
    }

    public void setGivenCalculatePower(int givenCalculatePower) {
        this.givenCalculatePower = givenCalculatePower;
    }
}
