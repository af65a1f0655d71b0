package com.lorrovia.data.mall;

/**
 * One partner-mall activity type: its id (a page's activityTypeId) and name.
 */
public class AllianceActivityTypeBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
