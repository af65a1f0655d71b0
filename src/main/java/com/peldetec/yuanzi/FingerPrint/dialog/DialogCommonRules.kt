/*
 * Concrete rule dialog built from constructor strings: title, content and button label feed the
 * base layout, shwoClose decides whether the close icon shows, and click receives both close and
 * sure taps.
 */
package com.peldetec.yuanzi.FingerPrint.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.peldetec.yuanzi.module.common.R

/**
 * 通用说明弹窗
 */
class DialogCommonRules(
    activity: Activity?,
    override var title: String,
    override var content: String,
    var sureString: String,
    val click: View.OnClickListener?,
    var shwoClose: Boolean = true
) : BaseDialogStylesRule(activity) {

    override fun getSureContent(): CharSequence {
        return sureString
    }

    override fun showClose(): Boolean {
        return shwoClose
    }

    override fun clickSure(v: View) {
        click?.onClick(v)
    }

    override fun initView(activity: Activity?) {
        super.initView(activity)
        // An empty title hides the title view entirely instead of leaving a blank row.
        if (title.isEmpty()) {
            mView.findViewById<TextView>(R.id.tv_dialog_title).apply {
                visibility = View.GONE
            }
        }
        mView.findViewById<TextView>(R.id.tv_dialog_content).apply {
            text = content
            // After layout, a single line of content is centered and longer content is
            // start-aligned.
            post {
                if (lineCount <= 1) {
                    gravity = Gravity.CENTER
                }else{
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            }
        }
        // Neither an outside tap nor the back key can close it, so only the close icon or the sure
        // button dismisses it.
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setCancelable(false)
    }

}
