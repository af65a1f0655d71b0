/*
 * Holds one page of reviews: the outer class wraps EvaluateListBean, which carries the page count
 * and the list of ListBean entries. Each entry pairs the first review with an optional follow-up
 * review, each with its own text, time, picture flag and picture list, alongside product, order
 * and reward values. Only ListBean is Serializable, so an entry can go through Java serialization
 * on its own while the wrappers cannot.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's reviews.
 */
public class MyRemark {

    /**
     * Null until set; callers must check it before reading pages or the list.
     */
    private EvaluateListBean evaluateList;

    public EvaluateListBean getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(EvaluateListBean evaluateList) {
        this.evaluateList = evaluateList;
    }

    public static class EvaluateListBean {

        /**
         * Total page count, 0 when unset; on page 2 with pages 2 there is no further page to
         * fetch.
         */
        private int pages;
        /**
         * Null until set; the setter keeps the given list reference rather than copying it.
         */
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
         * Serializable, while its enclosing classes are not; every field type here (strings,
         * primitives and lists of strings) must stay serializable for that to hold, and any list
         * assigned must itself be a serializable implementation.
         */
        public static class ListBean implements Serializable {

            /**
             * Review, order and order item ids are text, while productId below is an int.
             */
            private String evaluateId;
            private String orderId;
            private String newOrderItemId;
            /**
             * Primitive int, so it reads 0 when unset; a caller cannot tell a missing id from an
             * id of 0.
             */
            private int productId;
            private String productName;
            private String productImg;
            /**
             * Price kept as text; arithmetic on it needs parsing first.
             */
            private String productPrice;
            /**
             * Attribute text as received; nothing here splits or checks it.
             */
            private String attrValue;
            private String userName;
            private String userHead;
            /** stars given, 1 to 5 */
            private int integral;
            /**
             * First review text and its time; the follow-up review has its own text and time
             * fields below.
             */
            private String evaluate;
            private String evaluateTime;
            /** 1 when the review has pictures */
            private int haveImg;
            /**
             * Read with haveImg above; nothing here checks that the flag matches whether this list
             * is null or empty.
             */
            private List<String> evaluateImgList;
            /**
             * Int flag for a follow-up review; the follow-up's text, time, picture flag and list
             * come next and stay null or 0 when never set.
             */
            private int haveAddEvaluate;
            private String addEvaluate;
            private String addEvaluateTime;
            /**
             * Picture flag for the follow-up review, paired with addEvaluateImgList just as
             * haveImg pairs with evaluateImgList.
             */
            private int haveAddEvaluateImg;
            private List<String> addEvaluateImgList;
            /** "1" when the review may be changed */
            private String isChange;
            /**
             * Int flag kept apart from isChange above, which is text; the two are read separately
             * and nothing ties them together.
             */
            private int isEdit;
            /**
             * Reward amounts as doubles, 0.0 when unset; decimal values like 0.1 are held as
             * binary approximations.
             */
            private double givenAtoshi;
            private double givenCalculatePower;
            /**
             * Count as int, 0 when unset, read and written through getProuctNum and setProuctNum.
             */
            private int prouctNum;

            public String getEvaluateId() {
                return evaluateId;
            }

            public void setEvaluateId(String evaluateId) {
                this.evaluateId = evaluateId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getNewOrderItemId() {
                return newOrderItemId;
            }

            public void setNewOrderItemId(String newOrderItemId) {
                this.newOrderItemId = newOrderItemId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public String getEvaluateTime() {
                return evaluateTime;
            }

            public void setEvaluateTime(String evaluateTime) {
                this.evaluateTime = evaluateTime;
            }

            public int getHaveImg() {
                return haveImg;
            }

            public void setHaveImg(int haveImg) {
                this.haveImg = haveImg;
            }

            public List<String> getEvaluateImgList() {
                return evaluateImgList;
            }

            public void setEvaluateImgList(List<String> evaluateImgList) {
                this.evaluateImgList = evaluateImgList;
            }

            public int getHaveAddEvaluate() {
                return haveAddEvaluate;
            }

            public void setHaveAddEvaluate(int haveAddEvaluate) {
                this.haveAddEvaluate = haveAddEvaluate;
            }

            public String getAddEvaluate() {
                return addEvaluate;
            }

            public void setAddEvaluate(String addEvaluate) {
                this.addEvaluate = addEvaluate;
            }

            public String getAddEvaluateTime() {
                return addEvaluateTime;
            }

            public void setAddEvaluateTime(String addEvaluateTime) {
                this.addEvaluateTime = addEvaluateTime;
            }

            public int getHaveAddEvaluateImg() {
                return haveAddEvaluateImg;
            }

            public void setHaveAddEvaluateImg(int haveAddEvaluateImg) {
                this.haveAddEvaluateImg = haveAddEvaluateImg;
            }

            public List<String> getAddEvaluateImgList() {
                return addEvaluateImgList;
            }

            public void setAddEvaluateImgList(List<String> addEvaluateImgList) {
                this.addEvaluateImgList = addEvaluateImgList;
            }

            public String getIsChange() {
                return isChange;
            }

            public void setIsChange(String isChange) {
                this.isChange = isChange;
            }

            public int getIsEdit() {
                return isEdit;
            }

            public void setIsEdit(int isEdit) {
                this.isEdit = isEdit;
            }

            public double getGivenAtoshi() {
                return givenAtoshi;
            }

            public void setGivenAtoshi(double givenAtoshi) {
                this.givenAtoshi = givenAtoshi;
            }

            public double getGivenCalculatePower() {
                return givenCalculatePower;
            }

            public void setGivenCalculatePower(double givenCalculatePower) {
                this.givenCalculatePower = givenCalculatePower;
            }

            public int getProuctNum() {
                return prouctNum;
            }

            public void setProuctNum(int prouctNum) {
                this.prouctNum = prouctNum;
            }

        }
    }
}
