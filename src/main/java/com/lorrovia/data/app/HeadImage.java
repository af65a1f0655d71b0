/*
 * Wraps the stored image details in a nested URLBean under a field named URL, so callers read them
 * with chained calls such as getURL().getReadPath().
 */
package com.lorrovia.data.app;

/**
 * Where an uploaded image was stored.
 */
public class HeadImage {

    /**
     * Null until set, so any chained read through getURL() throws without it.
     */
    private URLBean URL;

    public URLBean getURL() {
        return URL;
    }

    public void setURL(URLBean URL) {
        this.URL = URL;
    }

    public static class URLBean {

        /**
         * These are three independent strings, each null until set, and none is built from the
         * others.
         */
        private String imgFileName;
        private String srcFileName;
        private String readPath;

        public String getImgFileName() {
            return imgFileName;
        }

        public void setImgFileName(String imgFileName) {
            this.imgFileName = imgFileName;
        }

        public String getSrcFileName() {
            return srcFileName;
        }

        public void setSrcFileName(String srcFileName) {
            this.srcFileName = srcFileName;
        }

        public String getReadPath() {
            return readPath;
        }

        public void setReadPath(String readPath) {
            this.readPath = readPath;
        }

    }
}
