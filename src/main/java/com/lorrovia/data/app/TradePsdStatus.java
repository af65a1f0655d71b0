package com.lorrovia.data.app;

/**
 * Whether the user has set a trade password.
 */
public class TradePsdStatus {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
