/*
 * Carries app version details that are read through getters only: the current and new Android
 * version number and text, several URL strings, a chat version string and a boolean flag. There
 * are no setters, so these private fields stay null (false for flag) unless something outside the
 * class's own methods writes them.
 */
package com.lorrovia.data.app;

public class VersionInfo {

    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean {

        private String androidVersionNumber;
        private String androidVersionContent;
        private String androidA;
        private String androidB;
        private String androidUrl;
        private String vowContractUrl;
        private String vowHashUrl;
        private String newAndroidVersionNumber;
        private String newAndroidVersionContent;
        private String newAndroidB;
        private String atoshiChatVersion;
        private boolean flag;
        /**
         * Public fields with no accessors; callers read and write them directly.
         */
        public String downloadPage, appTag;

        /**
         * Returns the atoshiChatVersion string as is; several getters here map to differently
         * named fields (androidA, androidB, androidUrl), so a rename must keep each pairing.
         */
        public String isEnableReturn() {
            return atoshiChatVersion;
        }

        public String getAndroidVersionNumber() {
            return androidVersionNumber;
        }

        public String getAndroidVersionContent() {
            return androidVersionContent;
        }

        public String getWebSiteType() {
            return androidA;
        }

        public String getDownloadAtoshiUrl() {
            return androidB;
        }

        public String getDownloadHaowujuUrl() {
            return androidUrl;
        }

        public String getVowContractDomain() {
            return vowContractUrl;
        }

        public String getVowHashDomain() {
            return vowHashUrl;
        }

        public String getNewAndroidVersionNumber() {
            return newAndroidVersionNumber;
        }

        public String getNewAndroidVersionContent() {
            return newAndroidVersionContent;
        }

        public String getNewAndroidB() {
            return newAndroidB;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
