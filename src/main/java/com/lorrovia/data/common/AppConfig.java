package com.lorrovia.data.common;

import java.util.List;

public class AppConfig {

    public String slogan; //非标签游戏广告，文字标语
    public List<Config> configs;

    /**
     * Public fields with no defaults; type values other than 1 and 2 are not described here.
     */
    public static class Config {
        public String icon;   //广告图标
        public String name;   //广告标签名
        public String downloadUrl;  //跳转链接
        public String downDes;   //下载简介
        public int type;   //type为1走google play type为2走app store
    }

}
