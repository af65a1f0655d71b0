/*
 * Base for a two-button confirmation dialog: subclasses supply the content, confirm and cancel
 * texts, and may override initView to adjust the inflated view. showDialog inflates the layout,
 * builds the dialog with CustomDialog.Builder, fills in the texts, wires both buttons and shows
 * the dialog. Either button dismisses first and then hands the clicked TextView to the one shared
 * listener, which tells confirm from cancel by the view it receives.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.evvefen.sdk.R

abstract class LifeBaseDialogRightSure(var activity: Activity?, var onClickListener: View.OnClickListener?) {

    /**
     * Set only by showDialog; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View

    var mDialog: Dialog? = null

    /**
     * Runs after the default texts and click handlers are set and before show, so overrides can
     * replace them.
     */
    open fun initView(activity: Activity?) {

    }

    /**
     * 设置取消按钮显示的文字
     */
    abstract val cancelContent: CharSequence

    /**
     * 设置确定按钮显示的文字
     */
    abstract val sureContent: CharSequence

    /**
     * 设置显示的内容
     */
    abstract val content: CharSequence

    fun showDialog() {
        // With no activity nothing is inflated, and mView stays uninitialized.
        activity ?: return
        mView = View.inflate(activity, R.layout.module_video_dialog_styles_right_sure, null)
        mDialog = CustomDialog.Builder(activity)
            .setView(mView)
            .create()
        val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = mView.findViewById<TextView>(R.id.tv_cancel)
        val tvContent = mView.findViewById<TextView>(R.id.tv_dialog_content)
        tvContent.text = content
        // lineCount is known only after layout, so the check is posted: a single line is centered,
        // and longer text is start-aligned.
        tvContent.post {
            if (tvContent.lineCount <= 1) {
                tvContent.gravity = Gravity.CENTER
            } else {
                tvContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
        tvSure.text = sureContent
        tvCancel.text = cancelContent

        tvSure.setOnClickListener {
            mDialog?.dismiss()
            onClickListener?.onClick(tvSure)
        }
        tvCancel.setOnClickListener {
            mDialog?.dismiss()
            onClickListener?.onClick(tvCancel)
        }

        initView(activity)
        // The dialog is not shown while the activity is finishing.
        if (activity != null && !activity!!.isFinishing) {
            mDialog?.show()
        }
    }

    fun dismiss() {
        // An exception thrown by dismiss is printed rather than passed to the caller.
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
