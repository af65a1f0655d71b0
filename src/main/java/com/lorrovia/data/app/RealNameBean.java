package com.lorrovia.data.app;

/**
 * The state of the user's real-name check (3 passed).
 */
public class RealNameBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
