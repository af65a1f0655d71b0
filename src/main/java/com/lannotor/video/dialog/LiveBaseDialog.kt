/*
 * Base for the app's dialogs: subclasses supply a layout and initView, and createDialog does the
 * rest. It inflates the layout into mView, builds the dialog with the width scale, height scale
 * and theme, makes tv_cancel and tv_sure dismiss, calls initView, then shows the dialog unless the
 * activity is finishing.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import com.lannotor.video.R

abstract class LiveBaseDialog {
    /**
     * Set only by createDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    var mDialog: Dialog? = null

    abstract fun getLayoutRes(): Int
    open fun getWidthScale(): Float {
        return 0.8f
    }

    open fun getHeightScale(): Float {
        return 0f
    }

    abstract fun initView(activity: Activity)

    fun createDialog(activity: Activity?, themeResId: Int = R.style.module_live_abc_custom_dialog) {
        // With a null activity nothing is built, and mView stays uninitialized.
        if (activity == null) return
        mView = View.inflate(activity, getLayoutRes(), null)
        mDialog = LiveCustomDialog.Builder(activity)
            .setView(mView)
            .setWidth(getWidthScale() / 1)
            .setThemeResId(themeResId)
            .setHeight(getHeightScale())
            .create() as Dialog

        // These listeners are set before initView, so a subclass can replace them.
        mView.findViewById<TextView?>(R.id.tv_cancel)?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        mView.findViewById<TextView?>(R.id.tv_sure)?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        initView(activity)
        // Showing a dialog for a finishing activity is skipped.
        if (!activity.isFinishing) {
            showDialog()
        }
    }

    /**
     * Exceptions from dismiss are caught and printed, so callers need no guard.
     */
    fun dismiss() {
        try {
            mDialog?.dismiss()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    fun showDialog() {
        try {
            mDialog?.show()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
