/*
 * Shows the details of a withdrawal exchange code and lets the user copy the code. init must run
 * first, because it inflates the lateinit binding, keeps the WithDraw.Code, and fills the HTML
 * content and a three-line summary. create sizes the window to 80% of the screen width with a
 * transparent background and wires two buttons. Cancel dismisses the dialog and then notifies the
 * cancel listener. Confirm leaves the dialog open, calls the confirm listener, copies the code to
 * the clipboard and shows a toast.
 */
package com.peldetec.yuanzi.module.game.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.lorrovia.data.game.WithDraw
import com.peldetec.yuanzi.module.common.utils.StringUtils
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.game.ClipboardGameHelper
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.databinding.GameDialogWithdrawBinding

class WithdrawDialog private constructor(context: Context): Dialog(context) {
    class Builder(val context: Context){
        private var mLayoutId = R.layout.game_dialog_withdraw
        private var mTitle = ""
        private var mContent = ""
        private var mConfirm = ""

        private var mOnCancelListener: DialogInterface.OnCancelListener? = null

        private var mCancelable: Boolean = false
        private var mConfirmClickListener: View.OnClickListener? = null

        /**
         * Kept so the confirm handler can copy the full code later. Like binding, it is set only
         * in init.
         */
        private lateinit var mInfo: WithDraw.Code
        private val widthScale = 0.8f
        private lateinit var binding: GameDialogWithdrawBinding
        private lateinit var mContentView: View

        fun init(info: WithDraw.Code): Builder {
            mInfo = info
            binding = GameDialogWithdrawBinding.inflate(LayoutInflater.from(context))
            mContentView = binding.root
            binding.run{
                // The content is parsed as HTML markup before it is displayed.
                tvContent.text = Html.fromHtml(info.content)
                // The summary has three lines: the amount followed by 元, the account, and the code
                // as StringUtils.hideInfo returns it with the argument 2. The clipboard later
                // receives the unaltered code instead.
                tvInfo.text = "提现金额: ${info.money}元\n" +
                        "Atoshi账号: ${info.account}\n" +
                        "兑换码: ${StringUtils.hideInfo(info.code,2)}"
            }
            return this
        }
        fun setTitle(title:String): Builder {
            mTitle = title
            return this
        }
        fun setContent(content:String): Builder {
            mContent = content
            return this
        }
        fun setConfirm(confirm:String = "确定"): Builder {
            mConfirm = confirm
            return this
        }
        fun setLayoutId(@LayoutRes layoutId:Int): Builder {
            this.mLayoutId = layoutId
            return this
        }
        /**
         * Accepts null, so a caller can clear a listener set earlier.
         */
        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) : Builder{
            mOnCancelListener = listener
            return this
        }
        /**
         * Writes straight to the binding, so it needs init to have run already.
         */
        fun setConfirmBackground( @DrawableRes resId: Int): Builder{
            binding.tvConfirm.background = context.getDrawable(resId)
            return this
        }
        fun setCancelVisibility(visibility:Boolean): Builder{
            binding.ivCancel.visibility = if(visibility) View.VISIBLE else View.GONE
            return this
        }
        fun setCancelVisibility(visibility:Int): Builder{
            binding.ivCancel.visibility = visibility
            return this
        }
        fun setOnConfirmClickListener(lister: View.OnClickListener):Builder{
            mConfirmClickListener = lister
            return this
        }

        fun create(): WithdrawDialog {
            val dialog = WithdrawDialog(context)
            dialog.setContentView(mContentView)
            dialog.setCancelable(mCancelable)
            dialog.setCanceledOnTouchOutside(mCancelable)
            // 0.8 of the screen width: a 720 px wide screen gives a 576 px dialog.
            dialog.window?.let { window->
                val params = window.attributes
                val metrics = window.context.resources.displayMetrics
                params.width = (metrics.widthPixels * widthScale).toInt()

                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.attributes = params
            }

            // dismiss does not call this builder's cancel listener, so the listener is called by
            // hand after dismissing.
            binding.ivCancel.setOnClickListener{
                dialog.dismiss()
                mOnCancelListener?.onCancel(dialog)
            }
            // Confirm does not dismiss the dialog, so the user can copy again. The listener runs
            // before the copy and the toast.
            binding.tvConfirm.setOnClickListener{
                mConfirmClickListener?.onClick(it)
                ClipboardGameHelper.setClipboardText(dialog.context,mInfo.code.toString(), null)
                ToastUtils.showToast("兑换码已复制到剪切板")
            }

            return dialog
        }
    }
}
