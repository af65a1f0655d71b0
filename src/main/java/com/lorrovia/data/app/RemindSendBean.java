package com.lorrovia.data.app;

/**
 * Posted on the EventBus when the user asks the seller to send an order.
 */
public class RemindSendBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
