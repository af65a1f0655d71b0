/*
 * Pairs an int image value with a name for one function entry.
 */
package com.lorrovia.data.ad;

public class LeFunctionBean {

    /**
     * imageRes : 1
     * name : 1
     */

    public int imageRes;
    public String name;
}
