/*
 * Carries one page of broadcasts as plain getters and setters: the outer bean wraps
 * liveBroadcastPageInfo, which holds the paging flags, the total and the list of entries. Each
 * entry pairs a broadcast with its group and anchor fields and what a list item shows. Every entry
 * value is a String kept as given, so ids, counts, status and times are text that a reader
 * compares or parses itself. Nothing is checked or derived, and any field may be null until set.
 */
package com.lannotor.video.bean;

import java.util.List;

/**
 * One page of live broadcasts: status 2 announced, then live, then ended; the IM group of each.
 */
public class LiveListBean {
    /**
     * Null until set, so a reader must check it before reaching the list.
     */
    private LiveBroadcastPageInfoBean liveBroadcastPageInfo;

    public LiveBroadcastPageInfoBean getLiveBroadcastPageInfo() {
        return liveBroadcastPageInfo;
    }

    public void setLiveBroadcastPageInfo(LiveBroadcastPageInfoBean liveBroadcastPageInfo) {
        this.liveBroadcastPageInfo = liveBroadcastPageInfo;
    }

    /**
     * The paging flags stay false and total 0 until set; total is stored apart from list and never
     * compared with list.size().
     */
    public static class LiveBroadcastPageInfoBean {
        private boolean isFirstPage;
        private boolean isLastPage;
        private int total;
        private List<ListBean> list;

        public boolean isFirstPage() {
            return isFirstPage;
        }

        public void setFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The list is kept as the same reference, not copied, so later changes to it show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            /**
             * id, groupId and groupName match the String parameters of
             * LiveHelper.startLiveActivity, which puts them in the intent as "id", "group_id" and
             * "group_name".
             */
            private String groupId;
            private String groupName;
            private String userNum;
            private String userHead;
            private String userName;
            private String img;
            private String title;
            /**
             * Kept as text, so a status check compares strings such as "2" with equals, not
             * numbers.
             */
            private String status;
            /**
             * A String, so it has to be parsed before any arithmetic.
             */
            private String watchNum;
            private String watchPermission;
            /**
             * watchPermission and its tip are separate fields, and nothing here ties the tip to a
             * permission value.
             */
            private String watchPermissionTip;
            /**
             * The three times are Strings as well, so the appointed start, the actual start and
             * the length have to be parsed by the reader before they are compared or formatted.
             */
            private String liveBroadcastAppointmentStartTime;
            private String liveBroadcastStartTime;
            private String liveBroadcastLengthTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getWatchNum() {
                return watchNum;
            }

            public void setWatchNum(String watchNum) {
                this.watchNum = watchNum;
            }

            public String getWatchPermission() {
                return watchPermission;
            }

            public void setWatchPermission(String watchPermission) {
                this.watchPermission = watchPermission;
            }

            public String getWatchPermissionTip() {
                return watchPermissionTip;
            }

            public void setWatchPermissionTip(String watchPermissionTip) {
                this.watchPermissionTip = watchPermissionTip;
            }

            public String getLiveBroadcastAppointmentStartTime() {
                return liveBroadcastAppointmentStartTime;
            }

            public void setLiveBroadcastAppointmentStartTime(String liveBroadcastAppointmentStartTime) {
                this.liveBroadcastAppointmentStartTime = liveBroadcastAppointmentStartTime;
            }

            public String getLiveBroadcastStartTime() {
                return liveBroadcastStartTime;
            }

            public void setLiveBroadcastStartTime(String liveBroadcastStartTime) {
                this.liveBroadcastStartTime = liveBroadcastStartTime;
            }

            public String getLiveBroadcastLengthTime() {
                return liveBroadcastLengthTime;
            }

            public void setLiveBroadcastLengthTime(String liveBroadcastLengthTime) {
                this.liveBroadcastLengthTime = liveBroadcastLengthTime;
            }
        }
    }
}
