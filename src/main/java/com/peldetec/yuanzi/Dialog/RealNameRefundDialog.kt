/*
 * Builds a confirmation dialog through the nested Builder, whose create inflates the layout and
 * wires a cancel and a confirm button. It sizes the window from the screen width and starts a
 * one-second countdown that keeps the confirm button disabled from its first tick until the count
 * reaches zero. The handler field is shared by create, startTimer and both button listeners.
 * Either button clears the handler so no tick runs after dismissal. The dialog is neither
 * cancelable nor closed by outside touches, so in the code shown the two buttons are the only way
 * to close it.
 */
package com.peldetec.yuanzi.Dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import com.lorrovia.inter.R

class RealNameRefundDialog : Dialog{
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    class Builder(context: Context) {
        var context: Context = context
        var buttonContent: String = ""
        // x is the window width as a fraction of screen width, and y is the height as a multiple
        // of that width. On a 1080 px screen this gives a width of 1004 and a height of 1285,
        // because toInt truncates 1004.4 and 1285.6.
        private var x = 0.93f
        private var y = 1.28f
        // The first tick after one second lowers this to 5 and shows (5). Ticks at seconds 2 to 5
        // show 4 to 1, and at second 6 it reaches 0 and the button is enabled.
        private var timerCount = 6

        private var handler : Handler? = null

        //点击事件
        var clickListener: (() -> Unit)? = null


        fun setListener(onclick: () -> Unit): Builder {
            this.clickListener = onclick;
            return this
        }

        fun create(): RealNameRefundDialog {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = RealNameRefundDialog(context);
            var view = inflater.inflate(R.layout.dialog_real_name_refund, null)
            dialog.setContentView(view);
            view.setBackgroundResource(android.R.color.transparent)
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Drops any queued tick and the handler so startTimer never touches the views
                    // after dismissal.
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                    dialog.dismiss()
                }
            })
            // An empty buttonContent keeps the layout's text; either way startTimer replaces the
            // text on its first tick.
            if (buttonContent.length > 0) {
                tvConfirm.text = buttonContent
            }
            // The caller's action runs first, then the countdown is stopped and the dialog
            // dismissed.
            tvConfirm.setOnClickListener {
                clickListener?.let { it() }

                handler?.removeCallbacksAndMessages(null)
                handler = null
                dialog.dismiss()
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window: Window? = dialog.window
            if (window != null) {
                val attributes = window.attributes
                // When x is 0, the window keeps its default size and only its background is made
                // transparent.
                if (x != 0f) {
                    val dispalyWidth = context.resources.displayMetrics.widthPixels.toFloat()
                    attributes.width = (dispalyWidth * x).toInt()
                    attributes.height = (dispalyWidth * x * y).toInt()
                }
                window.attributes = attributes
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }

            // The handler runs on the context's main looper, so startTimer can update the button;
            // every message it receives counts as one tick.
            handler = object : Handler(context.mainLooper) {
                override fun handleMessage(msg: Message) {
                    startTimer(context,tvConfirm)
                }
            }
            handler?.sendEmptyMessageDelayed(0, 1000)
            return dialog
        }

        private fun startTimer(context : Context, tvConfirm: TextView?) {
            timerCount--
            if (timerCount <= 0) {
                tvConfirm?.setText("我已知晓，继续投诉")
                tvConfirm?.isSelected = true
                tvConfirm?.isEnabled = true
            } else {
                tvConfirm?.setText(String.format("我已知晓，继续投诉(%d)", timerCount))
                tvConfirm?.isSelected = false
                tvConfirm?.isEnabled = false
                // Reschedules itself, so the chain ends only when the count reaches zero or a
                // button clears the handler.
                handler?.sendEmptyMessageDelayed(0, 1000)
            }
        }
    }
}
