/*
 * Holds a single mobile number string with a getter, a setter and no validation.
 */
package com.lorrovia.data.app;

public class FindTradePsd {
    private String userMobile;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }


}
