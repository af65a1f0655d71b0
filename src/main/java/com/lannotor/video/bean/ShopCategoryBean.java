/*
 * Holds a category tree as a list of ListBean categories, each with its own
 * childrenProductCategoryList of ChildrenProductCategoryListBean entries. Every class is
 * Serializable, so the whole tree can be written with Java serialization.
 */
package com.lannotor.video.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCategoryBean implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String productCategoryId;
        public String frontName;
        public String level;
        public String parentId;
        public Object imageUrl;
        public Object backCategorys;
        public String sortIndex;
        public String status;
        public List<ChildrenProductCategoryListBean> childrenProductCategoryList;

        public static class ChildrenProductCategoryListBean implements Serializable {
            public String productCategoryId;
            public String frontName;
            public String level;
            public String parentId;
            public Object imageUrl;
            public Object backCategorys;
            public String sortIndex;
            public String status;
            /**
             * Typed List<?>, so levels below this one are untyped: elements must be cast, and
             * serialization requires each one to be Serializable at runtime.
             */
            public List<?> childrenProductCategoryList;
        }
    }
}
