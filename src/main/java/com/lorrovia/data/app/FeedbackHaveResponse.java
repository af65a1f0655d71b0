/*
 * Carries one int flag, haveRespond, which can be read and set with no range check.
 */
package com.lorrovia.data.app;

public class FeedbackHaveResponse {

    private int haveRespond;

    public int getHaveRespond() {
        return haveRespond;
    }

    public void setHaveRespond(int haveRespond) {
        this.haveRespond = haveRespond;
    }
}
