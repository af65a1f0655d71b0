/*
 * Describes one purchasable variant: its id, price, product id, stock count, two given amounts and
 * the list of chosen attribute pairs. It can pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, with
 * stockQuantity before the attribute list. CREATOR builds instances through that constructor.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sku implements Parcelable {

    /**
     * Price and given amounts are Strings, so arithmetic needs a parse first, and a null or
     * non-numeric value fails at that parse.
     */
    private String skuId;
    private String skuPrice;
    private String editTime;
    private String givenAtoshi;
    private String givenCalculatePower;
    private String productId;
    private List<SelectSkuAttr> selectAttrs;
    private int stockQuantity;

    /**
     * getId/setId and getSkuId/setSkuId all read or write the same skuId field, so the two names
     * are interchangeable.
     */
    public String getId() {
        return skuId;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getGivenAtoshi() {
        return givenAtoshi;
    }

    public void setGivenAtoshi(String givenAtoshi) {
        this.givenAtoshi = givenAtoshi;
    }

    public String getGivenCalculatePower() {
        return givenCalculatePower;
    }

    public void setGivenCalculatePower(String givenCalculatePower) {
        this.givenCalculatePower = givenCalculatePower;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<SelectSkuAttr> getSelectAttrs() {
        return selectAttrs;
    }

    public void setSelectAttrs(List<SelectSkuAttr> selectAttrs) {
        this.selectAttrs = selectAttrs;
    }

    /**
     * selectAttrs is printed through List.toString, which calls SelectSkuAttr.toString on each
     * entry; a null list prints as null.
     */
    @Override
    public String toString() {
        return "Sku{" +
                "id='" + skuId + '\'' +
                ", skuPrice='" + skuPrice + '\'' +
                ", editTime=" + editTime +
                ", givenAtoshi=" + givenAtoshi +
                ", givenCalculatePower=" + givenCalculatePower +
                ", productID=" + productId +
                ", selectAttrs=" + selectAttrs +
                ", stock=" + stockQuantity +
                '}';
    }

    public int describeContents() {
        return 0;
    }

    public Sku() {
    }

    /**
     * The order is fixed: six strings, then the int stock, then the attribute list. writeTypedList
     * also accepts a null list, which createTypedArrayList reads back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuId);
        dest.writeString(this.skuPrice);
        dest.writeString(this.editTime);
        dest.writeString(this.givenAtoshi);
        dest.writeString(this.givenCalculatePower);
        dest.writeString(this.productId);
        dest.writeInt(this.stockQuantity);
        dest.writeTypedList(this.selectAttrs);
    }

    protected Sku(Parcel in) {
        this.skuId = in.readString();
        this.skuPrice = in.readString();
        this.editTime = in.readString();
        this.givenAtoshi = in.readString();
        this.givenCalculatePower = in.readString();
        this.productId = in.readString();
        this.stockQuantity = in.readInt();
        // Rebuilds each attribute through SelectSkuAttr.CREATOR; this read must stay last to match
        // writeToParcel.
        this.selectAttrs = in.createTypedArrayList(SelectSkuAttr.CREATOR);
    }

    public static final Creator<Sku> CREATOR = new Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel source) {
            return new Sku(source);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };
}
