/*
 * Wraps a single CodeData in supplierSettled, which stays null until it is set or filled.
 */
package com.lorrovia.data.app;

public class CodeResponse {

    private CodeData supplierSettled;

    public CodeData getSupplierSettled() {
        return supplierSettled;
    }

    public void setSupplierSettled(CodeData supplierSettled) {
        this.supplierSettled = supplierSettled;
    }

}
