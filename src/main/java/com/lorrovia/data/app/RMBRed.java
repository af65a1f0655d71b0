package com.lorrovia.data.app;

/**
 * The order of a cash red packet and the Alipay order string that pays it.
 */
public class RMBRed {

    private RmbRedPacketOrderBean rmbRedPacketOrder;
    /** the order string the Alipay SDK takes */
    private String data;

    public RmbRedPacketOrderBean getRmbRedPacketOrder() {
        return rmbRedPacketOrder;
    }

    public void setRmbRedPacketOrder(RmbRedPacketOrderBean rmbRedPacketOrder) {
        this.rmbRedPacketOrder = rmbRedPacketOrder;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class RmbRedPacketOrderBean {

        private String rmbRedPacketOrderId;

        public String getRmbRedPacketOrderId() {
            return rmbRedPacketOrderId;
        }

        public void setRmbRedPacketOrderId(String rmbRedPacketOrderId) {
            this.rmbRedPacketOrderId = rmbRedPacketOrderId;
        }

    }
}
