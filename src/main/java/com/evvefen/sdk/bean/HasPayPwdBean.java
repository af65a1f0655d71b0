/*
 * Holds a pay-password check result: an existence flag and an error count kept as text.
 */
package com.evvefen.sdk.bean;

public class HasPayPwdBean {


    /**
     * isExist : true
     * errorCount : 0
     */

    public boolean isExist;
    public String errorCount;
}
