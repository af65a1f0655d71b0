/*
 * Answers login and register with the user in user, and at the outer level codeType, userEmail and
 * userId for the e-mail check case. userId and userEmail sit both here and inside UserBean, so
 * when user is null the outer ones are the only copies to read. UserBean keeps the session token
 * and profile, all as text.
 */
package com.lorrovia.data.common;

/**
 * The signed-in user as login and register answer it; codeType "0" asks for an e-mail check.
 */
public class UserInfo {

    private UserBean user;
    /**
     * A String, so compare it as "0".equals(codeType), which returns false on null; == would
     * compare references and can miss an equal value.
     */
    private String codeType;
    private String userEmail;
    private String userId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Unlike CheckWechatBind.UserBean this has token instead of accessToken and no loginStatus, so
     * code storing a session from either answer must read the matching name.
     */
    public static class UserBean {

        private String userId;
        private String token;
        private String userName;
        private String userMobile;
        private String userEmail;
        private String userHead;
        private String inviteCode;
        /** set when the account was deleted */
        private String isDelete;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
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
