/*
 * Wraps one user sign string behind a getter and setter.
 */
package com.lorrovia.data.ad;

public class UserSignBean {

    private String userSign;

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}
