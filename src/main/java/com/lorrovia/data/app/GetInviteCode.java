/*
 * Wraps the invitation code in a data object, so callers read getData().getInviteCode(); data is
 * null until set, and that chained call then throws.
 */
package com.lorrovia.data.app;

/**
 * The invitation code of a user.
 */
public class GetInviteCode {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

    }
}
