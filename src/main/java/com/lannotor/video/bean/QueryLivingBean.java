/*
 * Holds a LiveBroadcast entry plus a liveBroadcastNum count, path, point and showStatus. The count
 * is an int defaulting to 0, while every LiveBroadcast field, its start times included, is a
 * string that stays null until set.
 */
package com.lannotor.video.bean;

public class QueryLivingBean {

    public LiveBroadcast liveBroadcast;
    public int liveBroadcastNum;
    public String path;
    public String point;
    public String showStatus;


    public static class LiveBroadcast {

        public String id;
        public String title;
        public String liveTitle;
        public String groupName;
        public String groupId;
        public String userId;
        public String userNum;
        public String img;
        public String liveBroadcastStartTime;
        public String status;
        public String userHead;
        public String path;
        public String liveBroadcastAppointmentStartTime;
    }
}
