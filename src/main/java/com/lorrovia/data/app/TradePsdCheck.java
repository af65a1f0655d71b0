/*
 * Wraps a single boolean check result that reads false unless set.
 */
package com.lorrovia.data.app;

public class TradePsdCheck {
    /**
     * isRight : true
     */

    private boolean isRight;

    public boolean isRight() {
        return isRight;
    }

}
