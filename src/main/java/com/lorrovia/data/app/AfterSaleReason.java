/*
 * Holds a list of reasons, each an int id paired with a name.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The reasons a return or refund can be asked for.
 */
public class AfterSaleReason {

    /**
     * This stays null if it is never set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A missing id reads as 0 because the field is a primitive int.
         */
        private int returnReasonId;
        private String reasonName;

        public int getReturnReasonId() {
            return returnReasonId;
        }

        public void setReturnReasonId(int returnReasonId) {
            this.returnReasonId = returnReasonId;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

    }
}
