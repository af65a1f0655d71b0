/*
 * Reports the user's inviter as a nested bean, plus an isTimeOut value held as text, so checking
 * it means comparing strings rather than reading a boolean. The nested bean carries the inviter's
 * id, user name, real name and real-name flag, mobile, head image, WeChat id and invite code.
 */
package com.lorrovia.data.app;

/**
 * Who invited the user and whether an inviter may still be set.
 */
public class InviteMe {

    private String isTimeOut;
    /**
     * Null until set, so callers must check it before reading its fields.
     */
    private InviterBean inviter;

    public String getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(String isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public InviterBean getInviter() {
        return inviter;
    }

    public void setInviter(InviterBean inviter) {
        this.inviter = inviter;
    }

    public static class InviterBean {

        private String userId;
        private String userName;
        /**
         * realName is a String and isRealName is a boolean, and both have a setter named
         * setRealName. The two setters differ only in argument type, so setRealName("x") fills the
         * name and setRealName(true) fills the flag.
         */
        private String realName;
        private boolean isRealName;
        private String userMobile;
        private String userHead;
        private String wechatId;
        private String inviteCode;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Returns the boolean flag; the text name comes from getRealName instead.
         */
        public boolean isRealName() {
            return isRealName;
        }

        public void setRealName(boolean isRealName) {
            this.isRealName = isRealName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

    }
}
