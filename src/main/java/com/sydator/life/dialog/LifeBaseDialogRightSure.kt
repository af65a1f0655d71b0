/*
 * Message dialog with cancel on the left and confirm on the right. It is built the same way as the
 * left-confirm variant: the subclass supplies the texts, both buttons dismiss the dialog and
 * forward the clicked view, and initView runs last so it can override the handlers. It also
 * re-aligns the message once the text has been laid out and offers a dismiss that catches
 * exceptions.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.dialog.LifeCustomDialog

//内容-确定-取消 布局   左-取消、右-确定
abstract class LifeBaseDialogRightSure(
        var activity: Activity?,
        var onClickListener: View.OnClickListener?
) {
    lateinit var mView: View
    var mDialog: Dialog? = null

    open fun initView(activity: Activity?) {

    }

    abstract fun getContent(): CharSequence?
    abstract fun getSureContent(): CharSequence?
    abstract fun getCancelContent(): CharSequence?

    fun showDialog() {
        val tempActivity = activity ?: return
        mView = View.inflate(tempActivity, R.layout.module_life_abc_dialog_styles_right_sure, null)

        mDialog = LifeCustomDialog.Builder(tempActivity).setView(mView).create()

        val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = mView.findViewById<TextView>(R.id.tv_cancel)
        val tvContent = mView.findViewById<TextView>(R.id.tv_dialog_content)

        tvContent.text = getContent()
        // lineCount is only valid after layout, hence the post. For example, a one-line message is
        // centred, while a message that wraps to two or more lines is start-aligned and vertically
        // centred.
        tvContent.post {
            if (tvContent.lineCount <= 1) {
                tvContent.gravity = Gravity.CENTER
            } else {
                tvContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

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
            // Same as the confirm button: dismiss first, then notify the listener if there is one.
            onClickListener?.onClick(tvCancel)
        }

        initView(activity)
        if (activity?.isFinishing == false) mDialog?.show()
    }

    /**
     * Any exception thrown by dismiss, for instance on a window that is no longer attached, is
     * printed and swallowed rather than propagated.
     */
    fun dismiss() {
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
