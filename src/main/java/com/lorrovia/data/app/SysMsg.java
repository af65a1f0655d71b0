/*
 * Holds one page of system notices as a list of SystemNoticeListBean rows, each a title, content
 * and add time. The list stays null until set, so callers that iterate it must check it first; an
 * unset time reads 0.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of system notices.
 */
public class SysMsg {

    private List<SystemNoticeListBean> systemNoticeList;

    public List<SystemNoticeListBean> getSystemNoticeList() {
        return systemNoticeList;
    }

    public void setSystemNoticeList(List<SystemNoticeListBean> systemNoticeList) {
        this.systemNoticeList = systemNoticeList;
    }

    public static class SystemNoticeListBean {

        private String title;
        private String content;
        /**
         * Kept as a long rather than an int, so large time values fit.
         */
        private long addTimeStamp;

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

        public long getAddTimeStamp() {
            return addTimeStamp;
        }

        public void setAddTimeStamp(long addTimeStamp) {
            this.addTimeStamp = addTimeStamp;
        }

    }
}
