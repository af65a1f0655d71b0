/*
 * Carries one sign-in response for the good-things area in four parts: the user's totals, a list
 * of signed days, the round with its per-day flags, and the rules text plus the given amounts.
 * Each part is a nested static bean with plain getters and setters and no logic, so any rule about
 * which days count lives in the code that reads signInDay2 to signInDay7. Object fields start as
 * null and numbers as 0 until a setter fills them.
 */
package com.lorrovia.data.mall;

import java.util.List;

/**
 * The good-things sign-in: the user's records this round, the round's rules and what signing gives.
 */
public class HwjSignInBean {

    /** coins still waiting to be taken today */
    private double dayAtoshiSurplus;
    /**
     * shoppingCount is a double, not an int, so it can hold a fractional value.
     */
    private double shoppingCount;
    private double totalGivenAtoshi;
    /**
     * Null until set; getResultList returns this same list reference, not a copy.
     */
    private List<ResultListBean> resultList;
    private HaoWuJuSignInBean haoWuJuSignIn;
    private HaoWuJuSignInAttrBean haoWuJuSignInAttr;
    private HaoWuJuSignInGivenAtoshiBean haoWuJuSignInGivenAtoshi;

    /**
     * Returns the stored value as is; nothing here rounds it, so display code must format it.
     */
    public double getDayAtoshiSurplus() {
        return dayAtoshiSurplus;
    }

    public void setDayAtoshiSurplus(double dayAtoshiSurplus) {
        this.dayAtoshiSurplus = dayAtoshiSurplus;
    }

    public double getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(double shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public double getTotalGivenAtoshi() {
        return totalGivenAtoshi;
    }

    public void setTotalGivenAtoshi(double totalGivenAtoshi) {
        this.totalGivenAtoshi = totalGivenAtoshi;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public HaoWuJuSignInBean getHaoWuJuSignIn() {
        return haoWuJuSignIn;
    }

    public void setHaoWuJuSignIn(HaoWuJuSignInBean haoWuJuSignIn) {
        this.haoWuJuSignIn = haoWuJuSignIn;
    }

    public HaoWuJuSignInAttrBean getHaoWuJuSignInAttr() {
        return haoWuJuSignInAttr;
    }

    public void setHaoWuJuSignInAttr(HaoWuJuSignInAttrBean haoWuJuSignInAttr) {
        this.haoWuJuSignInAttr = haoWuJuSignInAttr;
    }

    public HaoWuJuSignInGivenAtoshiBean getHaoWuJuSignInGivenAtoshi() {
        return haoWuJuSignInGivenAtoshi;
    }

    public void setHaoWuJuSignInGivenAtoshi(HaoWuJuSignInGivenAtoshiBean haoWuJuSignInGivenAtoshi) {
        this.haoWuJuSignInGivenAtoshi = haoWuJuSignInGivenAtoshi;
    }

    /**
     * One day signed in.
     */
    public static class ResultListBean {

        /**
         * dayNum is an int and createTime an unparsed String, so any date math on a signed day
         * must parse createTime first.
         */
        private int dayNum;
        private String createTime;
        /**
         * Shares its name with the field in HaoWuJuSignInGivenAtoshiBean, but this one belongs to
         * a single signed day.
         */
        private double signInGivenAtoshi;

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getSignInGivenAtoshi() {
            return signInGivenAtoshi;
        }

        public void setSignInGivenAtoshi(double signInGivenAtoshi) {
            this.signInGivenAtoshi = signInGivenAtoshi;
        }

    }

    /**
     * The sign-in round; a signInDayN flag is not 0 when day N counts.
     */
    public static class HaoWuJuSignInBean {

        /**
         * signInId is a long while the ids elsewhere in these beans are int, so it must not be
         * narrowed to int when passed on.
         */
        private long signInId;
        /**
         * Start and end times stay Strings; comparing them with the current time needs parsing in
         * the reader.
         */
        private String signInStartTime;
        private String signInEndTime;
        /**
         * The flags begin at day 2 and no field exists for day 1, so code looping over days must
         * start its flag lookups at 2.
         */
        private int signInDay2;
        private int signInDay3;
        private int signInDay4;
        private int signInDay5;
        private int signInDay6;
        private int signInDay7;

        public long getSignInId() {
            return signInId;
        }

        public void setSignInId(long signInId) {
            this.signInId = signInId;
        }

        public String getSignInStartTime() {
            return signInStartTime;
        }

        public void setSignInStartTime(String signInStartTime) {
            this.signInStartTime = signInStartTime;
        }

        public String getSignInEndTime() {
            return signInEndTime;
        }

        public void setSignInEndTime(String signInEndTime) {
            this.signInEndTime = signInEndTime;
        }

        public int getSignInDay2() {
            return signInDay2;
        }

        public void setSignInDay2(int signInDay2) {
            this.signInDay2 = signInDay2;
        }

        public int getSignInDay3() {
            return signInDay3;
        }

        public void setSignInDay3(int signInDay3) {
            this.signInDay3 = signInDay3;
        }

        public int getSignInDay4() {
            return signInDay4;
        }

        public void setSignInDay4(int signInDay4) {
            this.signInDay4 = signInDay4;
        }

        public int getSignInDay5() {
            return signInDay5;
        }

        public void setSignInDay5(int signInDay5) {
            this.signInDay5 = signInDay5;
        }

        public int getSignInDay6() {
            return signInDay6;
        }

        public void setSignInDay6(int signInDay6) {
            this.signInDay6 = signInDay6;
        }

        public int getSignInDay7() {
            return signInDay7;
        }

        public void setSignInDay7(int signInDay7) {
            this.signInDay7 = signInDay7;
        }

    }

    /**
     * Holds only the rules text of the round, as one String.
     */
    public static class HaoWuJuSignInAttrBean {

        private String signInRules;

        public String getSignInRules() {
            return signInRules;
        }

        public void setSignInRules(String signInRules) {
            this.signInRules = signInRules;
        }

    }

    /**
     * Pairs signInGivenAtoshi with countGivenAtoshi, both doubles that stay 0.0 until filled.
     */
    public static class HaoWuJuSignInGivenAtoshiBean {

        private double signInGivenAtoshi;
        private double countGivenAtoshi;

        public double getSignInGivenAtoshi() {
            return signInGivenAtoshi;
        }

        public void setSignInGivenAtoshi(double signInGivenAtoshi) {
            this.signInGivenAtoshi = signInGivenAtoshi;
        }

        public double getCountGivenAtoshi() {
            return countGivenAtoshi;
        }

        public void setCountGivenAtoshi(double countGivenAtoshi) {
            this.countGivenAtoshi = countGivenAtoshi;
        }

    }
}
