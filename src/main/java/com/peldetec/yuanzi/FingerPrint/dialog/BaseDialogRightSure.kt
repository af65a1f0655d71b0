/*
 * Base for a fixed two-button confirm dialog: showDialog inflates dialog_styles_right_sure, fills
 * the message and button labels from the three abstract getters, and routes both buttons to one
 * listener. Each button first dismisses the dialog, then passes itself to onClickListener, so the
 * listener tells sure from cancel by the view it receives. initView is a hook that runs after the
 * view is built and before showing.
 */
package com.peldetec.yuanzi.FingerPrint.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.global.globalContext

abstract class BaseDialogRightSure(
    var activity: Activity?,
    var onClickListener: View.OnClickListener?
) {

    var mDialog: Dialog? = null
    lateinit var mView: View

    fun showDialog() {
        // With no activity, nothing is built and mView stays uninitialized.
        val hostActivity = activity ?: return
        // The view and dialog are built with the activity, so the dialog window has its token.
        // The activity is also checked for finishing before showing.
        mView = View.inflate(hostActivity, R.layout.dialog_styles_right_sure, null).also {
            mDialog = CustomDialog.Builder(hostActivity)
                .setView(it)
                .create()
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
            it.findViewById<TextView>(R.id.tv_dialog_content).apply {
                text = getContent()
                // The line count is only known after layout, so alignment is decided in a posted
                // task: a single line is centered, while two or more lines are start-aligned and
                // vertically centered.
                post {
                    if (lineCount <= 1) {
                        gravity = Gravity.CENTER
                    }else{
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    }
                }
            }
            tvSure.text = getSureContent()
            tvCancel.text = getCancelContent()
            tvSure.setOnClickListener {
                mDialog?.dismiss()
                onClickListener?.onClick(tvSure)
            }
            tvCancel.setOnClickListener {
                mDialog?.dismiss()
                onClickListener?.onClick(tvCancel)
            }
        }

        // The hook receives globalContext() instead of the host activity.
        initView(globalContext())
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isFinishing) {
            mDialog?.show()
        }
    }

    open fun initView(activity: Context) {

    }

    abstract fun getContent(): CharSequence
    abstract fun getCancelContent(): CharSequence
    abstract fun getSureContent(): CharSequence

    fun dismiss() {
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
