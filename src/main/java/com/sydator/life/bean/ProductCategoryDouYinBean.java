/*
 * Category list whose entries carry an ID, name, level and an isSelect flag that starts false.
 */
package com.sydator.life.bean;

import java.util.List;

public class ProductCategoryDouYinBean {

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String name;
        public String level;
        public boolean isSelect = false;
    }
}
