/*
 * Holds isCollected as a String, not a boolean, so callers compare its text.
 */
package com.lorrovia.data.app;

public class CollectStatus {
    private String isCollected;

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }
}
