/*
 * Paged wrapper whose list holds price points with dollar and RMB prices and a time, all strings.
 */
package com.sydator.life.bean;

import java.util.List;

public class ModuleQueryAtosPriceBean1 {

    public PageInfoBean pageInfo;

    public static class PageInfoBean {

        public List<ListBean> list;

        public static class ListBean {
            public String dollarPrice;
            public String rmbPrice;
            public String time;
        }
    }
}
