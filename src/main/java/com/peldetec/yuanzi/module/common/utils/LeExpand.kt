/*
 * Turns page configuration entries, custom-scheme URIs and route strings into ARouter navigation,
 * and reads the device model. Each function checks its input first and otherwise shows a toast or
 * does nothing; they share no state.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.sydator.wangzhuan.common.expand.toast

fun jumpLePageConfig(activity: Activity, item: LeTopicPageConfigBean.PageConfigurationsBean?) {
    // A null item or empty value shows the in-development toast instead of navigating.
    if (TextUtils.isEmpty(item?.value)) {
        "开发中".toast()
    } else {
        // Key type "1" opens the value as a URL in the web activity; any other type needs a value
        // beginning with "/", used directly as the route path.
        if (item?.keyType == "1") {
            ARouter.getInstance().build("/ad/LeWebActivity").withString("url",item.value).navigation()

        } else if (item!!.value.startsWith("/")){
            ARouter.getInstance().build(item.value).navigation()
        } else {
            "开发中".toast()
        }
    }
}

fun jumpLeActivityForUri(url: String) {
    try {
        if (url.startsWith("detok")) {
            val uri = Uri.parse(url)
            val group = uri.getQueryParameter("group")
            val path = uri.getQueryParameter("path")

            if (!group.isNullOrEmpty() && !path.isNullOrEmpty()) {
                val routePath = "/$group/$path"
                val queryParams = uri.queryParameterNames

                val bundle = Bundle().apply {
                    queryParams.forEach { key ->
                        // 排除已处理的group、path和activityClassName参数
                        if (key !in listOf("group", "path", "activityClassName")) {
                            putString(key, uri.getQueryParameter(key))
                        }
                    }
                }
                ARouter.getInstance().build(routePath).with(bundle).navigation()
            }
        }

    } catch (e: Exception) {
        // Malformed URIs or navigation failures are only printed, so callers never see an
        // exception.
        e.printStackTrace()
    }

}

fun jumpActivity(
    routerName: String?,
    bundle: Bundle? = Bundle()
){
    // Only route strings starting with "/" navigate; null, empty or other strings are ignored.
    if (!TextUtils.isEmpty(routerName) && routerName!!.startsWith("/")) {
        ARouter.getInstance().build(routerName).with(bundle).navigation()
    }
}
/**
 * 获取系统型号
 */
fun getDeviceName() : String {

    return Build.MODEL

}
