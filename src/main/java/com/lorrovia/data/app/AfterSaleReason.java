package com.lorrovia.data.app;

import java.util.List;

/**
 * The reasons a return or refund can be asked for.
 */
public class AfterSaleReason {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String returnReasonId;
        private String reasonName;

        public String getReturnReasonId() {
            return returnReasonId;
        }

        public void setReturnReasonId(String returnReasonId) {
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
