/*
 * Pairs a text with an image address for one shared picture; both are plain strings that stay null
 * until set, and neither is checked.
 */
package com.lorrovia.data.app;

/**
 * A picture to share with its text.
 */
public class GeneratePicInfo {

    private String content;
    private String imageUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
