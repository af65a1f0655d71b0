package com.lannotor.video.util

/**
 * description 常量
 */

//点击直播列表
const val CLICK_LIVE_LIST = "click_live_list"
//点击乐播下载
const val CLICK_LIVE_DOWN_LE_APK = "click_live_down_le_apk"
