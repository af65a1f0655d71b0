/*
 * Holds the news row as a list of DataBean items plus one isChinese flag for the whole list; each
 * item is an id, a title, an HTML body and a cover field.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * The news row of the website page and the language it shows in.
 */
public class WebMaterialNews {

    private boolean isChinese;
    private List<DataBean> data;

    public boolean isChinese() {
        return isChinese;
    }

    public void setChinese(boolean isChinese) {
        this.isChinese = isChinese;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only DataBean is Serializable, so single items can go through Java serialization while the
     * outer WebMaterialNews cannot.
     */
    public static class DataBean implements Serializable {

        private String newsId;
        private String newsTitle;
        private String newsHtml;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsHtml() {
            return newsHtml;
        }

        public void setNewsHtml(String newsHtml) {
            this.newsHtml = newsHtml;
        }

        /**
         * A public field with no accessors, unlike the others; read and set it directly.
         */
        public String compressCoverImage;
    }
}
