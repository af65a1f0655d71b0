/*
 * Share payload of ts, source ID, image and share URLs, type, user number, content and title.
 */
package com.sydator.life.bean;

public class LifeShareInfoBean {

    public String ts;
    public String sourceId;
    public String imageUrl;
    public String shareUrl;
    public String type;
    public String userNum;
    public String content;
    public String title;
}
