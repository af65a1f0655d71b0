/*
 * Wraps one integer flag named ok, which defaults to 0.
 */
package com.lorrovia.data.app;

public class AppealStatus {

    private int ok;


    public int getOk() {
        return ok;
    }

    public void setOk(int ok) {
        this.ok = ok;
    }
}
