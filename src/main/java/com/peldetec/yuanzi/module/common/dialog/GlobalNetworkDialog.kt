/*
 * Shows an undimmed, centred network notice whose flags let touches outside it reach lower windows
 * while this dialog is still notified of them.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager

import com.peldetec.yuanzi.module.common.R

/**
 * 透明、居中的网络提示弹窗，不拦截窗口外的触摸事件。
 */
class GlobalNetworkDialog(context: Context) :
    Dialog(context, R.style.TransparentDialog) {

    init {
        setContentView(R.layout.dialog_network)

        // Edits the attributes and assigns them back so the window applies them; if there is no
        // window, nothing changes.
        val attributes = window?.attributes
        attributes?.dimAmount = 0f // 去背景遮盖
        attributes?.gravity = Gravity.CENTER // 居中
        window?.attributes = attributes

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        ) // 窗口外的触摸事件传递给下层窗口
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        ) // 接收窗口外的触摸通知
    }
}
