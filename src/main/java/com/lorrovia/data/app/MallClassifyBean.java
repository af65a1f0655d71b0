/*
 * Models the product class tree as three nested levels, and only the deepest level, NextBean,
 * carries data: a class id, a name and an image. The two upper levels hold nothing but their child
 * list, so a class name is reached as
 * getCategory().get(i).getNext().get(j).getNext().get(k).getClassName().
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The product class tree: first-level classes, their children and grandchildren.
 */
public class MallClassifyBean {

    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public static class CategoryBean {

        /**
         * This next holds NextBeanX items, while the next inside NextBeanX holds NextBean items.
         * The field name is the same at both levels, but the element type changes.
         */
        private List<NextBeanX> next;

        public List<NextBeanX> getNext() {
            return next;
        }

        public void setNext(List<NextBeanX> next) {
            this.next = next;
        }

        public static class NextBeanX {

            private List<NextBean> next;

            public List<NextBean> getNext() {
                return next;
            }

            public void setNext(List<NextBean> next) {
                this.next = next;
            }

            public static class NextBean {

                /**
                 * The id defaults to 0 when never set, and the name and image stay null.
                 */
                private int productClassId;
                private String className;
                private String productClassImg;

                public int getProductClassId() {
                    return productClassId;
                }

                public void setProductClassId(int productClassId) {
                    this.productClassId = productClassId;
                }

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public String getProductClassImg() {
                    return productClassImg;
                }

                public void setProductClassImg(String productClassImg) {
                    this.productClassImg = productClassImg;
                }

            }
        }
    }
}
