/*
 * Starts WeChat from the app in two ways: launchMini asks the WeChat OpenSDK to open a mini
 * program, and launchWechat opens WeChat's launcher screen directly once the package lookup
 * succeeds. Both methods work from a caller-supplied Context and keep no state between calls.
 * Neither returns a result; the launcher path shows a toast when WeChat cannot be found or
 * started.
 */
package com.peldetec.meta.wxapi

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.peldetec.yuanzi.module.common.utils.ToastUtils

object WxHelper {
    /**
     * 跳转小程序
     * @param originId 小程序原始id
     * @param path 小程序页面路径
     * @param type 0正式版本，1开发版本，2体验版本
     */
    @JvmOverloads
    fun launchMini(context: Context,originId: String, path: String = "", type: Int = 0) {
        // A new API object is created on each call, so nothing is registered or cached by this
        // helper.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = originId
        req.path = path
        req.miniprogramType = type
        api.sendReq(req)
    }

        fun launchWechat(context: Context) {
            val pm = context.packageManager
            try {
                if (pm.getPackageInfo(
                    "com.tencent.mm",
                    16384
                ) != null) { // com.tencent.mm为微信包名
                    val intent = Intent()
                    intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    // NEW_TASK is required when context is not an Activity, for example an
                    // application context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = Intent.ACTION_VIEW
                    context.startActivity(intent)
                } else {
                    ToastUtils.showToast("请安装微信客户端")
                }
            } catch (e: Exception) {
                ToastUtils.showToast("请安装微信客户端")
            }
        }

}
