/*
 * Answers a WeChat sign-in check with a bound user in user, and beside it codeType with the
 * userEmail and userMobile that a check goes to. Both the outer class and UserBean carry userEmail
 * and userMobile, so the same value can sit at two levels, and only the outer pair is readable
 * when user is null. UserBean holds the session and profile, all as text except loginStatus.
 */
package com.lorrovia.data.common;

/**
 * The answer of the WeChat sign-in check: the bound user, or a request for an e-mail check.
 */
public class CheckWechatBind {

    private UserBean user;
    private String codeType;
    private String userEmail;
    private String userMobile;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Differs from UserInfo.UserBean: it names the session value accessToken instead of token and
     * adds loginStatus, so the two beans cannot be copied into each other by matching field names.
     */
    public static class UserBean {

        /** 1 when signed in */
        private int loginStatus;
        private String accessToken;
        private String userId;
        private String userName;
        private String userMobile;
        private String userEmail;
        private String userHead;
        private String inviteCode;
        /**
         * Text rather than a boolean, so test it with equals called on a constant string, which
         * also copes with null; == would compare references and can miss an equal value.
         */
        private String isDelete;

        public int getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(int loginStatus) {
            this.loginStatus = loginStatus;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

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

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

    }
}
