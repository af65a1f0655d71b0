/*
 * Two text fields, settledAgreement and customerWX, with plain getters and setters; each is null
 * until set. CodeResponse carries one instance under supplierSettled.
 */
package com.lorrovia.data.app;

public class CodeData {

    private String settledAgreement;
    private String customerWX;

    public String getSettledAgreement() {
        return settledAgreement;
    }

    public void setSettledAgreement(String settledAgreement) {
        this.settledAgreement = settledAgreement;
    }

    public String getCustomerWX() {
        return customerWX;
    }

    public void setCustomerWX(String customerWX) {
        this.customerWX = customerWX;
    }
}
