/*
 * Rule dialog with a title, content text, a single confirm button and an optional close icon.
 * Subclasses provide the texts and handle clickSure. The close icon and the confirm button both
 * dismiss the dialog and then call clickSure with the view that was tapped, so the subclass must
 * compare that view to tell closing from confirming. initView runs after the setup and before
 * showing.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.dialog.LifeCustomDialog

//规则弹框
abstract class LifeBaseDialogStylesRule(
    var activity: Activity?
) {
    lateinit var mView: View
    var mDialog: Dialog? = null

    open fun initView(activity: Activity?) {

    }

    abstract fun getTitle(): CharSequence?
    abstract fun getContent(): CharSequence?
    abstract fun getSureContent(): CharSequence?
    open fun getTvSureBgDrawable(): Drawable? {
        return null
    }

    abstract fun clickSure(v: View?)

    fun showDialog() {
        val tempActivity = activity ?: return
        mView = View.inflate(
            tempActivity,
            R.layout.module_life_abc_dialog_styles_rule, null
        )

        mDialog = LifeCustomDialog.Builder(tempActivity).setView(mView)
            .create()

        val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
        val ivClose = mView.findViewById<ImageView>(R.id.iv_close)
        // showClose may return null, and null hides the icon just as false does.
        if (showClose() == true) {
            ivClose.visibility = View.VISIBLE
        } else {
            ivClose.visibility = View.GONE
        }
        ivClose.setOnClickListener {
            mDialog?.dismiss()
            clickSure(ivClose)
        }
        val tvTitle = mView.findViewById<TextView>(R.id.tv_dialog_title)
        tvTitle.text = getTitle()
        val tvContent = mView.findViewById<TextView>(R.id.tv_dialog_content)
        tvContent.text = getContent()

        tvSure.text = getSureContent()
        // A null drawable keeps the background defined in the layout. The getter is called twice,
        // so a subclass that builds a new drawable on each call will create two of them.
        if (getTvSureBgDrawable() != null) {
            tvSure.background = getTvSureBgDrawable()
        }
        tvSure.setOnClickListener {
            mDialog?.dismiss()
            clickSure(tvSure)
        }
        initView(activity)

        // The dialog is shown only while the activity is not finishing, and not at all when the
        // activity is null.
        if (activity?.isFinishing == false) mDialog?.show()
    }

    /**
     * Hidden by default, so subclasses opt in to showing the close icon.
     */
    open fun showClose(): Boolean? {
        return false
    }

}
