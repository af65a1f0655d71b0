/*
 * Holds a share's link, title, text and picture; the picture may be set as imgUrl, as a Bitmap, or
 * both, and nothing here picks between them or requires either.
 */
package com.lorrovia.data.common;

import android.graphics.Bitmap;

/**
 * What a share sends: a link with its title, text and picture (by URL or as a bitmap).
 */
public class ShareContent {

    private String url;
    private String title;
    private String content;
    private String imgUrl;
    /**
     * Held by reference, as the setter only assigns it; recycling the Bitmap elsewhere before the
     * share uses it leaves this field pointing at a recycled bitmap.
     */
    private Bitmap imgData;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Bitmap getImgData() {
        return imgData;
    }

    public void setImgData(Bitmap imgData) {
        this.imgData = imgData;
    }

}
