package com.lorrovia.data.mall;

/**
 * One partner-mall activity type.
 */
public class AllianceActivityTypeBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
