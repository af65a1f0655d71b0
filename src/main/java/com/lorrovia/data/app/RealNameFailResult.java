package com.lorrovia.data.app;

/**
 * Why the real-name check was refused.
 */
public class RealNameFailResult {

    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

}
