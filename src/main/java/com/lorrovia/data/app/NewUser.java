/*
 * Holds three values: an activity id, an isNew marker stored as a String rather than a boolean,
 * and an int award that reads 0 until set.
 */
package com.lorrovia.data.app;

public class NewUser {
    private String activityId;
    private String isNew;
    private int atosAward;


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public int getAtosAward() {
        return atosAward;
    }

    public void setAtosAward(int atosAward) {
        this.atosAward = atosAward;
    }
}
