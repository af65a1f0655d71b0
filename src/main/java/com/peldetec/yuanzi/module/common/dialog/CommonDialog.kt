/*
 * Builds a non-cancelable notice dialog with a title, optional content, a confirm button and a
 * close icon, both of which only dismiss it. Builder holds the two texts and two size factors, and
 * create() inflates the layout, fills the texts and then sizes and styles the window.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.peldetec.yuanzi.module.common.R

class CommonDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    class Builder(var context: Context) {
        var title: String = ""
        var content: String = ""
        // Width as a fraction of the screen width; 0 skips explicit sizing.
        private var x: Float = 0.8f// 默认值
        // Height as a multiple of the computed width, not of the screen height.
        private var y: Float = 1.28f// 默认值

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setProperties(x: Float, y: Float): Builder {
            this.x = x
            this.y = y
            return this
        }


        // Takes no callback and changes no state; it only returns the builder.
        fun setListener(): Builder {
            return this
        }
        fun create(): CommonDialog {
            val inflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val dialog = CommonDialog(context)
            val layout =
                inflater.inflate(R.layout.dialog_common_reward, null)//获得dialog的布局对象
            dialog.setContentView(layout)
            layout.setBackgroundResource(android.R.color.transparent)

            val tvTitle = layout.findViewById<TextView>(R.id.tv_dialog_title)
            val tvContent = layout.findViewById<TextView>(R.id.tv_dialog_content)
            val confirm = layout.findViewById<TextView>(R.id.tv_confirm)
            val close = layout.findViewById<ImageView>(R.id.iv_close)
            // An empty title falls back to the common_task_finish string resource.
            tvTitle.text= if(title.isEmpty()) context.getString(R.string.common_task_finish) else title
            // Empty content leaves the content text as the layout defines it.
            if(content.isNotEmpty()){
                tvContent.text= content
            }
            // Confirm and close behave the same: each just dismisses, and neither reports back to
            // the caller.
            confirm.setOnClickListener{
                dialog.dismiss()
            }
            close.setOnClickListener {
                dialog.dismiss()
            }
            // Back presses and outside touches are disabled, so only the two buttons close the
            // dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null) {
                val lp = dialogWindow.attributes
                // For example, x = 0.8 on a 720-pixel screen gives a width of 576 and, with y =
                // 1.28, a height of (576 × 1.28).toInt() = 737.
                if (x != 0f) {
                    val width = context.resources.displayMetrics.widthPixels
                    lp.width = (x * width.toFloat()).toInt()
                    lp.height = (x * width.toFloat() * y).toInt()
                }
                dialogWindow.attributes = lp
                // A transparent window background means only the inflated layout's content is
                // visible.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            }

            return dialog
        }
    }
}
