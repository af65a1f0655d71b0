/*
 * Concrete rule dialog built from plain strings: the constructor values supply the title, content
 * and confirm text, and the click listener receives both confirm and close clicks. Its initView
 * override hides an empty title, sets the content again with line-count-based alignment, and uses
 * shwoClose to control the close icon, outside-touch cancel and back-key cancel all at once.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lannotor.video.R

    class DialogCommonRules(
        activity: Activity?,
        override var title: String,
        override var content: String,
        var sureString: String,
        val click: View.OnClickListener?,
        var shwoClose: Boolean = true
    ) : BaseDialogStylesRule(activity) {
        override fun clickSure(v: View) {
            click?.onClick(v)
        }

        override fun getSureContent(): CharSequence? {
            return sureString
        }

        override fun showClose(): Boolean? = shwoClose
        override fun initView(activity: Activity?) {
            super.initView(activity)
            // An empty title hides the title view entirely instead of leaving a blank line.
            if (title.isEmpty()) {
                mView.findViewById<TextView>(R.id.tv_dialog_title).visibility = View.GONE
            }
            mView.findViewById<TextView>(R.id.tv_dialog_content).apply {
                text = content
                // Single-line content is centred, longer content is left-aligned
                post {
                    if (lineCount <= 1) {
                        gravity = Gravity.CENTER
                    } else {
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    }
                }
            }
            // With shwoClose false the close icon is hidden and cancelling is disabled, so the
            // user can close the dialog only through the confirm button.
            mDialog?.setCanceledOnTouchOutside(shwoClose)
            mDialog?.setCancelable(shwoClose)
        }

    }
