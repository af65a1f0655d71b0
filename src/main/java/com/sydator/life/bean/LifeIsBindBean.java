/*
 * Holds a single isBind value, carried as a string rather than a boolean.
 */
package com.sydator.life.bean;

public class LifeIsBindBean {

    public String isBind;
}
