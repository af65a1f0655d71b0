/*
 * Gathers one lucky-draw response: the current round in LuckyData, a list of winners, a list of
 * the user's picks, a total count and the user's own winning pick. Each nested type is a plain
 * bean with getters and setters and no checks, so lists and nested objects stay null until filled
 * and numbers stay 0. Draw numbers are Strings here, while LuckyNameBean in the same package keeps
 * them as ints, so code moving numbers between the two must convert them.
 */
package com.lorrovia.data.mall;

import java.util.List;

/**
 * The lucky-draw data: the round and its result, the winners and the user's picks.
 */
public class LuckyDrawDataBean {

    /**
     * Null until set; code reading the round must check it before calling its getters.
     */
    private LuckyData luckyData;
    private List<LuckyNameListBean> luckyNameList;
    /**
     * The element type starts with a lower-case letter, luckyNoForUserListBean, and must be
     * referred to by that exact name.
     */
    private List<luckyNoForUserListBean> luckyNoForUserList;
    /**
     * totalCount is a bare int with no link to the list sizes in this class; nothing here keeps it
     * in step with them.
     */
    private int totalCount;
    /**
     * Refers to the nested LuckyNameBean of this class, not the top-level LuckyNameBean of the
     * same package, because a member type shadows a same-package type inside its enclosing class.
     */
    private LuckyNameBean luckyName;

    public LuckyData getLuckyData() {
        return luckyData;
    }

    public void setLuckyData(LuckyData luckyData) {
        this.luckyData = luckyData;
    }

    public List<LuckyNameListBean> getLuckyNameList() {
        return luckyNameList;
    }

    public void setLuckyNameList(List<LuckyNameListBean> luckyNameList) {
        this.luckyNameList = luckyNameList;
    }

    public List<luckyNoForUserListBean> getLuckyNoForUserList() {
        return luckyNoForUserList;
    }

    public void setLuckyNoForUserList(List<luckyNoForUserListBean> luckyNoForUserList) {
        this.luckyNoForUserList = luckyNoForUserList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public LuckyNameBean getLuckyName() {
        return luckyName;
    }

    public void setLuckyName(LuckyNameBean luckyName) {
        this.luckyName = luckyName;
    }

    /**
     * One draw round and its result.
     */
    public static class LuckyData {

        /**
         * Shares its name and int type with luckyNoId in luckyNoForUserListBean, so a pick can be
         * matched to a round by comparing the two.
         */
        private int luckyNoId;
        /**
         * week and createTime stay unparsed Strings, so sorting or comparing rounds by time needs
         * the reader to parse them.
         */
        private String week;
        private String createTime;
        /**
         * The three result numbers are separate String fields rather than a list, so code checking
         * a pick compares luckyNumber1 to luckyNumber3 one by one.
         */
        private String luckyNumber1;
        private String luckyNumber2;
        private String luckyNumber3;
        /**
         * The three doubles of the round are stored independently; none is derived from another in
         * this class, so a percentage shown comes from thisGivenAtoshiFetchOutPercentage as
         * stored, not from a computation here.
         */
        private double luckyPoolGivenAtoshi;
        private double thisTimeGivenAtoshi;
        private double thisGivenAtoshiFetchOutPercentage;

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

        public String getLuckyNumber1() {
            return luckyNumber1;
        }

        public void setLuckyNumber1(String luckyNumber1) {
            this.luckyNumber1 = luckyNumber1;
        }

        public String getLuckyNumber2() {
            return luckyNumber2;
        }

        public void setLuckyNumber2(String luckyNumber2) {
            this.luckyNumber2 = luckyNumber2;
        }

        public String getLuckyNumber3() {
            return luckyNumber3;
        }

        public void setLuckyNumber3(String luckyNumber3) {
            this.luckyNumber3 = luckyNumber3;
        }

        public double getLuckyPoolGivenAtoshi() {
            return luckyPoolGivenAtoshi;
        }

        public void setLuckyPoolGivenAtoshi(double luckyPoolGivenAtoshi) {
            this.luckyPoolGivenAtoshi = luckyPoolGivenAtoshi;
        }

        public double getThisTimeGivenAtoshi() {
            return thisTimeGivenAtoshi;
        }

        public void setThisTimeGivenAtoshi(double thisTimeGivenAtoshi) {
            this.thisTimeGivenAtoshi = thisTimeGivenAtoshi;
        }

        public double getThisGivenAtoshiFetchOutPercentage() {
            return thisGivenAtoshiFetchOutPercentage;
        }

        public void setThisGivenAtoshiFetchOutPercentage(double thisGivenAtoshiFetchOutPercentage) {
            this.thisGivenAtoshiFetchOutPercentage = thisGivenAtoshiFetchOutPercentage;
        }

    }

    /**
     * One winner of the round.
     */
    public static class LuckyNameListBean {

        /**
         * userMobile is a String as received; this bean neither masks nor checks it.
         */
        private String userMobile;
        private int noteNum;
        /**
         * The field name starts with get, so its accessors are getGetNoteGivenAtoshi and
         * setGetNoteGivenAtoshi.
         */
        private double getNoteGivenAtoshi;

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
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

    }

    /**
     * One pick of the user.
     */
    public static class luckyNoForUserListBean {

        /**
         * Repeats the round fields of LuckyData plus noteNum and payNoteGivenAtoshi, so each pick
         * carries its own round data instead of pointing to a LuckyData object.
         */
        private int luckyNoId;
        private String week;
        private String createTime;
        private String luckyNumber1;
        private String luckyNumber2;
        private String luckyNumber3;
        /**
         * noteNum is an int kept per pick beside the double payNoteGivenAtoshi; neither is
         * range-checked here.
         */
        private int noteNum;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLuckyNumber1() {
            return luckyNumber1;
        }

        public void setLuckyNumber1(String luckyNumber1) {
            this.luckyNumber1 = luckyNumber1;
        }

        public String getLuckyNumber2() {
            return luckyNumber2;
        }

        public void setLuckyNumber2(String luckyNumber2) {
            this.luckyNumber2 = luckyNumber2;
        }

        public String getLuckyNumber3() {
            return luckyNumber3;
        }

        public void setLuckyNumber3(String luckyNumber3) {
            this.luckyNumber3 = luckyNumber3;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public double getPayNoteGivenAtoshi() {
            return payNoteGivenAtoshi;
        }

        public void setPayNoteGivenAtoshi(double payNoteGivenAtoshi) {
            this.payNoteGivenAtoshi = payNoteGivenAtoshi;
        }

    }

    /**
     * The user's winning pick, shown until confirmed.
     */
    public static class LuckyNameBean {

        /**
         * id is this pick's own int key, separate from any round id, and chooseTime takes the
         * place of the createTime used in the other beans.
         */
        private int id;
        private String chooseTime;
        private String luckyNumber1;
        private String luckyNumber2;
        private String luckyNumber3;
        private int noteNum;
        private double getNoteGivenAtoshi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChooseTime() {
            return chooseTime;
        }

        public void setChooseTime(String chooseTime) {
            this.chooseTime = chooseTime;
        }

        public String getLuckyNumber1() {
            return luckyNumber1;
        }

        public void setLuckyNumber1(String luckyNumber1) {
            this.luckyNumber1 = luckyNumber1;
        }

        public String getLuckyNumber2() {
            return luckyNumber2;
        }

        public void setLuckyNumber2(String luckyNumber2) {
            this.luckyNumber2 = luckyNumber2;
        }

        public String getLuckyNumber3() {
            return luckyNumber3;
        }

        public void setLuckyNumber3(String luckyNumber3) {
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

    }
}
