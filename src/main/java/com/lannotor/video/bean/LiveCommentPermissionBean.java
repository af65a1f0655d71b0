/*
 * Holds the isCanTalking flag and a tip, both kept as strings rather than booleans.
 */
package com.lannotor.video.bean;

public class LiveCommentPermissionBean {

    public String isCanTalking;
    public String tip;

}
