/*
 * Describes one gift attached to a product, with its name, images, sku text and counts, as a flat
 * Serializable bean. Because it is Serializable, it can be written with Java object serialization
 * along with the lists that hold it. Every field is a String or an int, so no field holds a
 * further object that would also need to serialize.
 */
package com.lorrovia.data.app;

import java.io.Serializable;

/**
 * A gift that comes with a product: what it is, how many are given and, once sent, its parcel.
 */
public class GiftBean implements Serializable {

    /**
     * id is a String while productId is an int. They are separate values, and neither is derived
     * from the other here.
     */
    private String id;
    private int productId;
    private String productName;
    /**
     * productImg and productImgUrl are two separate strings. Nothing here fills one from the
     * other, so a screen must use whichever one the data set.
     */
    private String productImg;
    private String productImgUrl;
    private String skuId;
    /**
     * skuAttrStr and skuAttrString are likewise independent of each other, and each stays null
     * until set.
     */
    private String skuAttrStr;
    private String skuAttrString;
    /**
     * sendNum and productNum are counts that default to 0, and neither setter rejects a negative
     * value.
     */
    private int sendNum;
    private int productNum;
    /** sendNum times the number bought; set by the screens, not sent by the server */
    private int showNum;
    private String sendTypeStr;
    private String newOrderItemId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuAttrStr() {
        return skuAttrStr;
    }

    public void setSkuAttrStr(String skuAttrStr) {
        this.skuAttrStr = skuAttrStr;
    }

    public String getSkuAttrString() {
        return skuAttrString;
    }

    public void setSkuAttrString(String skuAttrString) {
        this.skuAttrString = skuAttrString;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public String getSendTypeStr() {
        return sendTypeStr;
    }

    public void setSendTypeStr(String sendTypeStr) {
        this.sendTypeStr = sendTypeStr;
    }

    public String getNewOrderItemId() {
        return newOrderItemId;
    }

    public void setNewOrderItemId(String newOrderItemId) {
        this.newOrderItemId = newOrderItemId;
    }

}
