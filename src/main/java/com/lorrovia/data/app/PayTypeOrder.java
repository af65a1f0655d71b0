/*
 * Lists payment options (PayTypeBean) with a shared limit, coinMaxLimit, which has only a getter.
 * Each option carries its own checked flag with a setter, so selection state lives on the option
 * objects. Code that allows only one selected option must clear the other flags itself, because
 * nothing here does it.
 */
package com.lorrovia.data.app;

import java.math.BigDecimal;
import java.util.List;

public class PayTypeOrder {

    private double coinMaxLimit;
    private List<PayTypeBean> payType;


    public double getCoinMaxLimit() {
        return coinMaxLimit;
    }

    public List<PayTypeBean> getPayType() {
        return payType;
    }

    public void setPayType(List<PayTypeBean> payType) {
        this.payType = payType;
    }

    public static class PayTypeBean {
        private int payType;
        private String payText;
        private int flag;
        private String des;
        private int payChannel;
        /**
         * May be null when unset. Compare values with compareTo, since equals also checks scale
         * and treats 1.0 and 1.00 as different.
         */
        private BigDecimal balance;
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayText() {
            return payText;
        }

        public void setPayText(String payText) {
            this.payText = payText;
        }

        public int getFlag() {
            return flag;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }
    }
}
