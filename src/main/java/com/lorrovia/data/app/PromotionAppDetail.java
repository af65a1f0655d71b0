/*
 * Wraps the details of one partner app in an ExtAppBean: its id, title, icon, link and download
 * text. All members are plain accessors, and extApp stays null until setExtApp is called, so
 * readers must check it first.
 */
package com.lorrovia.data.app;

/**
 * A partner app to download.
 */
public class PromotionAppDetail {

    private ExtAppBean extApp;

    public ExtAppBean getExtApp() {
        return extApp;
    }

    public void setExtApp(ExtAppBean extApp) {
        this.extApp = extApp;
    }

    public static class ExtAppBean {

        /**
         * Kept as text, so ids with leading zeros or letters pass through unchanged.
         */
        private String id;
        private String title;
        private String icon;
        private String link;
        private String downloadDescribe;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDownloadDescribe() {
            return downloadDescribe;
        }

        public void setDownloadDescribe(String downloadDescribe) {
            this.downloadDescribe = downloadDescribe;
        }

    }
}
