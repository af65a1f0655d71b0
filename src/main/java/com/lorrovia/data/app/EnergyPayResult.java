/*
 * Holds four figures: an award amount and an order amount as doubles, calculatePower as a long,
 * and proxyEnergyAmount as a string.
 */
package com.lorrovia.data.app;

public class EnergyPayResult {

    private double awardAtoshiNumber;
    private long calculatePower;
    /**
     * Unlike the other amounts this one is text, so callers parse or format it themselves.
     */
    private String proxyEnergyAmount;
    private double orderAmount;

    public String getProxyEnergyAmount() {
        return proxyEnergyAmount;
    }

    public void setProxyEnergyAmount(String proxyEnergyAmount) {
        this.proxyEnergyAmount = proxyEnergyAmount;
    }

    public double getAwardAtoshiNumber() {
        return awardAtoshiNumber;
    }

    public void setAwardAtoshiNumber(double awardAtoshiNumber) {
        this.awardAtoshiNumber = awardAtoshiNumber;
    }

    public long getCalculatePower() {
        return calculatePower;
    }

    public void setCalculatePower(long calculatePower) {
        this.calculatePower = calculatePower;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
