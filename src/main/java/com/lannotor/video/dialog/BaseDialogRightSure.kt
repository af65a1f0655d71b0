/*
 * Base for two-button confirm dialogs. showDialog inflates a fixed layout, fills the content,
 * confirm and cancel labels from the subclass's abstract getters, and then calls the initView hook
 * before showing. Each button dismisses the dialog first and then passes the clicked TextView to
 * the shared onClickListener, so the listener tells the two apart by the view. Nothing is built
 * when activity is null, and the dialog is not shown while the Activity is finishing.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lannotor.video.R

abstract class BaseDialogRightSure(var activity: Activity?, var onClickListener: View.OnClickListener?) {


    /**
     * Assigned only inside showDialog, so reading it before the first showDialog throws.
     */
    lateinit var mView: View
    var mDialog: Dialog? = null


    open fun initView(activity: Activity?) {

    }

    fun showDialog() {
        if (activity == null) {
            return
        }
        mView = View.inflate(activity, R.layout.dialog_styles_right_sure, null)
        mDialog = LiveCustomDialog.Builder(activity).setView(mView).create().apply {
            val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = mView.findViewById<TextView>(R.id.tv_cancel)
            mView.findViewById<TextView>(R.id.tv_dialog_content).apply {
                text = getContent()
                // Single-line content is centred, longer content is left-aligned
                post {
                    if (lineCount <= 1) {
                        gravity = Gravity.CENTER
                    } else {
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
        // Runs after the views are bound but before show, so overrides can still adjust mView or
        // mDialog.
        initView(activity)

        if (activity?.isFinishing == false) {
            mDialog?.show()
        }
    }

    abstract fun getSureContent(): CharSequence?

    abstract fun getCancelContent(): CharSequence?

    abstract fun getContent(): CharSequence?


    fun dismiss() {
        // Any exception thrown while dismissing is printed and swallowed rather than passed on.
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
