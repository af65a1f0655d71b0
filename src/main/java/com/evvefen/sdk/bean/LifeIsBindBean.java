/*
 * Holds a binding flag received as a string, such as "1", rather than as a boolean.
 */
package com.evvefen.sdk.bean;

public class LifeIsBindBean {
    /**
     * isBind : 1
     */
    public String isBind;
}
