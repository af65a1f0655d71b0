/*
 * Holds the detail view of a single appeal: the same text fields as a list entry plus its attached
 * images. The nested bean is null until it is set, and its image list is null when the source has
 * none. Each image record holds its own appeal id, so an image can be matched back to the appeal
 * that owns it.
 */
package com.lorrovia.data.app;

import java.util.List;

public class AppealStatusListDetail {

    private UserAppealBean userAppeal;

    public UserAppealBean getUserAppeal() {
        return userAppeal;
    }

    public void setUserAppeal(UserAppealBean userAppeal) {
        this.userAppeal = userAppeal;
    }

    /**
     * The same fields as a list entry, plus listImage; all values are Strings, so flag and status
     * checks compare text.
     */
    public static class UserAppealBean {

        private String userAppealId;
        private String userMobile;
        private String isDelete;
        private String content;
        private String refuseContent;
        private String status;
        /**
         * Timestamps are kept as raw strings with no parsing or format check here.
         */
        private String mTime;
        private String cTime;
        private String isDeleteText;
        /**
         * Null, not empty, when absent, so callers must check it before looping.
         */
        private List<ListImageBean> listImage;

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

        public List<ListImageBean> getListImage() {
            return listImage;
        }

        public void setListImage(List<ListImageBean> listImage) {
            this.listImage = listImage;
        }

        /**
         * One attached image. userAppealId repeats the owning appeal's id, and userAppealImageId
         * identifies the image itself.
         */
        public static class ListImageBean {

            private String userAppealId;
            /**
             * Stored as given; no validation or resolution happens in this class.
             */
            private String url;
            private String userAppealImageId;
            private String cTime;
            public String getUserAppealImageId() {
                return userAppealImageId;
            }

            public void setUserAppealImageId(String userAppealImageId) {
                this.userAppealImageId = userAppealImageId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCTime() {
                return cTime;
            }

            public void setCTime(String cTime) {
                this.cTime = cTime;
            }


            public String getUserAppealId () {
                return userAppealId;
            }

            public void setUserAppealId (String userAppealId) {
                this.userAppealId = userAppealId;
            }
        }
    }
}
