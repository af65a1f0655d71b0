/*
 * Holds a payment result read-only: the fields are private and have getters but no setters, so
 * their values come from reflection or stay at their defaults (null, 0.0). Amounts are held as
 * text.
 */
package com.lorrovia.data.app;

public class CoinPayResult {

    private double totalAtoshiAward;
    private String orderAmount;
    private String payAmount;
    private String totalCalculatePower;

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
