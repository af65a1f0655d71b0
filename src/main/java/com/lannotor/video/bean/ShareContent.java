/*
 * Plain holder read by ShareDialogLive: title, content and url become the lines of a text share,
 * and imgData the picture of an image share. Any field may be null, and a null imgData turns an
 * image share into a text share.
 */
package com.lannotor.video.bean;

import android.graphics.Bitmap;

/**
 * What a share sends: title, text, link and picture.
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
