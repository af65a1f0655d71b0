/*
 * Shows a blocking dialog asking for overlay permission when the activity lacks it, and returns
 * that dialog, or null when permission is already granted. The confirm button opens the system
 * overlay-permission screen for this package under the given requestCode and leaves the dialog on
 * screen. The back key dismisses the dialog and finishes the activity.
 */
@file:JvmName("AwardTimerServiceKt")

package com.peldetec.yuanzi.module.ad.service

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.dialog.CustomDialog

/**
 *List描述：悬浮窗权限dialog
 */
fun showDialogPermissionsFloat(
        activity: Activity,
        msg: String = activity.getString(R.string.dialog_msg_news_info),
        requestCode: Int = 0
): Dialog? {
    //如果悬浮窗权限没有开启
    var dialog: CustomDialog? = null
    if (!Settings.canDrawOverlays(activity)) {
        val inflate: View = View.inflate(activity, R.layout.dialog_float_permission, null)
        val tv_sure: TextView = inflate.findViewById(R.id.tv_sure)
        val tv_msg: TextView = inflate.findViewById(R.id.tv_msg)
        tv_msg.text = msg
        dialog = CustomDialog.Builder(activity)
                .setView(inflate)
                .create()
        tv_sure.setOnClickListener {
            try {
                // The result returns to the activity's onActivityResult under requestCode; if no
                // settings screen can be launched, the exception is caught and printed.
                activity.startActivityForResult(
                        Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.packageName)
                        ), requestCode
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog?.dismiss()
                dialog?.cancel()
                // Back closes the activity as well as the dialog, and returning false still passes
                // the key on.
                activity.finish()
                return@OnKeyListener false
            }
            return@OnKeyListener false //默认返回 false
        })
        // Outside touches and the default back cancel are both switched off, which leaves the key
        // listener above to handle back.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
    }
    return dialog
}
