/*
 * Holds a single string flag, ifAuthorization, read and written through plain accessors with no
 * checks.
 */
package com.lorrovia.data.app;

public class TaoBaoAuth {

    private String ifAuthorization;

    public String getIfAuthorization() {
        return ifAuthorization;
    }

    public void setIfAuthorization(String ifAuthorization) {
        this.ifAuthorization = ifAuthorization;
    }
}
