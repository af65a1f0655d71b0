/*
 * Holds three text values for the bound card and its holder.
 */
package com.lorrovia.data.app;

/**
 * The bank card bound to the user and its holder.
 */
public class BankCard {

    /**
     * Numbers are stored as Strings, so leading zeros and long digit runs are kept exactly.
     */
    private String carNumber;
    private String carName;
    private String idCard;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

}
