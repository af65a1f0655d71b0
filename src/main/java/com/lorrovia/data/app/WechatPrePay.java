package com.lorrovia.data.app;

/**
 * A prepared WeChat or Yeepay payment: the pay page and how to open it.
 */
public class WechatPrePay {

    private String yeePayUrl;
    private ResultBean result;

    public String getYeePayUrl() {
        return yeePayUrl;
    }

    public void setYeePayUrl(String yeePayUrl) {
        this.yeePayUrl = yeePayUrl;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /** "1" pay in the mini program, "2" open mwebUrl */
        private String flag;
        private String mwebUrl;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public void setMwebUrl(String mwebUrl) {
            this.mwebUrl = mwebUrl;
        }

        public String backUrl;
    }
}
