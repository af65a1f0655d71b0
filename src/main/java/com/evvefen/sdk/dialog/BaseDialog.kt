/*
 * Base for dialogs built from a subclass layout. createDialog inflates the layout into mView and
 * wraps it in a CustomDialog sized by the subclass's width and height scales. It then wires an
 * optional close button, lets the subclass finish setup in initView and shows the dialog. Show and
 * dismiss failures are caught and reported as custom crash logs instead of propagating.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.annotation.StyleRes
import com.evvefen.sdk.R
import com.evvefen.sdk.utils.EvveFenKLogUtil
import com.umeng.umcrash.UMCrash

/**
 * describe: 基础弹窗
 */

abstract class BaseDialog {

    /**
     * Set only by createDialog, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    var mDialog: Dialog? = null

    /**
     * 显示dialog
     * @param activity
     */

    fun createDialog(activity: Activity?, @StyleRes themeResId: Int = R.style.ls_video_sdk_custom_dialog) {
        activity ?: return
        mView = View.inflate(activity, getLayoutRes(), null)
        mDialog = CustomDialog.Builder(activity)
            .setView(mView)
            .setWidth(getWidthScale())
            .setThemeResId(themeResId)
            .setHeight(getHeightScale())
            .create()

        // The layout need not contain iv_close: a missing view makes findViewById return null, and
        // the safe call skips the listener.
        val closeView = mView.findViewById<ImageView>(R.id.iv_close)
        closeView?.setOnClickListener {
            dismiss()
        }

        // Runs before the dialog is shown, so subclasses can rely on mView and mDialog existing
        // and can adjust the window first.
        this.initView(activity)
        if (!activity.isFinishing) {
            showDialog()
        }
    }

    fun dismiss() {
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            UMCrash.generateCustomLog(e, "baseDialog--弹窗关闭时报错")
            e.printStackTrace()
        }
    }

    fun showDialog() {
        val name = javaClass.name
        EvveFenKLogUtil.d("dialog名字:", name)
        try {
            mDialog?.show()
        } catch (e: Exception) {
            UMCrash.generateCustomLog(e, "baseDialog--弹窗显示时报错")
            e.printStackTrace()
        }
    }

    abstract fun getLayoutRes(): Int

    abstract fun initView(activity: Activity?)

    open fun getWidthScale(): Float {
        return 0.8f
    }

    open fun getHeightScale(): Float {
        return 0f
    }

}
