/*
 * Opens one of two external apps if it is installed, and otherwise sends the user to get it.
 * openLeShua falls back to the download jump in LeShuaHelper. openGame downloads an APK through
 * DownLoadUtil into external storage. Both functions first check with isExistence, then build the
 * package's launch intent with CLEAR_TASK and NEW_TASK, so the app starts as a fresh task even
 * from a non-Activity context. A null launch intent makes `!!` throw, and the catch only prints
 * it.
 */
package com.peldetec.yuanzi.module.common.helper

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View

import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.utils.isExistence

fun openLeShua(context: Context, view: View) {
    if (isExistence(context, LeShuaHelper.LE_SHUA_PACKAGE)) {
        try {
            context.packageManager.getLaunchIntentForPackage(LeShuaHelper.LE_SHUA_PACKAGE)!!.apply {
                // Assigning flags replaces any flags already on the launch intent, and then
                // NEW_TASK is OR-ed in. CLEAR_TASK only takes effect together with NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        LeShuaHelper.jumpDownloadLeShua(context)
    }
}


fun openGame(context: Context, view: View) {

    if (isExistence(context, "com.atoshi.games")) {
        try {
            context.packageManager.getLaunchIntentForPackage("com.atoshi.games")!!.apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        // The APK is saved under a fixed DownLoad/apk path on the external storage root, and the
        // view is handed on to DownLoadUtil.
        val saveFileName =
            (Environment.getExternalStorageDirectory().toString() + "/DownLoad/apk/YX.apk")


        DownLoadUtil.downApk(
            context,
            "https://games.example/chengyuapk/ttcy.apk",
            saveFileName,
            view
        )

    }

}
