package com.peldetec.yuanzi.module.common.arout

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 直播对外开放接口
 */
interface IModuleLiveService : IProvider {
    // 跳转直播间
    fun jumpLivePage(activity: Activity)
    // 去下载直播app
    fun downloadLiveApp(activity: Activity)
    //展示打开app
    fun showOpenAppDialog(activity: Activity)
}
