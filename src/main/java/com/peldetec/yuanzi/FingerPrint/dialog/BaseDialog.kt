/*
 * Base for dialogs built from a subclass layout: createDialog inflates getLayoutRes, wraps it in a
 * CustomDialog sized by the two scale hooks, binds any close, cancel and sure views to dismiss,
 * calls initView, then shows. Because initView runs after these default listeners are set, a
 * subclass can replace them there.
 */
package com.peldetec.yuanzi.FingerPrint.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.CustomDialog

abstract class BaseDialog() {

    var mDialog: Dialog? = null
    lateinit var mView: View

    fun createDialog(activity: Activity?, themeResId: Int = R.style.custom_dialog) {
        // A null activity skips everything, leaving mDialog null and mView uninitialized, so
        // reading mView afterwards throws.
        activity?.let { mActivity ->
            mView = View.inflate(mActivity, getLayoutRes(), null)
            mDialog = CustomDialog.Builder(mActivity)
                .setView(mView)
                .setWidth(getWidthScale())
                .setThemeResId(themeResId)
                .setHeight(getHeightScale())
                .create()

            mView.findViewById<ImageView>(R.id.iv_close)?.apply {
                setOnClickListener { dismiss() }
            }
            mView.findViewById<TextView>(R.id.tv_cancel)?.apply {
                setOnClickListener { dismiss() }
            }
            mView.findViewById<TextView>(R.id.tv_sure)?.apply {
                setOnClickListener { dismiss() }
            }

            initView(mActivity)
            // A finishing activity still gets its dialog built, but it is not shown.
            if (!mActivity.isFinishing) {
                showDialog()
            }
        }
    }


    open fun getHeightScale(): Float {
        return 0f
    }

    open fun getWidthScale(): Float {
        return 0.8f
    }

    abstract fun initView(activity: Activity)
    abstract fun getLayoutRes(): Int
    /**
     * Exceptions from dismissing or showing are caught and printed rather than thrown to the
     * caller.
     */
    fun dismiss() {
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showDialog() {
        try {
            mDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
