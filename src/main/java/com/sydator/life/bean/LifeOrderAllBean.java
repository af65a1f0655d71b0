/*
 * Holds a list of function entries, each with type, rule title and content, status, link config
 * ID, order number, name, images and timestamps, all as strings.
 */
package com.sydator.life.bean;

import java.util.List;

public class LifeOrderAllBean {

    public List<FuncListBean> funcList;

    public static class FuncListBean {

        public String id;
        public String funcType;
        public String ruleTitle;
        public String ruleContent;
        public String status;
        public String linkConfigId;
        public String orderNum;
        public String funcName;
        public String funcImge;
        public String ctime;
        public String mtime;
        public String imageUrl;
    }
}
