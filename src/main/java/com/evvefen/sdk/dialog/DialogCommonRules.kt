/*
 * Rule-style dialog whose title, content, button text and close option come from constructor
 * arguments. After the parent's setup, it hides an empty title, re-applies the content with
 * line-count alignment and ties cancellation to shwoClose.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.evvefen.sdk.R

class DialogCommonRules(
    activity: Activity?,
    var title: String,
    var content: String,
    var sureString: String,
    val click: View.OnClickListener?,
    var shwoClose: Boolean = true,
) : EvveFenBaseDialogStylesRule(activity) {
    override fun getTitle(): CharSequence {
        return title
    }

    override fun getContent(): CharSequence {
        return content
    }

    override fun getSureContent(): CharSequence {
        return sureString
    }

    override fun clickSure(v: View) {
        // A null click makes this a no-op.
        click?.onClick(v)


    }

    override fun showClose(): Boolean? {
        return shwoClose
    }

    override fun initView(activity: Activity?) {
        super.initView(activity)
        if (null == getTitle() || getTitle().isEmpty()) {
            mView.findViewById<TextView>(R.id.tv_dialog_title).visibility = View.GONE
        }
        val dialogContent = mView.findViewById<TextView>(R.id.tv_dialog_content)
        dialogContent.text = getContent()
        // The content is centered when it fits on one line and start-aligned when it needs more,
        // decided after layout.
        dialogContent.post {
            if (dialogContent.lineCount <= 1) {
                dialogContent.gravity = Gravity.CENTER
            } else {
                dialogContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
        // With shwoClose false, neither an outside touch nor the back key dismisses the dialog.
        mDialog?.setCanceledOnTouchOutside(shwoClose)
        mDialog?.setCancelable(shwoClose)
    }
}
