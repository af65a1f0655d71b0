/*
 * Holds a boolean send flag, a text reason and a nested province and city pair.
 */
package com.lorrovia.data.app;

/**
 * Whether the goods can be sent to the chosen address, and why not.
 */
public class CheckConsignment {

    /**
     * As a primitive boolean, this reads false when absent.
     */
    private boolean unSend;
    private String des;
    /**
     * This is null when it is not set, so callers check it before reading province or city.
     */
    private ConsigneeBean consignee;

    public boolean isUnSend() {
        return unSend;
    }

    public void setUnSend(boolean unSend) {
        this.unSend = unSend;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public ConsigneeBean getConsignee() {
        return consignee;
    }

    public void setConsignee(ConsigneeBean consignee) {
        this.consignee = consignee;
    }

    public static class ConsigneeBean {

        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

    }
}
