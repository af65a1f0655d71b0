/*
 * Confirm and cancel dialog built from a fixed layout, with confirm on the left and cancel on the
 * right. Subclasses supply the message and the two button labels, and may adjust the view in
 * initView. Each button dismisses the dialog first and then forwards the clicked TextView to
 * onClickListener, so one listener can tell the buttons apart by view.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.dialog.LifeCustomDialog

//确定-取消 布局   左-确定、右-取消
abstract class LifeBaseDialogLeftSure(
        var activity: Activity?,
        var onClickListener: View.OnClickListener?
) {
    /**
     * Assigned only in showDialog, so reading it earlier throws.
     */
    lateinit var mView: View
    var mDialog: Dialog? = null

    open fun initView(activity: Activity?) {

    }

    abstract fun getContent(): CharSequence?
    abstract fun getSureContent(): CharSequence?
    abstract fun getCancelContent(): CharSequence?

    fun showDialog() {
        // With no activity there is nothing to inflate into, so the call does nothing and mView
        // stays uninitialized.
        val tempActivity = activity ?: return
        mView = View.inflate(
                tempActivity,
                R.layout.module_life_abc_dialog_styles_left_sure, null)

        mDialog = LifeCustomDialog.Builder(tempActivity).setView(mView)
                .create()

        val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = mView.findViewById<TextView>(R.id.tv_cancel)
        val tvContent = mView.findViewById<TextView>(R.id.tv_dialog_content)
        tvContent.text = getContent()
        tvSure.text = getSureContent()
        tvCancel.text = getCancelContent()
        tvSure.setOnClickListener {
            mDialog?.dismiss()
            if (onClickListener != null) {
                onClickListener?.onClick(tvSure)
            }
        }
        tvCancel.setOnClickListener {
            mDialog?.dismiss()
            if (onClickListener != null) {
                onClickListener?.onClick(tvCancel)
            }
        }

        // Runs after the default click handlers are set, so a subclass may replace them here.
        initView(activity)
        // The dialog is shown only when the activity is known to be still running. A null activity
        // or a finishing one skips showing it.
        if (activity?.isFinishing == false) mDialog?.show()
    }

}
