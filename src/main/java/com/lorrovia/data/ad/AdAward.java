package com.lorrovia.data.ad;

/**
 * The award a task, ad or read gave: the amount credited, as the server formats it.
 */
public class AdAward {

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
