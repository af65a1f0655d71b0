/*
 * Wraps a page of feedback in an advice object, so callers reach the rows through
 * getAdvice().getList() and the page count through getAdvice().getPages(). Each level is an object
 * field that stays null when unset, so both getAdvice() and getList() need a null check before
 * use.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of the user's feedback.
 */
public class ProblemFeedbackHistory {

    private AdviceBean advice;

    public AdviceBean getAdvice() {
        return advice;
    }

    public void setAdvice(AdviceBean advice) {
        this.advice = advice;
    }

    public static class AdviceBean {

        /**
         * Total number of pages; as an int it reads 0 when unset.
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

        public static class ListBean {
            /**
             * Identifies the feedback item; ProblemFeedbackResponse carries no id of its own, so
             * this id is the only link between an item and its answers on the client side.
             */
            private int adviceId;

            /**
             * Kept as a String with no parsing; its accessors are spelled getCTime and setCTime.
             */
            private String cTime;
            private String content;
            /**
             * problemType and type are separate ints whose values this class does not interpret;
             * each reads 0 when unset.
             */
            private int problemType;
            private int type;
            private String complaintPersonnel;
            /**
             * responsStatus and haveRespond are two distinct int fields, neither derived from the
             * other, and both read 0 when unset.
             */
            private int responsStatus;
            private int haveRespond;

            public String getCTime() {
                return cTime;
            }

            public void setCTime(String cTime) {
                this.cTime = cTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getProblemType() {
                return problemType;
            }

            public void setProblemType(int problemType) {
                this.problemType = problemType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getComplaintPersonnel() {
                return complaintPersonnel;
            }

            public void setComplaintPersonnel(String complaintPersonnel) {
                this.complaintPersonnel = complaintPersonnel;
            }

            public int getResponsStatus() {
                return responsStatus;
            }

            public void setResponsStatus(int responsStatus) {
                this.responsStatus = responsStatus;
            }

            public int getHaveRespond() {
                return haveRespond;
            }

            public void setHaveRespond(int haveRespond) {
                this.haveRespond = haveRespond;
            }

            public int getAdviceId() {
                return adviceId;
            }

            public void setAdviceId(int adviceId) {
                this.adviceId = adviceId;
            }
        }
    }
}
