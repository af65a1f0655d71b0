/*
 * Wraps in a ResultBean three amounts for a return or refund: freight, money and energy, each as
 * text.
 */
package com.lorrovia.data.app;

/**
 * What a return or refund gives back.
 */
public class RefundAmount {

    /**
     * Null until setResult runs, so read it with a check.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * All three amounts are strings, so any total must parse them first: "5.00" freight plus
         * "20.00" returned gives 25.00 only after parsing.
         */
        private String freightAmount;
        private String returnAmount;
        private String returnEnergyAmount;

        public String getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public String getReturnEnergyAmount() {
            return returnEnergyAmount;
        }

        public void setReturnEnergyAmount(String returnEnergyAmount) {
            this.returnEnergyAmount = returnEnergyAmount;
        }

    }
}
