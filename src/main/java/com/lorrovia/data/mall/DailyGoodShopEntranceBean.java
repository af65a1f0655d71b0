/*
 * Holds the good-shop entrance of the mall home as a plain bean: a list of shop entries and two
 * special-area records, each read and written through its own getter and setter pair. Product1Bean
 * and Product2Bean carry the same two fields but are separate types, so a value of one cannot be
 * passed where the other is expected. Object fields start as null until set, so code reading list,
 * product1 or product2 needs a null check first.
 */
package com.lorrovia.data.mall;

import java.util.List;

/**
 * The entrances of the daily good-shop area of the mall home: the shops and two special areas.
 */
public class DailyGoodShopEntranceBean {

    /**
     * Null until setList runs; the getter returns this same list reference, so changes made
     * through it change this bean.
     */
    private List<ListBean> list;
    private Product1Bean product1;
    private Product2Bean product2;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Product1Bean getProduct1() {
        return product1;
    }

    public void setProduct1(Product1Bean product1) {
        this.product1 = product1;
    }

    public Product2Bean getProduct2() {
        return product2;
    }

    public void setProduct2(Product2Bean product2) {
        this.product2 = product2;
    }

    /**
     * One good shop of the entrance.
     */
    public static class ListBean {
    }

    /**
     * The first special area.
     */
    public static class Product1Bean {

        /**
         * The names specialAreatName and specialAreatId keep this spelling, and the accessor names
         * follow it, so renaming a field also renames the getter and setter that callers use.
         */
        private String specialAreatName;
        private int specialAreatId;

        public String getSpecialAreatName() {
            return specialAreatName;
        }

        public void setSpecialAreatName(String specialAreatName) {
            this.specialAreatName = specialAreatName;
        }

        public int getSpecialAreatId() {
            return specialAreatId;
        }

        public void setSpecialAreatId(int specialAreatId) {
            this.specialAreatId = specialAreatId;
        }

    }

    /**
     * The second special area.
     */
    public static class Product2Bean {

        private String specialAreatName;
        private int specialAreatId;

        public String getSpecialAreatName() {
            return specialAreatName;
        }

        public void setSpecialAreatName(String specialAreatName) {
            this.specialAreatName = specialAreatName;
        }

        public int getSpecialAreatId() {
            return specialAreatId;
        }

        public void setSpecialAreatId(int specialAreatId) {
            this.specialAreatId = specialAreatId;
        }

    }
}
