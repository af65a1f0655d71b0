package com.lorrovia.data.app;

/**
 * Whether a payment needs an SMS code.
 */
public class WhetherSendMsg {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
