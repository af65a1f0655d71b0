package com.sydator.life.bean;

import android.graphics.Bitmap;

/**
 * What a WeChat share sends: a web page (url, title, content) with a thumbnail, or a picture.
 */
public class ShareContent {
    private String title;
    private String content;
    private String url;
    private Bitmap imgData;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getImgData() {
        return imgData;
    }

    public void setImgData(Bitmap imgData) {
        this.imgData = imgData;
    }
}
