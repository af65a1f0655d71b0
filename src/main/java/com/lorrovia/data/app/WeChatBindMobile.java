/*
 * Wraps the signed-in user as a UserBean: a login status int, an access token, and the user's id,
 * name, phone, head image and invite code, all Strings except the status. The outer getUser
 * returns null until set, so reading any field needs that check first.
 */
package com.lorrovia.data.app;

/**
 * The user signed in through WeChat after binding a phone.
 */
public class WeChatBindMobile {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        /** 1 when signed in */
        private int loginStatus;
        /**
         * Held as a plain String; nothing here checks it or tracks any expiry.
         */
        private String accessToken;
        /**
         * userId is a String, not a number, so compare it with equals rather than ==.
         */
        private String userId;
        private String userName;
        private String userMobile;
        private String userHead;
        private String inviteCode;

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

    }
}
