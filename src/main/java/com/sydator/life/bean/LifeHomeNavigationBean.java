/*
 * resultMap holds one shared linkInfo plus a list of navigation entries, all as string fields.
 * Every level implements Serializable, so the nested structure serializes as a whole as long as
 * the runtime List implementation behind list is serializable too.
 */
package com.sydator.life.bean;

import java.io.Serializable;
import java.util.List;

public class LifeHomeNavigationBean implements Serializable {

    public ResultMapBean resultMap;

    public static class ResultMapBean implements Serializable {

        public LinkInfoBean linkInfo;
        public List<ListBean> list;

        public static class LinkInfoBean implements Serializable {

            public String jumpType;
            public String commonLink;
            public String miniProgramPath;
        }

        public static class ListBean implements Serializable {

            public String id;
            public String name;
            public String status;
            public String isJump;
            public String orderNum;
            public String mtime;
            public String ctime;
        }
    }
}
