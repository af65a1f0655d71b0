/*
 * Holds a list of short-video categories, each with a title in three languages plus status and
 * type codes.
 */
package com.evvefen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class HomeVideoCategoryBean implements Serializable {


    public List<ShortVideoSpecialsBean> shortVideoSpecials;

    /**
     * Serializable, like its container, so category entries can be written with Java
     * serialization.
     */
    public static class ShortVideoSpecialsBean implements Serializable {

        public String id;
        public String title;
        public String titleEn;
        public String titleZhTw;
        public String status;
        public String specialType;
    }
}
