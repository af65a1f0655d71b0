/*
 * Holds a list of invitee entries, each pairing the remarks kept on one invited user with a nested
 * InviteeBean of that user's profile and the name and phone of their inviter. The outer class only
 * wraps the list; each entry also carries two public display fields, receiveInfo and
 * receiveInfoColor, which are read and written directly.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The friends the user invited and who invited them.
 */
public class MemberById {

    /**
     * Null until set; the setter keeps the given list reference, so later changes to that list
     * show through the getter.
     */
    private List<InviteeMapListBean> inviteeMapList;

    public List<InviteeMapListBean> getInviteeMapList() {
        return inviteeMapList;
    }

    public void setInviteeMapList(List<InviteeMapListBean> inviteeMapList) {
        this.inviteeMapList = inviteeMapList;
    }

    public static class InviteeMapListBean {

        /**
         * Id kept on the entry itself; the nested invitee has its own userId, and nothing here
         * keeps the two equal.
         */
        private String inviteeId;
        /** passed on as isOverseas */
        private int comeFrom;
        /**
         * Avatar on the entry, separate from the avatar inside InviteeBean; both are stored
         * independently.
         */
        private String userHead;
        /**
         * The remark name, mobile and wechat fields are the entry's own notes, apart from the real
         * name, mobile and wechatId in InviteeBean.
         */
        private String remarkName;
        private String remarkMobile;
        private String remarkWechat;
        /**
         * Null until set; code reading the invitee's profile through this entry must check it
         * first.
         */
        private InviteeBean invitee;

        public String getInviteeId() {
            return inviteeId;
        }

        public void setInviteeId(String inviteeId) {
            this.inviteeId = inviteeId;
        }

        public int getComeFrom() {
            return comeFrom;
        }

        public void setComeFrom(int comeFrom) {
            this.comeFrom = comeFrom;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }

        public String getRemarkMobile() {
            return remarkMobile;
        }

        public void setRemarkMobile(String remarkMobile) {
            this.remarkMobile = remarkMobile;
        }

        public String getRemarkWechat() {
            return remarkWechat;
        }

        public void setRemarkWechat(String remarkWechat) {
            this.remarkWechat = remarkWechat;
        }

        public InviteeBean getInvitee() {
            return invitee;
        }

        public void setInvitee(InviteeBean invitee) {
            this.invitee = invitee;
        }

        /**
         * Public with no accessors and absent from the setters above, so it stays null until
         * assigned directly; receiveInfoColor below is handled the same way.
         */
        public String receiveInfo;
        public String receiveInfoColor;
        /**
         * Profile of the invited user plus the inviter's name and phone, all as text with no
         * format checks.
         */
        public static class InviteeBean {

            private String userId;
            private String userName;
            private String realName;
            private String userMobile;
            private String userHead;
            private String wechatId;
            private String inviterName;
            private String inviterPhone;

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

            public String getInviterName() {
                return inviterName;
            }

            public void setInviterName(String inviterName) {
                this.inviterName = inviterName;
            }

            public String getInviterPhone() {
                return inviterPhone;
            }

            public void setInviterPhone(String inviterPhone) {
                this.inviterPhone = inviterPhone;
            }

        }
    }
}
