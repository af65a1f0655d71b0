/*
 * Holds host and user numbers, group and live ids, and an int position.
 */
package com.lannotor.video.common.bean;

public class LiveSdkInfoBean {

    public String hostUserNum;
    public String userNum;
    public String groupId;
    public String groupName;
    public String liveId;
    public int position;
}
