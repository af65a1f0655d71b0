/*
 * Holds the list of chat friends, each with a display name and a head image string. The outer
 * class only wraps the list, and the nested bean carries the fields for each friend.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The user's chat friends.
 */
public class FriendList {

    /**
     * Stays null until set. The getter returns this same list, so changes a caller makes to it
     * show up here.
     */
    private List<RongFriendshipListBean> rongFriendshipList;

    public List<RongFriendshipListBean> getRongFriendshipList() {
        return rongFriendshipList;
    }

    public void setRongFriendshipList(List<RongFriendshipListBean> rongFriendshipList) {
        this.rongFriendshipList = rongFriendshipList;
    }

    public static class RongFriendshipListBean {

        private String displayName;
        private String friendHead;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getFriendHead() {
            return friendHead;
        }

        public void setFriendHead(String friendHead) {
            this.friendHead = friendHead;
        }

    }
}
