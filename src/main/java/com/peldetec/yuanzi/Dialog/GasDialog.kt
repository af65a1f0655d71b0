/*
 * Builds a non-cancelable dialog from the dialog_gas layout. Builder setters record the title,
 * message, button texts, visibilities, listener and size ratios, and each returns the builder for
 * chaining. create inflates a new dialog on every call, binds the stored values, and sizes the
 * window as a fraction of the screen. Confirm calls the listener and then closes; cancel only
 * closes.
 */
package com.peldetec.yuanzi.Dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.inter.R

class GasDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )


    class Builder(context: Context) {
        var context: Context = context
        /**
         * 标题
         */
        var title: String = ""

        /**
         * 提示内容
         */
        var content: String = ""

        /**
         * 宽度比例
         */
        private var x: Float = 0.8f


        // Height as a fraction of the screen height. With the default 1.28 on a 1920px-tall
        // screen, the window height becomes 2457px.
        private var y: Float = 1.28f

        private var cancel: String = "取消"

        private var confirm: String = "导航到油站"

        // Assigned straight to View.visibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE. The same applies to cancelVisibility.
        private var icVisibility: Int = View.VISIBLE

        private var cancelVisibility: Int = View.VISIBLE
        /**
         * 确定点击监听
         */
        private var listener: ClickListener? = null

        // title and content are public vars, so they can also be set directly, with no setter.
        fun setTitle_2(title: String):Builder{
            this.title = title
            return this
        }

        fun setContent_2(content: String):Builder{
            this.content = content
            return this
        }
        fun setCancelText(cancel:String):Builder{
            this.cancel = cancel
            return this
        }
        fun setConfirmText(confirm:String):Builder{
            this.confirm = confirm
            return this
        }


        fun setIcVisibilty(icVisibilty: Int):Builder{
            this.icVisibility = icVisibilty
            return this
        }

        fun setCancelVisibilty(cancelVIsibilty: Int):Builder{
            this.cancelVisibility = cancelVIsibilty
            return this
        }

        fun setListener(listener: ClickListener):Builder{
            this.listener = listener
            return this
        }

        // Setting x to 0 makes create skip sizing entirely, so y is then ignored as well.
        fun setProperties(x: Float, y: Float): Builder {
            this.x = x
            this.y = y
            return this
        }

        fun create(): GasDialog {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val dialog = GasDialog(context)

            val dialogContent: View = inflater.inflate(R.layout.dialog_gas, null)

            dialog.setContentView(dialogContent)

            // The transparent root background lets the layout's own drawables define the visible
            // shape.
            dialogContent.setBackgroundResource(android.R.color.transparent)

            val tvName = dialogContent.findViewById<TextView>(R.id.tv_gas_name)
            val tvMsg = dialogContent.findViewById<TextView>(R.id.tv_gas_msg)
            val tvConfirm = dialogContent.findViewById<TextView>(R.id.tv_gas_confirm)
            val tvCancel = dialogContent.findViewById<TextView>(R.id.tv_gas_cancel)

            tvName.text = title
            tvMsg.text = content
            tvCancel.text = cancel
            tvConfirm.text = confirm


            /**
             * 点击确定
             */
            tvConfirm.setOnClickListener {
                // The listener is optional; without one, confirm just closes the dialog.
                listener?.confirm()
                dialog.dismiss()
            }


            tvCancel.visibility = cancelVisibility

            dialogContent.findViewById<ImageView>(R.id.iv_notice).visibility = icVisibility

            /**
             * 点击取消
             */
            tvCancel.setOnClickListener {
                // Cancel never reaches the listener, so callers cannot tell a cancel apart from
                // the dialog simply closing.
                dialog.dismiss()
            }

            // Back presses and outside touches are both disabled, so only the two buttons can
            // close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null) {
                val lp: WindowManager.LayoutParams = dialogWindow.attributes

                // Example: on a 1080px-wide screen with x 0.8, the width becomes 864px. toInt
                // truncates fractional pixels.
                if (x != 0f) {
                    val width: Int = context.resources.displayMetrics.widthPixels
                    val height: Int = context.resources.displayMetrics.heightPixels
                    lp.width = (width * x).toInt()
                    lp.height = (height * y).toInt()

                }
                dialogWindow.attributes = lp
                // The window background is made transparent too, otherwise the default window
                // frame would show around the content.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            }
            return dialog
        }
    }

    /**
     * There is only a confirm hook; cancel has no matching callback.
     */
    interface ClickListener {
        fun confirm()
    }

}
