/*
 * Holds three doubles: userRmb and atoshiRmbPrice through accessors, and atosWalletRatio as a
 * public field that has none.
 */
package com.lorrovia.data.app;

public class Rmb2Atos {
    /**
     * Read and written directly on the field; it is 0.0 when unset.
     */
    public double atosWalletRatio;
    private double userRmb;
    private double atoshiRmbPrice;

    public double getUserRmb() {
        return userRmb;
    }

    public void setUserRmb(double userRmb) {
        this.userRmb = userRmb;
    }

    public double getAtoshiRmbPrice() {
        return atoshiRmbPrice;
    }

    public void setAtoshiRmbPrice(double atoshiRmbPrice) {
        this.atoshiRmbPrice = atoshiRmbPrice;
    }


}
