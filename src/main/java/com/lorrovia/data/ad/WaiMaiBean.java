package com.lorrovia.data.ad;

/**
 * One take-away red-packet entry: its title, background, picture and page.
 */
public class WaiMaiBean {

    private String title;
    /** drawable resource of the entry's background */
    private int flag;
    /** image resource of the entry */
    private int img;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
