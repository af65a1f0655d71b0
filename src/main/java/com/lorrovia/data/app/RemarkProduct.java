/*
 * Holds one page of a product's reviews. foldEvaluateNum sits on the outer object, and
 * EvaluateListBean gives the total, the page count, how many reviews have images or a follow-up,
 * and the ListBean entries of this page. Each ListBean carries the reviewer, the chosen attribute
 * value, a score in integral, the review text with its time and any answer, and a follow-up review
 * with its own time and images. Flags such as haveImg are ints kept beside the lists they
 * describe, and nothing here keeps them in step.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of a product's reviews and how many are folded away.
 */
public class RemarkProduct {

    /**
     * Kept on the outer object, not in EvaluateListBean, and 0 until set.
     */
    private int foldEvaluateNum;
    private EvaluateListBean evaluateList;

    public int getFoldEvaluateNum() {
        return foldEvaluateNum;
    }

    public void setFoldEvaluateNum(int foldEvaluateNum) {
        this.foldEvaluateNum = foldEvaluateNum;
    }

    public EvaluateListBean getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(EvaluateListBean evaluateList) {
        this.evaluateList = evaluateList;
    }

    public static class EvaluateListBean {

        /**
         * total, haveImgCount and haveAddEvaluateCount are separate ints; this class does not
         * derive them from the list, so they may differ from list.size().
         */
        private int total;
        /**
         * Stored as given, not computed from total or the list size.
         */
        private int pages;
        private int haveImgCount;
        private int haveAddEvaluateCount;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getHaveImgCount() {
            return haveImgCount;
        }

        public void setHaveImgCount(int haveImgCount) {
            this.haveImgCount = haveImgCount;
        }

        public int getHaveAddEvaluateCount() {
            return haveAddEvaluateCount;
        }

        public void setHaveAddEvaluateCount(int haveAddEvaluateCount) {
            this.haveAddEvaluateCount = haveAddEvaluateCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String userName;
            private String userHead;
            /**
             * Text for the chosen product option, kept as given.
             */
            private String productAttrValue;
            /**
             * An int score stored as given; no range is checked here.
             */
            private int integral;
            private String evaluate;
            /**
             * Time as text; sorting by it works only if every value shares one fixed format.
             */
            private String createTime;
            /**
             * Null until setEvaluateAnswer runs.
             */
            private String evaluateAnswer;
            /**
             * An int flag kept beside evaluateImgList; this class does not check it against the
             * list, so a flag and an empty or null list can coexist.
             */
            private int haveImg;
            private List<String> evaluateImgList;
            /**
             * The follow-up review uses the same pattern: haveAddEvaluate flags addEvaluate and
             * addEvaluateTime, and haveAddEvaluateImg flags addEvaluateImgList, each as an
             * independent int.
             */
            private int haveAddEvaluate;
            private String addEvaluate;
            private String addEvaluateTime;
            private int haveAddEvaluateImg;
            /**
             * The setters keep the given list itself, so later changes to it show here; null until
             * set.
             */
            private List<String> addEvaluateImgList;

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

            public String getProductAttrValue() {
                return productAttrValue;
            }

            public void setProductAttrValue(String productAttrValue) {
                this.productAttrValue = productAttrValue;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEvaluateAnswer() {
                return evaluateAnswer;
            }

            public void setEvaluateAnswer(String evaluateAnswer) {
                this.evaluateAnswer = evaluateAnswer;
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

        }
    }
}
