/*
 * Holds two conversion rates as doubles with plain getters and setters; an unset rate reads 0.0.
 */
package com.lorrovia.data.common;

import com.google.gson.annotations.Expose;

/**
 * @Describe: 兑换比例
 */
public class ExchangeRatio {


    /**
     * atoshiToRmbPrice : 1.05
     * atoshiToDollarPrice : 0.15
     */

    @Expose
    private double atoshiToRmbPrice;
    @Expose
    private double atoshiToDollarPrice;

    public double getAtoshiToRmbPrice() {
        return atoshiToRmbPrice;
    }

    public void setAtoshiToRmbPrice(double atoshiToRmbPrice) {
        this.atoshiToRmbPrice = atoshiToRmbPrice;
    }

    public double getAtoshiToDollarPrice() {
        return atoshiToDollarPrice;
    }

    public void setAtoshiToDollarPrice(double atoshiToDollarPrice) {
        this.atoshiToDollarPrice = atoshiToDollarPrice;
    }
}
