/*
 * Holds a list of messages; each carries a title, content, send time and read flag, plus two
 * display-state booleans that start false on every new object.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The user's personal messages.
 */
public class MessageBean {

    /**
     * Null until set; the setter keeps the given list reference, so toggling showDelete or unfold
     * on an item changes the same object the list holds.
     */
    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    public static class Message {

        private String title;
        private String content;
        /**
         * Send time kept as text as received; sorting by it as a string matches time order only
         * for a fixed-width format.
         */
        private String sendTime;
        /** 1 when read */
        private int isRead;
        /** set by the screen while the delete button shows */
        private boolean showDelete;
        /** set by the screen while the message is opened */
        private boolean unfold;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public boolean isShowDelete() {
            return showDelete;
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }

        public boolean isUnfold() {
            return unfold;
        }

        public void setUnfold(boolean unfold) {
            this.unfold = unfold;
        }

    }
}
