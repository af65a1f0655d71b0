/*
 * Base for a single-action rule dialog: showDialog inflates dialog_styles_rule and sets the title,
 * content and sure label from subclass members. It can swap the sure button background, and it
 * shows the dialog unless the activity is finishing. The close icon and the sure button both
 * dismiss and then call clickSure with the tapped view, so subclasses separate them by view.
 */
package com.peldetec.yuanzi.FingerPrint.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.CustomDialog

abstract class BaseDialogStylesRule(var activity: Activity?) {

    var mDialog: Dialog? = null
    lateinit var mView: View

    fun showDialog() {
        val mActivity = activity ?: return

        mView = View.inflate(mActivity, R.layout.dialog_styles_rule, null).also {
            mDialog = CustomDialog.Builder(mActivity)
                .setView(it)
                .create()
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val ivClose = it.findViewById<ImageView>(R.id.iv_close)

            // Only an explicit true shows the close icon; false and null both hide it.
            if (showClose() == true) {
                ivClose.visibility = View.VISIBLE
            } else {
                ivClose.visibility = View.GONE
            }
            ivClose?.apply {
                setOnClickListener {
                    mDialog?.dismiss()
                    clickSure(ivClose)
                }
            }
            it.findViewById<TextView>(R.id.tv_dialog_title).text = title
            it.findViewById<TextView>(R.id.tv_dialog_content).apply {
                text = content
            }
            tvSure.text = getSureContent()
            // A null result keeps the layout's background; a non-null one is fetched a second time
            // and applied, so the hook runs twice.
            if (getTvSureBgDrawable() != null){
                tvSure.background = getTvSureBgDrawable()
            }
            tvSure.setOnClickListener {
                mDialog?.dismiss()
                clickSure(tvSure)
            }
        }

        // initView runs before show, so a subclass can still change views and dialog flags there.
        initView(activity)
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isFinishing) {
            mDialog?.show()
        }
    }

    open fun getTvSureBgDrawable(): Drawable?{
        return null
    }
    open fun initView(activity: Activity?) {

    }

    abstract val title: CharSequence

    abstract val content: CharSequence
    abstract fun getSureContent(): CharSequence
    open fun showClose():Boolean?{
        return false
    }
    abstract  fun clickSure(v:View)

}
