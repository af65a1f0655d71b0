/*
 * Describes a live-broadcast slot for display. The outer object carries the broadcast details, a
 * path, a display status, a point value and a list of RoomInfo entries. Every scalar is a string,
 * so status codes are compared as text.
 */
package com.lorrovia.data.ad;

import com.lorrovia.data.common.RoomInfo;

import java.util.List;

public class LeLivingBean {

    /**
     * liveBroadcast : {"path":"2","liveBroadcastAppointmentStartTime":"2021-03-17 15:00:00","groupId":"3","liveBroadcastStartTime":"2021-03-17 15:00:00","userId":"1","groupName":"得了呗圈哈哈哈","img":"http://203.0.113.10:8090/u/100000/13.png","userHead":"http://203.0.113.10:8090/u/100000/13.png","title":"哈哈哈","status":"0","liveTitle":"得了吧","id":"2"}
     * path : 2
     * showStatus : 1
     * point : 0
     */

    public LiveBroadcast liveBroadcast;
    public String path;
    public String showStatus;
    public String point;
    /**
     * Absent from the sample response, so callers should expect it may be null.
     */
    public List<RoomInfo> roomInfoList;

    public static class LiveBroadcast {
        /**
         * liveBroadcastAppointmentStartTime : 2021-03-17 15:00:00
         * groupId : 3
         * liveBroadcastStartTime : 2021-03-17 15:00:00
         * userId : 1
         * groupName : 示例圈子
         * img :
         * userHead :
         * title : 示例文章
         * status : 0
         * liveTitle : 得了吧
         * id : 2
         */

        public String liveBroadcastAppointmentStartTime;
        public String groupId;
        public String liveBroadcastStartTime;
        public String userId;
        public String groupName;
        public String img;
        public String userHead;
        public String title;
        public String status;
        public String liveTitle;
        public String id;
        /**
         * path appears both here and on the outer object. The two are independent fields, and
         * nothing keeps them equal.
         */
        public String path;
    }
}
