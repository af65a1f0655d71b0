/*
 * Wraps one LiveBroadcastQrCodeBean whose ten fields, such as title, img, button, type and sort,
 * are all strings, so any numbers or flags among them arrive as text.
 */
package com.lannotor.video.bean;

public class LiveWechatInfoBean {


    public LiveBroadcastQrCodeBean liveBroadcastQrCode;

    public static class LiveBroadcastQrCodeBean {
        public String addTime;
        public String button;
        public String detail;
        public String editTime;
        public String id;
        public String img;
        public String sort;
        public String status;
        public String title;
        public String type;
    }
}
