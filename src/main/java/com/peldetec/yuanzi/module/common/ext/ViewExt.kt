/*
 * Shows a string to the user. Short text appears as a centred toast, while longer text and every
 * alertToast call open a CommonTitleContentDialog whose close listener is the optional callback.
 */
package com.peldetec.yuanzi.module.common.ext

import android.content.Context

import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog
import com.peldetec.yuanzi.module.common.utils.ToastUtils

/**
 * Toast
 */
fun String.toast(context: Context, listener: (() -> Unit)? = null) {
    // Empty strings show nothing.
    if (this.isEmpty()) return

    // Text under 15 characters goes to the toast, which ignores listener; 15 or more opens the
    // dialog.
    if (this.length < 15) {
        ToastUtils.centerToast(this)
    } else {
        CommonTitleContentDialog.Builder(context)
            .setDialogContent(this)
            .setCloseListener(listener)
            .create()
            .show()
    }
}

/**
 *
 * 强制弹窗
 */
fun String.alertToast(
    context: Context,
    listener: (() -> Unit)? = null
) {
    if (this.isEmpty()) return

    CommonTitleContentDialog.Builder(context)
        .setDialogContent(this)
        .setCloseListener(listener)
        .create()
        .show()
}
