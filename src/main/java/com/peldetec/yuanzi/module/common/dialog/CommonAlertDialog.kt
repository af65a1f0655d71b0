/*
 * Builds a fixed-width alert with a title, message, confirm button and cancel icon through a
 * nested Builder. init must be called first, because it inflates the binding that
 * setConfirmBackground, setCancelVisibility and create use; calling any of them earlier throws on
 * the unset lateinit. create copies the stored texts into the binding, so setTitle, setContent and
 * setConfirm still take effect after init. mCancelable is never changed from false, so back
 * presses and outside touches never close the dialog.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.databinding.DialogCommonAlertBinding

/**
 * The private constructor leaves Builder.create as the only way to get an instance.
 */
class CommonAlertDialog private constructor(context: Context) : Dialog(context) {

    class Builder(val context: Context) {
        /**
         * This is the share of display width, so a 720 px screen gives a 576 px dialog.
         */
        private val widthScale = 0.8f
        private var mOnCancelListener: DialogInterface.OnCancelListener? = null
        private var mConfirmClickListener: View.OnClickListener? = null
        private var mCancelable: Boolean = false
        private var mLayoutId: Int = R.layout.dialog_common_alert
        private lateinit var mBinding: DialogCommonAlertBinding
        private var mTitle = ""
        private var mContent = ""
        private var mConfirm = ""

        /**
         * Each call inflates a fresh binding, which drops any background or cancel visibility set
         * on the previous one.
         */
        fun init(title: String, content: String, confirm: String = "确定"): Builder {
            this.mTitle = title
            this.mContent = content
            this.mConfirm = confirm

            mBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(context))
            mBinding.tvTitle.text = mTitle
            mBinding.tvContent.text = mContent
            mBinding.tvConfirm.text = mConfirm

            return this
        }

        fun setTitle(title: String): Builder {
            this.mTitle = title
            return this
        }

        fun setContent(content: String): Builder {
            this.mContent = content
            return this
        }

        fun setConfirm(confirm: String = "确定"): Builder {
            this.mConfirm = confirm
            return this
        }

        fun setLayoutId(layoutId: Int): Builder {
            this.mLayoutId = layoutId
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            mOnCancelListener = listener
            return this
        }

        fun setConfirmBackground(@DrawableRes resId: Int): Builder {
            mBinding.tvConfirm.background = context.getDrawable(resId)
            return this
        }

        fun setCancelVisibility(visibility: Boolean): Builder {
            mBinding.ivCancel.visibility = if (visibility) View.VISIBLE else View.GONE
            return this
        }

        fun setCancelVisibility(visibility: Int): Builder {
            mBinding.ivCancel.visibility = visibility
            return this
        }

        fun setOnConfirmClickListener(lister: View.OnClickListener): Builder {
            mConfirmClickListener = lister
            return this
        }

        fun create(): CommonAlertDialog {
            val dialog = CommonAlertDialog(context)
            mBinding.tvTitle.text = mTitle
            mBinding.tvContent.text = mContent
            mBinding.tvConfirm.text = mConfirm
            dialog.setContentView(mBinding.root)
            dialog.setCancelable(mCancelable)
            dialog.setCanceledOnTouchOutside(mCancelable)

            val window = dialog.window
            window?.let {
                val params = it.attributes
                val displayMetrics = it.context.resources.displayMetrics
                val width = (displayMetrics.widthPixels * widthScale).toInt()

                params.width = width

                // A transparent window lets only the layout's own background show.
                it.setBackgroundDrawableResource(com.lorrovia.resource.R.color.transparent)

                it.attributes = params
            }
            // The cancel listener is called here by hand rather than registered on the dialog, so
            // only an icon tap reaches it. It fires after dismiss and receives the dialog itself.
            mBinding.ivCancel.setOnClickListener {
                dialog.dismiss()
                mOnCancelListener?.onCancel(dialog)
            }
            // The dialog is dismissed first, then the listener receives the tapped confirm view.
            mBinding.tvConfirm.setOnClickListener {
                dialog.dismiss()
                mConfirmClickListener?.onClick(it)
            }
            return dialog
        }
    }
}
