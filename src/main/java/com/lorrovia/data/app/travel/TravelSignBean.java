/*
 * Mutable pair of days and coins, both kept as strings exactly as given, so any numeric use needs
 * parsing.
 */
package com.lorrovia.data.app.travel;

public class TravelSignBean {

    /**
     * days : string
     * coins : string
     */

    private String days;
    private String coins;

    public TravelSignBean(String days, String coins) {
        this.days = days;
        this.coins = coins;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }
}
