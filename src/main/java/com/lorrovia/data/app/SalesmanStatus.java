/*
 * Holds two values with plain getters and setters: status is an int that reads 0 when never set,
 * and isSkywalker is a String that stays null until set.
 */
package com.lorrovia.data.app;

/**
 * The user's salesman state.
 */
public class SalesmanStatus {

    private int status;
    private String isSkywalker;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIsSkywalker() {
        return isSkywalker;
    }

    public void setIsSkywalker(String isSkywalker) {
        this.isSkywalker = isSkywalker;
    }

}
