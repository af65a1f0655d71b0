/*
 * Holds two prices as decimal strings, which need parsing before arithmetic.
 */
package com.lorrovia.data.common;

public class AtosPriceBean {
    /**
     * rmbPrice : 0.9500
     * usdPrice : 0.1400
     */

    public String rmbPrice;
    public String usdPrice;
}
