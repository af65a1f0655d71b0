/*
 * Holds a broadcast's id, title, detail, image and share URL as strings.
 */
package com.lannotor.video.bean;

public class LiveShareBean {

    public String id;
    public String liveBroadcastDetail;
    public String liveBroadcastImg;
    public String liveBroadcastShareUrl;
    public String title;


}
