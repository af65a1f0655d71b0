/*
 * Holds the single userSig string in a public field, null until set.
 */
package com.lannotor.video.bean;

public class ImSignBean {

    public String userSig;
}
