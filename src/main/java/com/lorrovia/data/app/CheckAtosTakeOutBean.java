/*
 * Holds a price and a min/max pair as doubles, with getters and setters, and implements
 * Serializable so it can be passed as a serialized object. Nothing checks that canBeExtAtos_min
 * does not exceed canBeExtAtos_max, and both read 0.0 when unset.
 */
package com.lorrovia.data.app;

import java.io.Serializable;

public class CheckAtosTakeOutBean implements Serializable {

    private double atoshiRmbPrice;
    private double canBeExtAtos_min;
    private double canBeExtAtos_max;

    public double getAtoshiRmbPrice() {
        return atoshiRmbPrice;
    }

    public void setAtoshiRmbPrice(double atoshiRmbPrice) {
        this.atoshiRmbPrice = atoshiRmbPrice;
    }

    public double getCanBeExtAtos_min() {
        return canBeExtAtos_min;
    }

    public void setCanBeExtAtos_min(double canBeExtAtos_min) {
        this.canBeExtAtos_min = canBeExtAtos_min;
    }

    public double getCanBeExtAtos_max() {
        return canBeExtAtos_max;
    }

    public void setCanBeExtAtos_max(double canBeExtAtos_max) {
        this.canBeExtAtos_max = canBeExtAtos_max;
    }
}
