package com.peldetec.yuanzi.module.game.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.lorrovia.data.game.InviteInfo
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.databinding.GameDialogClipboardBinding

/**
 * The constructor is private, so instances come only from Builder.create.
 */
class ClipboardDialog private constructor(context: Context): Dialog(context) {
    /**
     * Call init first, because it creates the lateinit binding and content view.
     * setConfirmBackground, setCancelVisibility and create all touch binding and throw
     * UninitializedPropertyAccessException if init has not run.
     */
    class Builder(val context: Context){
        private var mLayoutId = R.layout.game_dialog_clipboard
        private var mTitle = ""
        private var mContent = ""
        private var mConfirm = ""

        private var mOnCancelListener: DialogInterface.OnCancelListener? = null

        private var mCancelable: Boolean = false
        private var mConfirmClickListener: View.OnClickListener? = null


        /**
         * Sets the dialog width as a fraction of the screen width, so a 1080 px wide screen gives
         * an 864 px dialog.
         */
        private val widthScale = 0.8f
        private lateinit var binding: GameDialogClipboardBinding
        private lateinit var mContentView: View

        fun init(info: InviteInfo): Builder {
            // A non-null nickname gets a trailing ~ as the title, and a null one gives an empty
            // title.
            mTitle = info.nickName?.let { "$it~" } ?: ""
            mContent = info.content
            mConfirm = "立即查看"
            binding = GameDialogClipboardBinding.inflate(LayoutInflater.from(context))
            mContentView = binding.root
            binding.run{
                tvTitle.text = mTitle
                tvContent.text = mContent
                tvConfirm.text = mConfirm
                // Each image load is skipped when its URL is empty, so that view keeps whatever
                // the layout defines.
                if (info.avatar.isNotEmpty())Glide.with(context).load(info.avatar).into(ivAvatar)
                if (info.picUrl.isNotEmpty())Glide.with(context).load(info.picUrl).into(ivSrc)
            }
            return this
        }
        /**
         * The text views are filled in init. Titles, content or confirm text set here afterwards
         * are applied in create.
         */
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
        fun setOnCancelListener(listener: DialogInterface.OnCancelListener) : Builder{
            mOnCancelListener = listener
            return this
        }
        /**
         * This writes straight to the view, so it needs init to have run already.
         */
        fun setConfirmBackground( @DrawableRes resId: Int): Builder{
            binding.tvConfirm.background = context.getDrawable(resId)
            return this
        }
        fun setCancelVisibility(visibility:Boolean): Builder{
            binding.ivCancel.visibility = if(visibility) View.VISIBLE else View.GONE
            return this
        }
        /**
         * Takes a raw visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE
         * without converting it.
         */
        fun setCancelVisibility(visibility:Int): Builder{
            binding.ivCancel.visibility = visibility
            return this
        }
        fun setOnConfirmClickListener(lister: View.OnClickListener):Builder{
            mConfirmClickListener = lister
            return this
        }

        fun create(): ClipboardDialog {
            val dialog = ClipboardDialog(context)
            binding.tvTitle.text = mTitle
            binding.tvContent.text = mContent
            binding.tvConfirm.text = mConfirm
            dialog.setContentView(mContentView)
            // mCancelable stays false, so neither the back key nor a touch outside closes the
            // dialog. Only the two buttons below do.
            dialog.setCancelable(mCancelable)
            dialog.setCanceledOnTouchOutside(mCancelable)
            dialog.window?.let { window->
                val params = window.attributes
                val metrics = window.context.resources.displayMetrics
                params.width = (metrics.widthPixels * widthScale).toInt()

                window.setBackgroundDrawableResource(android.R.color.transparent)
                // Writing the attributes back is what applies the changed width to the window.
                window.attributes = params
            }

            // dismiss does not call this builder's cancel listener, so the listener is called by
            // hand with the dialog after dismissing.
            binding.ivCancel.setOnClickListener{
                dialog.dismiss()
                mOnCancelListener?.onCancel(dialog)
            }
            // The dialog is dismissed first, and then the click is forwarded with the tapped view.
            binding.tvConfirm.setOnClickListener{
                dialog.dismiss()
                mConfirmClickListener?.onClick(it)
            }

            return dialog
        }
    }
}
