/*
 * Holds an ArrayList of function entries whose fields are all strings, covering display (name,
 * icon, extImage) and link targets (linkUrl, appletId, appletUrl, transferUrl). Both classes
 * implement Serializable, and ArrayList is serializable too, so the whole structure can go through
 * Java serialization.
 */
package com.sydator.life.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LifeFunctionBean implements Serializable {

    public ArrayList<ListBean> list;

    /**
     * LifeOrderConfigBean reuses this type as its config field.
     */
    public static class ListBean implements Serializable {
        public String id;
        public String name;
        public String type;
        public String icon;
        public String ctime;
        public String orderNum;
        public String mtime;
        public String status;
        public String linkUrl;
        public String positionType;
        public String extImage;
        public String isLink;
        public String linkWay;
        public String appletId;
        public String appletUrl;
        public String jumpType;
        public String transferUrl;
        public String activityId;
        public String advertisement;
    }
}
