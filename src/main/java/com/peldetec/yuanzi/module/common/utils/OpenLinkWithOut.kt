package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

/**
 * 外部打开链接: hands the url to whichever app on the device views it (the browser, or the app the
 * link belongs to). An empty url does nothing; with no app to take it a toast says so.
 */
fun openLinkWithOut(context: Context, url: String?) {
    if (TextUtils.isEmpty(url)) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.trim()))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "未找到可打开该链接的应用", Toast.LENGTH_SHORT).show()
    }
}

fun Activity.openLinkWithOut(url: String) {
    openLinkWithOut(this as Context, url)
}

/**
 * 打开微信添加企业微信联系人: the contact link goes to WeChat itself when it is installed, else to
 * whichever app views it.
 */
fun openWeChatToAddWeworkContact(context: Context, url: String) {
    if (TextUtils.isEmpty(url)) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
    if (isExistence(context, "com.tencent.mm")) {
        intent.setPackage("com.tencent.mm")
    }
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        openLinkWithOut(context, url)
    }
}

/**
 * 判断应用是否已安装
 */
fun isExistence(context: Context, packageName: String?): Boolean {
    if (TextUtils.isEmpty(packageName)) return false
    return try {
        context.packageManager.getPackageInfo(packageName!!, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
