package com.lorrovia.data.common;

import java.util.List;

public class LeTopicFunctionBean {
    /**
     * type : 签到,任务
     * path : 跳转链接
     * img : 图片
     */
    public List<ListBean> list;


    /**
     * Count-like values such as maxTimes and times are strings; only locationCode and welfareType
     * are ints.
     */
    public static class ListBean {
        public String addTime;
        public String detail;  //任务KEY命名  绑定相应Click
        /**
         * Arrives as a string, so compare with "1", not the number 1.
         */
        public String doStatus;  //0-不可做，1-可做, 2-已完成
        public String id;
        public String img;
        public int locationCode;  //页面位置识别  2-主页顶部福利，3-主页福利，4-抽奖页面,,5-游戏页面福利
        public String maxTimes;
        public String path;  //  跳转 网址
        public String sort;
        public String status;
        public String times;
        public String title;
        public String type;
        public String updateTime;
        public int welfareType; //福利标识 -- > 10.H5任务

    }
}
