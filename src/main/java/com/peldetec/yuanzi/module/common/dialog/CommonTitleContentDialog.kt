/*
 * Builds a non-cancelable dialog from a fixed layout with an optional title, content text, one
 * confirm button and a close icon. The Builder setters only store values; create inflates the
 * layout, copies the non-empty strings into the views, wires the two click lambdas and sizes the
 * window from the screen width. With x and y at their defaults of 0.8 and 1.28, the dialog is 80%
 * of the screen width wide and 1.28 times that width tall.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peldetec.yuanzi.module.common.R

class CommonTitleContentDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    class Builder(var context: Context) {

        var title = ""
        var content = ""
        var buttonContent = ""
        var clickListener: (() -> Unit)? = null
        var closeListener: (() -> Unit)? = null;
        //x 宽度 乘以屏幕宽度
        private var x = 0.8f
        //y 高度 乘以宽度
        private var y = 1.28f


        fun setDialogTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setDialogButtonTitle(title: String): Builder {
            this.buttonContent = title
            return this
        }

        fun setDialogContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setListener(onclick: () -> Unit): Builder {
            this.clickListener = onclick
            return this
        }

        // JVM name differs from the property setter of closeListener
        @JvmName("setCloseListener_2")
        fun setCloseListener(onclick: (() -> Unit)?): Builder {
            this.closeListener = onclick
            return this
        }

        // Passing x as 0 leaves the window's width and height untouched in create, whatever y is.
        fun setProperties(x: Float, y: Float): Builder {
            this.x = x
            this.y = y
            return this
        }

        /**
         * 创建弹框
         */
        fun create(): CommonTitleContentDialog {

            val inflater: LayoutInflater = context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = CommonTitleContentDialog(context)
            val layout = inflater.inflate(R.layout.dialog_common_title_content, null)
            dialog.setContentView(layout)
            layout.setBackgroundResource(android.R.color.transparent)

            val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
            val tvContent = layout.findViewById<TextView>(R.id.tv_content)
            val tvConfirm = layout.findViewById<TextView>(R.id.tv_confirm)
            val ivClose = layout.findViewById<ImageView>(R.id.iv_close)

            // Without a title the close icon is hidden too, so closeListener can only fire when a
            // title is set, and the content is centred horizontally instead.
            if (title.isEmpty()) {
                tvTitle.visibility = View.GONE
                ivClose.visibility = View.GONE
                tvContent.gravity = Gravity.CENTER_HORIZONTAL
            } else {
                tvTitle.text = title
            }
            // An empty string leaves whatever text the layout itself defines.
            if (content.isNotEmpty() && content.isNotEmpty()) {
                tvContent.text = content
            }
            if (buttonContent.isNotEmpty() && buttonContent.isNotEmpty()) {
                tvConfirm.text = buttonContent
            }

            // The listener runs before the dismissal, so it sees the dialog still showing.
            tvConfirm.setOnClickListener {
                clickListener?.invoke()
                dialog.dismiss()
            }

            ivClose.setOnClickListener {
                closeListener?.invoke()
                dialog.dismiss()
            }
            // Neither a back press nor an outside tap closes the dialog, so the two buttons wired
            // above are the only ways out.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                if (x != 0f) {
                    // getDefaultSize with a measure spec of 0 (UNSPECIFIED) returns the given size
                    // unchanged, so on a 1080-pixel-wide screen this is (0.8 * 1080).toInt() =
                    // 864.
                    val windowWidth: Int =
                        View.getDefaultSize(x.times(context.resources.displayMetrics.widthPixels.toFloat()).toInt(), 0)
                    // The height scales from the screen width, not the screen height: 1080 * 0.8 *
                    // 1.28 = 1105.92, which truncates to 1105 pixels.
                    val windowHeight: Int =
                        View.getDefaultSize(context.resources.displayMetrics.widthPixels.toFloat().times(x).times(y).toInt(), 0)
                    lp.width = windowWidth
                    lp.height = windowHeight
                }
                window.attributes = lp
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            return dialog
        }
    }
}
