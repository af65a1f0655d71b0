/*
 * ARouter provider through which other modules ask the app module to open WeChat mini programs,
 * the download page, mini games and platform URLs, and to launch WeChat. getAddress returns its
 * result asynchronously through a nullable callback rather than a return value.
 */
package com.peldetec.yuanzi.module.common.arout

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.lorrovia.data.common.AddressList

interface IModuleAppService : IProvider {
    // 微信小程序跳转
    fun jumpWxMini(context: Context, originId: String)

    // 微信小程序跳转
    fun jumpWxMini(context: Context, originId: String, path: String, type: Int = 0)

    // 打开下载app的页面
    fun goAppDownload(context: Context, position: Int)

    // 小游戏跳转
    fun startGame(context: Context, gameId: Int, title: String?)

    // 小游戏跳转
    fun startGame(
        context: Context,
        url: String,
        title: String?,
        channel: Int,
        ylhAppId: String
    )

    // 获取地址信息
    fun getAddress(activity: Activity, callback: (AddressList?) -> Unit)

    /**
     * How the platform string is interpreted is left to the implementing module.
     */
    fun openPlatform(activity: Activity, url: String, platform: String)

    // 拉起微信
    fun launchWechat(context: Context)
}
