/*
 * Selectable address entry holding an address ID, the address text and a selection flag.
 */
package com.sydator.life.bean;

public class BusinessBean {

    public String addressId;
    public String address;
    public boolean isSelect;
}
