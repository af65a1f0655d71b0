/*
 * Payment result with getters only: the class never assigns these fields, so they can be filled
 * only by a reflection-based mapper. Amounts are Strings and the award is a double that defaults
 * to 0.
 */
package com.lorrovia.data.app;

public class AtoshiPayResult {

    private String orderAmount;
    private String payAmount;

    private String totalCalculatePower;
    private double totalAtoshiAward;

    public double getTotalAtoshiAward() {
        return totalAtoshiAward;
    }

    public String getTotalCalculatePower() {
        return totalCalculatePower;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
