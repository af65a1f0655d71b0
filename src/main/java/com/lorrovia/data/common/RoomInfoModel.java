package com.lorrovia.data.common;

import java.util.List;

public class RoomInfoModel {


    public RoomInfo list;

    /**
     * Inner, not static, so an instance needs an enclosing RoomInfoModel and cannot be created on
     * its own.
     */
    public class RoomInfo {
        public RoomInfo() {
        }
        public List<RoomInfoBean> list;
    }

    public class RoomInfoBean {
        public String liveUserId;//主播 ID
        public String liveImgUrl;//直播间列表图
        public String roomId;//主播直播间 ID
        public String liveUserName;//直播人姓名
        public String liveAccount;//直播间名称
        public String liveUserHead;//直播间头像
        /**
         * Integer, so it can be null, unlike status.
         */
        public Integer watchNum;//人气：确定直播间的热度
        public int status;// 直播间开播状态 1：未开播  2：开播中  3：禁止开播
        public String title;//直播间的名字
        public String livePullPath;//拉流地址
    }
}
