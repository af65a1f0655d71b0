/*
 * Carries the lucky-number page data: the user's past picks, three numbers from the server, the
 * per-pick settings, the current round and a page of past rounds. Unlike LuckyDrawDataBean, draw
 * numbers here are ints, and shopLuckyNoItem is typed only as Object, so readers must cast or
 * convert it before use. All nested types are plain beans with getters and setters and no logic,
 * and unset fields stay null or 0.
 */
package com.lorrovia.data.mall;

import java.util.List;

/**
 * The lucky-number draws: the rounds, the user's numbers and what a new pick gets.
 */
public class LuckyNameBean {

    /**
     * Null until set; the getter returns the stored list, so edits through it change this bean.
     */
    private List<HistoryLuckyNameListForUser> historyLuckyNameListForUser;
    /** three numbers picked by the server */
    private List<Integer> generatedLuckyNo;
    /**
     * shopLuckyNoAttr and shopLuckyNoCount are separate nested objects and each can be null on its
     * own, so readers check both.
     */
    private ShopLuckyNoAttrBean shopLuckyNoAttr;
    private ShopLuckyNoCountBean shopLuckyNoCount;
    /** the pick just saved */
    private Object shopLuckyNoItem;
    private LuckyNameListBean luckyNameList;

    public List<HistoryLuckyNameListForUser> getHistoryLuckyNameListForUser() {
        return historyLuckyNameListForUser;
    }

    public void setHistoryLuckyNameListForUser(List<HistoryLuckyNameListForUser> historyLuckyNameListForUser) {
        this.historyLuckyNameListForUser = historyLuckyNameListForUser;
    }

    /**
     * Elements are boxed Integers and can be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    public List<Integer> getGeneratedLuckyNo() {
        return generatedLuckyNo;
    }

    public void setGeneratedLuckyNo(List<Integer> generatedLuckyNo) {
        this.generatedLuckyNo = generatedLuckyNo;
    }

    public ShopLuckyNoAttrBean getShopLuckyNoAttr() {
        return shopLuckyNoAttr;
    }

    public void setShopLuckyNoAttr(ShopLuckyNoAttrBean shopLuckyNoAttr) {
        this.shopLuckyNoAttr = shopLuckyNoAttr;
    }

    public ShopLuckyNoCountBean getShopLuckyNoCount() {
        return shopLuckyNoCount;
    }

    public void setShopLuckyNoCount(ShopLuckyNoCountBean shopLuckyNoCount) {
        this.shopLuckyNoCount = shopLuckyNoCount;
    }

    /**
     * Returns the raw Object as stored; callers must test its runtime type before casting it.
     */
    public Object getShopLuckyNoItem() {
        return shopLuckyNoItem;
    }

    public void setShopLuckyNoItem(Object shopLuckyNoItem) {
        this.shopLuckyNoItem = shopLuckyNoItem;
    }

    public LuckyNameListBean getLuckyNameList() {
        return luckyNameList;
    }

    public void setLuckyNameList(LuckyNameListBean luckyNameList) {
        this.luckyNameList = luckyNameList;
    }

    /**
     * One pick of the user.
     */
    public static class HistoryLuckyNameListForUser {

        /**
         * Shares its name and int type with luckyNoId in ShopLuckyNoCountBean and in the
         * past-round ListBean, so entries can be matched across them by that value.
         */
        private int luckyNoId;
        private String week;
        private String chooseTime;
        /**
         * Numbers are ints here, unlike the String numbers in LuckyDrawDataBean; a stored 0 cannot
         * be told apart from an unset field.
         */
        private int luckyNumber1;
        private int luckyNumber2;
        private int luckyNumber3;
        /**
         * noteNum is an int, and the two doubles below are held side by side with no sum or
         * difference computed in this class.
         */
        private int noteNum;
        /**
         * Because the field name starts with get, its accessors are named getGetNoteGivenAtoshi
         * and setGetNoteGivenAtoshi.
         */
        private double getNoteGivenAtoshi;
        private double payNoteGivenAtoshi;

