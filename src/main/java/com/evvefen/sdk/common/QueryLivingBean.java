/*
 * Plain data holder for a live-room query response: top-level fields plus one nested LiveBroadcast
 * record, all public and mutable, with no logic of their own.
 */
package com.evvefen.sdk.common;

/**
 * 获取直播间信息回参 javabean
 */
public class QueryLivingBean {

    public String point;
    public String path;
    public String showStatus;
    public int liveBroadcastNum;
    public LiveBroadcast liveBroadcast;

    /**
     * Static nested class, so a LiveBroadcast can be created without an outer QueryLivingBean
     * instance.
     */
    public static class LiveBroadcast {
        public String id;
        public String liveBroadcastAppointmentStartTime;
        public String liveBroadcastStartTime;
        public String status;
        public String title;
        public String liveTitle;
        public String img;
        public String userHead;
        public String userId;
        public String userNum;
        public String path;
        public String groupName;
        public String groupId;
    }
}
