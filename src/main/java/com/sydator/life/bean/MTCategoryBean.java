/*
 * Two-level category tree: the root holds a list of categories, each carrying an ArrayList of
 * child entries, and every class implements Serializable.
 */
package com.sydator.life.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MTCategoryBean implements Serializable {
    public List<AtoshiTravelMeituanCategoriesBean> meituanCategories;

    public static class AtoshiTravelMeituanCategoriesBean implements Serializable {
        public String id;
        public String parentId;
        public String name;
        public String sort;
        public String status;
        public String platformId;
        public ArrayList<AtoshiTravelMeituanCategoriesBean1> meituanCategories;

        /**
         * Child entry that adds an isSelect flag and declares parentId, sort, status, platformId
         * and its own child field as Object, so no typed level exists below it.
         */
        public static class AtoshiTravelMeituanCategoriesBean1 implements Serializable {
            public String id;
            public Object parentId;
            public String name;
            public Object sort;
            public Object status;
            public Object platformId;
            public boolean isSelect;
            public Object meituanCategories;
        }
    }
}
