/*
 * Base for single-action rule dialogs with a title, content, one confirm button and an optional
 * close icon. showDialog inflates the layout, binds the subclass's title, content and confirm
 * text, applies an optional button background, and then calls initView before showing unless the
 * Activity is finishing. The close icon and the confirm button both dismiss the dialog and then
 * call clickSure with the clicked view, so subclasses tell them apart by that view.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannotor.video.R

abstract class BaseDialogStylesRule(var activity: Activity?) {
    /**
     * Assigned only in showDialog, so reading it before then throws.
     */
    lateinit var mView: View
    var mDialog: Dialog? = null

    abstract val title: CharSequence?

    abstract val content: CharSequence?

    abstract fun clickSure(v: View)

    abstract fun getSureContent(): CharSequence?

    open fun getTvSureBgDrawable(): Drawable? = null

    open fun initView(activity: Activity?) {

    }

    open fun showClose(): Boolean? = false

    fun showDialog() {
        if (activity == null) {
            return
        }
        mView = View.inflate(activity, R.layout.dialog_styles_rule, null)
        mDialog = LiveCustomDialog.Builder(activity).setView(mView).create().apply {
            val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
            val closeImageView = mView.findViewById<ImageView>(R.id.iv_close)
            // showClose is nullable; only true shows the icon, so null hides it just like false.
            when (showClose()) {
                true -> closeImageView.visibility = View.VISIBLE
                else -> {
                    closeImageView.visibility = View.GONE
                }
            }
            closeImageView.setOnClickListener {
                mDialog?.dismiss()
                clickSure(closeImageView)
            }
            val tvTitle: TextView = mView.findViewById(R.id.tv_dialog_title)
            // Qualified with the outer class because inside apply the Dialog is the receiver.
            tvTitle.text = this@BaseDialogStylesRule.title
            mView.findViewById<TextView>(R.id.tv_dialog_content).text = this@BaseDialogStylesRule.content
            tvSure.text = getSureContent()
            // The getter is called twice, so an override that creates a new Drawable on each call
            // has its second instance applied.
            if (getTvSureBgDrawable() != null) {
                tvSure.background = getTvSureBgDrawable()
            }
            tvSure.setOnClickListener {
                mDialog?.dismiss()
                clickSure(tvSure)
            }
        }
        initView(activity)
        if (activity?.isFinishing == false) {
            mDialog?.show()
        }
    }
}
