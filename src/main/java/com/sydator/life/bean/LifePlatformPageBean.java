/*
 * Lists platform pages; version and param are declared Object, so their runtime type must be
 * checked before use.
 */
package com.sydator.life.bean;

import java.util.List;

public class LifePlatformPageBean {

    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String title;
        public String code;
        public String path;
        public Object version;
        public Object param;
    }
}
