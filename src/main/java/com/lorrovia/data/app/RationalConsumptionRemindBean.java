package com.lorrovia.data.app;

/**
 * Whether the user should be reminded to buy with reason, and the text of the reminder.
 */
public class RationalConsumptionRemindBean {

    private boolean remind;
    private String remindInfo;

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public String getRemindInfo() {
        return remindInfo;
    }

    public void setRemindInfo(String remindInfo) {
        this.remindInfo = remindInfo;
    }

}
