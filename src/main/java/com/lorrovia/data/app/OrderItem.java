/*
 * Holds a list of order item entries. Each entry is a ListBean with its order and item ids,
 * product details, price, quantity, reward amounts and review state. Only ListBean is
 * Serializable, so Java serialization can write one entry but not the wrapper that holds the list.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * The items of an order.
 */
public class OrderItem {

    /**
     * This is null until setList is called, so readers check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Java serialization writes every field below. Each is a String or a primitive, so adding a
     * field of a non-serializable type would make writing a ListBean fail.
     */
    public static class ListBean implements Serializable {

        private String orderId;
        private String newOrderItemId;
        private String evaluateId;
        private int productId;
        private String productName;
        private String productImg;
        /**
         * productAttrValue and attrValue are separate fields, and each getter returns only its own
         * field.
         */
        private String productAttrValue;
        private String attrValue;
        /**
         * productNum and prouctNum are separate fields with separate accessors. Nothing here
         * copies one into the other, so a reader gets 0 from whichever was not set.
         */
        private int productNum;
        private int prouctNum;
        /**
         * The price is held as text, so any sum or comparison parses it first and has to handle
         * null or non-numeric values there.
         */
        private String skuPrice;
        /**
         * givenAtoshi and givenCalculatePower are doubles that default to 0.0, while the itemGiven
         * pair below are Strings that default to null. Nothing here keeps the two pairs in step.
         */
        private double givenAtoshi;
        private double givenCalculatePower;
        private String itemGivenAtoshi;
        private String itemGivenCalculate;
        /**
         * This is 0 until set. Because it is an int, an unset status cannot be told apart from a
         * real 0.
         */
        private int evaluateStatus;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getNewOrderItemId() {
            return newOrderItemId;
        }

        public void setNewOrderItemId(String newOrderItemId) {
            this.newOrderItemId = newOrderItemId;
        }

        public String getEvaluateId() {
            return evaluateId;
        }

        public void setEvaluateId(String evaluateId) {
            this.evaluateId = evaluateId;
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

        public String getProductAttrValue() {
            return productAttrValue;
        }

        public void setProductAttrValue(String productAttrValue) {
            this.productAttrValue = productAttrValue;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getProuctNum() {
            return prouctNum;
        }

        public void setProuctNum(int prouctNum) {
            this.prouctNum = prouctNum;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public double getGivenAtoshi() {
            return givenAtoshi;
        }

        public void setGivenAtoshi(double givenAtoshi) {
            this.givenAtoshi = givenAtoshi;
        }

        public double getGivenCalculatePower() {
            return givenCalculatePower;
        }

        public void setGivenCalculatePower(double givenCalculatePower) {
            this.givenCalculatePower = givenCalculatePower;
        }

        public String getItemGivenAtoshi() {
            return itemGivenAtoshi;
        }

        public void setItemGivenAtoshi(String itemGivenAtoshi) {
            this.itemGivenAtoshi = itemGivenAtoshi;
        }

        public String getItemGivenCalculate() {
            return itemGivenCalculate;
        }

        public void setItemGivenCalculate(String itemGivenCalculate) {
            this.itemGivenCalculate = itemGivenCalculate;
        }

        public int getEvaluateStatus() {
            return evaluateStatus;
        }

        public void setEvaluateStatus(int evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

    }
}
