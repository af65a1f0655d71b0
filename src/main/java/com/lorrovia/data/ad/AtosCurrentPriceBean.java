/*
 * Carries one price, already formatted as a string for display.
 */
package com.lorrovia.data.ad;

public class AtosCurrentPriceBean {
    public String showUsdPrice;
}
