/*
 * Fixed-layout dialog with an icon, a title, content and one confirm button, each filled from an
 * abstract getter. showDialog inflates the layout, builds the dialog and binds the views. It then
 * calls the initView hook and shows the dialog only while the activity is alive.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvefen.sdk.R

//dialog 样式1的基本布局
abstract class BaseDialogStyles1(var activity: Activity?) {
    var mDialog: Dialog? = null

    open fun initView(activity: Activity?) {

    }

    abstract fun getImageRes(): Int
    abstract fun getTitle(): CharSequence
    abstract fun getContent(): CharSequence
    abstract fun getSureContent(): CharSequence
    abstract fun clickSure(v: View)

    lateinit var mView: View
    fun showDialog() {
        activity ?: return
        mView = View.inflate(activity, R.layout.ls_video_dialog_styles_1, null)
        mDialog = CustomDialog.Builder(activity)
            .setView(mView)
            .create()
        val sureTv = mView.findViewById<TextView>(R.id.tv_sure)
        val closeView = mView.findViewById<ImageView>(R.id.iv_close)
        closeView?.setOnClickListener {
            mDialog?.dismiss()
        }
        val dialogIcon = mView.findViewById<ImageView>(R.id.iv_dialog_icon)
        dialogIcon.setImageResource(getImageRes())
        val dialogTitle = mView.findViewById<TextView>(R.id.tv_dialog_title)
        dialogTitle.text = getTitle()
        val dialogContent = mView.findViewById<TextView>(R.id.tv_dialog_content)
        dialogContent.text = getContent()
        // The line count is known only after layout, so alignment is chosen in a posted task: a
        // single line is centered, and two or more lines are start-aligned.
        dialogContent.post {
            if (dialogContent.lineCount <= 1) {
                dialogContent.gravity = Gravity.CENTER
            } else {
                dialogContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
        sureTv.text = getSureContent()
        sureTv.setOnClickListener {
            // The dialog is dismissed before clickSure is called.
            mDialog?.dismiss()
            clickSure(it)
        }
        this.initView(activity)
        // Returns when activity is null (null != false) or is finishing, so nothing is shown for a
        // dead activity.
        if (activity?.isFinishing != false) return
        mDialog?.show()
    }
}
