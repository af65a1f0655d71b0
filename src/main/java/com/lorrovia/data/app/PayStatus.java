/*
 * Holds four payment values: a status, the order amount as text, an award number as a double and a
 * power value as text. orderAmount and calculatePower must be parsed before any arithmetic, while
 * awardAtoshiNumber reads 0.0 when unset.
 */
package com.lorrovia.data.app;

public class PayStatus {
    private String payStatus;
    private String orderAmount;
    private double awardAtoshiNumber;
    private String calculatePower;

    public String getCalculatePower() {
        return calculatePower;
    }

    public void setCalculatePower(String calculatePower) {
        this.calculatePower = calculatePower;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getAwardAtoshiNumber() {
        return awardAtoshiNumber;
    }

    public void setAwardAtoshiNumber(double awardAtoshiNumber) {
        this.awardAtoshiNumber = awardAtoshiNumber;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
