/*
 * Pairs a path string with a bind type string.
 */
package com.sydator.life.bean;

public class LifeBindTypeBean {

    public String path;
    public String bindType;
}
