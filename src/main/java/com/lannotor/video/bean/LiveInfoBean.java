/*
 * Wraps one LiveBroadcastBean holding a broadcast's ids, group, user details, times and counts.
 * Most fields are strings, but liveBroadcastLengthTime is a long that reads 0 when unset and
 * liveBroadcastPullUrl is typed Object.
 */
package com.lannotor.video.bean;

public class LiveInfoBean {

    public LiveBroadcastBean liveBroadcast;

    public static class LiveBroadcastBean {
        public String groupId;
        public String groupName;
        public String id;
        public String img;
        public String liveBroadcastAppointmentStartTime;
        public String liveBroadcastEndTime;
        public long liveBroadcastLengthTime;
        public Object liveBroadcastPullUrl;
        public String liveBroadcastStartTime;
        public String status;
        public String title;
        public String userHead;
        public String userId;
        public String userName;
        public String userNum;
        public String watchNum;

    }
}
