/*
 * Data holder for a clicked choice, with a name, ID and district ID.
 */
package com.sydator.life.bean;

public class ChooseClickItemBean {

    public String name;
    public String id;
    public String districtId;
}
