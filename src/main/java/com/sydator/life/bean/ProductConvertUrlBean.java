/*
 * Single-field holder whose only member is the commonLink string.
 */
package com.sydator.life.bean;

public class ProductConvertUrlBean {

    public String commonLink;
}
