/*
 * Carries one order line as plain fields: the product, sku and quantity ints, the easy-buy flag,
 * the main sku and the gifts packed into one String. Nothing here checks or derives values; unset
 * ints read 0 and the gift string stays null.
 */
package com.lorrovia.data.app;

/**
 * One line of an order to submit; buyWithEase 1 marks the easy-buy add-on.
 */
public class SubmitBean {

    private int skuId;
    private int productId;
    private int productNum;
    private int buyWithEase;
    /**
     * mainSkuId is a separate int from skuId; this class sets no link between the two, and it
     * reads 0 when unset.
     */
    private int mainSkuId;
    /** the gifts, as productId|skuId|sendNum joined */
    private String minorProductMaps;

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

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getBuyWithEase() {
        return buyWithEase;
    }

    public void setBuyWithEase(int buyWithEase) {
        this.buyWithEase = buyWithEase;
    }

    public int getMainSkuId() {
        return mainSkuId;
    }

    public void setMainSkuId(int mainSkuId) {
        this.mainSkuId = mainSkuId;
    }

    public String getMinorProductMaps() {
        return minorProductMaps;
    }

    public void setMinorProductMaps(String minorProductMaps) {
        this.minorProductMaps = minorProductMaps;
    }

}