        public int getLuckyNoId() {
            return luckyNoId;
        }

        public void setLuckyNoId(int luckyNoId) {
            this.luckyNoId = luckyNoId;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getChooseTime() {
            return chooseTime;
        }

        public void setChooseTime(String chooseTime) {
            this.chooseTime = chooseTime;
        }

        public int getLuckyNumber1() {
            return luckyNumber1;
        }

        public void setLuckyNumber1(int luckyNumber1) {
            this.luckyNumber1 = luckyNumber1;
        }

        public int getLuckyNumber2() {
            return luckyNumber2;
        }

        public void setLuckyNumber2(int luckyNumber2) {
            this.luckyNumber2 = luckyNumber2;
        }

        public int getLuckyNumber3() {
            return luckyNumber3;
        }

        public void setLuckyNumber3(int luckyNumber3) {
            this.luckyNumber3 = luckyNumber3;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public double getGetNoteGivenAtoshi() {
            return getNoteGivenAtoshi;
        }

        public void setGetNoteGivenAtoshi(double getNoteGivenAtoshi) {
            this.getNoteGivenAtoshi = getNoteGivenAtoshi;
        }

        public double getPayNoteGivenAtoshi() {
            return payNoteGivenAtoshi;
        }

        public void setPayNoteGivenAtoshi(double payNoteGivenAtoshi) {
            this.payNoteGivenAtoshi = payNoteGivenAtoshi;
        }

    }

    /**
     * Holds payNoteGivenAtoshi as a double and everyDayNoteNum as an int; neither is
     * range-checked, so a zero or negative value passes through unchanged.
     */
    public static class ShopLuckyNoAttrBean {

        private double payNoteGivenAtoshi;
        private int everyDayNoteNum;

        public double getPayNoteGivenAtoshi() {
            return payNoteGivenAtoshi;
        }

        public void setPayNoteGivenAtoshi(double payNoteGivenAtoshi) {
            this.payNoteGivenAtoshi = payNoteGivenAtoshi;
        }

        public int getEveryDayNoteNum() {
            return everyDayNoteNum;
        }

        public void setEveryDayNoteNum(int everyDayNoteNum) {
            this.everyDayNoteNum = everyDayNoteNum;
        }

    }

    /**
     * Identifies one round by luckyNoId and week only; its luckyNoId can be compared with that of
     * a HistoryLuckyNameListForUser entry.
     */
    public static class ShopLuckyNoCountBean {

        private int luckyNoId;
        private String week;

        public int getLuckyNoId() {
            return luckyNoId;
        }

        public void setLuckyNoId(int luckyNoId) {
            this.luckyNoId = luckyNoId;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

    }

    /**
     * One page of past rounds.
     */
    public static class LuckyNameListBean {

        /**
         * pages is the page count as received, while list holds only the entries of this one page,
         * so a reader that appends pages must track which pages it has already loaded.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry is a past round with its three int numbers; unlike the pick beans it has no
         * noteNum or amount fields.
         */
        public static class ListBean {

            private int luckyNoId;
            private String week;
            private String createTime;
            /**
             * The three numbers are separate int fields, so code building a list of them must read
             * luckyNumber1 to luckyNumber3 by name.
             */
            private int luckyNumber1;
            private int luckyNumber2;
            private int luckyNumber3;

            public int getLuckyNoId() {
                return luckyNoId;
            }

            public void setLuckyNoId(int luckyNoId) {
                this.luckyNoId = luckyNoId;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getLuckyNumber1() {
                return luckyNumber1;
            }

            public void setLuckyNumber1(int luckyNumber1) {
                this.luckyNumber1 = luckyNumber1;
            }

            public int getLuckyNumber2() {
                return luckyNumber2;
            }

            public void setLuckyNumber2(int luckyNumber2) {
                this.luckyNumber2 = luckyNumber2;
            }

            public int getLuckyNumber3() {
                return luckyNumber3;
            }

            public void setLuckyNumber3(int luckyNumber3) {
                this.luckyNumber3 = luckyNumber3;
            }

        }
    }
}
