/*
 * Serializable holder for one gallery entry: url and description are fixed at construction, while
 * the image reference and add time can be replaced through setters. Every field is a String, so
 * default Java serialization covers the whole object.
 */
package com.lorrovia.data.app;

import java.io.Serializable;

public class WebsiteGallery implements Serializable {
    private String url;
    private String description;

    private String primaryCultureImg;

    private String addTime;

    public WebsiteGallery(String url, String description, String primaryCultureImg, String addTime) {
        this.url = url;
        this.description = description;
        this.primaryCultureImg = primaryCultureImg;
        this.addTime = addTime;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getPrimaryCultureImg() {
        return primaryCultureImg;
    }

    public void setPrimaryCultureImg(String primaryCultureImg) {
        this.primaryCultureImg = primaryCultureImg;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
