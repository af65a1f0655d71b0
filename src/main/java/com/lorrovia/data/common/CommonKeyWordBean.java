/*
 * Wraps one string value in a package-private field with plain accessors.
 */
package com.lorrovia.data.common;

public class CommonKeyWordBean {
    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
