/*
 * Holds the app's current notice inside one AtoshiNewsBean: title and content give its text, and
 * startTime and expireTime bound when it is shown.
 */
package com.lorrovia.data.app;

/**
 * The current notice of the app, shown between its start and expiry time.
 */
public class NewMessage {

    /**
     * This is null until set, so a reader checks it before reading the notice.
     */
    private AtoshiNewsBean atoshiNews;

    public AtoshiNewsBean getAtoshiNews() {
        return atoshiNews;
    }

    public void setAtoshiNews(AtoshiNewsBean atoshiNews) {
        this.atoshiNews = atoshiNews;
    }

    public static class AtoshiNewsBean {

        private String title;
        private String content;
        /**
         * Both times stay 0 until set. Nothing here compares them with a clock or with each other.
         */
        private long startTime;
        private long expireTime;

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

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

    }
}
