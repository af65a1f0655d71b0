/*
 * Holds the hot search words, each with its value and url as plain strings.
 */
package com.lorrovia.data.ad;

import java.util.List;

/**
 * The hot search words of the news search page.
 */
public class HotSearch {

    /**
     * Nothing sets a default, so this stays null when the answer carries no keywords.
     */
    private List<KeywordsBean> keywords;

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    public static class KeywordsBean {

        private String value;
        private String url;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
