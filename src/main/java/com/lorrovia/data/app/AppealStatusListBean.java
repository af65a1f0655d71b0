/*
 * Holds a list of appeal summaries as mutable beans. Every entry field, including status and the
 * delete flag, is a String, so callers compare text rather than numbers. The list stays null until
 * it is set or filled from a response.
 */
package com.lorrovia.data.app;

import java.util.List;

public class AppealStatusListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One appeal summary; it carries both the raw isDelete value and a separate isDeleteText for
     * display.
     */
    public static class ListBean {

        private String userAppealId;
        private String userMobile;
        private String isDelete;
        private String content;
        private String refuseContent;
        /**
         * Kept as text, so status checks must compare strings or parse them first.
         */
        private String status;
        /**
         * The accessors are named getMTime/getCTime while the fields are mTime/cTime; field-based
         * mappers match on the field names.
         */
        private String mTime;
        private String cTime;
        private String isDeleteText;

        public String getUserAppealId() {
            return userAppealId;
        }

        public void setUserAppealId(String userAppealId) {
            this.userAppealId = userAppealId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRefuseContent() {
            return refuseContent;
        }

        public void setRefuseContent(String refuseContent) {
            this.refuseContent = refuseContent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMTime() {
            return mTime;
        }

        public void setMTime(String mTime) {
            this.mTime = mTime;
        }

        public String getCTime() {
            return cTime;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

        public String getIsDeleteText() {
            return isDeleteText;
        }

        public void setIsDeleteText(String isDeleteText) {
            this.isDeleteText = isDeleteText;
        }
    }
}
