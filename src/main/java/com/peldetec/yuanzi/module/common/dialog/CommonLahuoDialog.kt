/*
 * Builds a fixed-layout promotional dialog whose confirm button always navigates through ARouter
 * to the /shop/position route, passing the stored activity id. The Builder inflates the binding in
 * init, so init must run before setConfirmBackground, setCancelVisibility and create, because all
 * of them touch the lateinit mBinding. create attaches the bound view, sets the confirm text from
 * mConfirm, sizes the window to 80% of the screen width with a transparent background and wires
 * both buttons. The builder never changes mCancelable from false, so back presses and outside taps
 * do not close the dialog; only the close icon or the confirm button does.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.databinding.DialogCommonLahuoBinding

class CommonLahuoDialog private constructor(context: Context) : Dialog(context) {
    /**
     * 构建弹框
     */
    class Builder(val context: Context) {
        /**
         * 布局id
         */
        private var mLayoutId: Int = R.layout.dialog_common_lahuo

        /**
         * Only init assigns this, so reading it before init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mBinding: DialogCommonLahuoBinding

        /**
         * 是否可以取消
         */
        private var mCancelable: Boolean = false

        /**
         * 确认按钮显示的文字
         */
        private var mConfirm: String = ""

        private var mActivityId = ""


        /**
         * 点击取消按钮的回调
         */
        private var mOnCancelListener: DialogInterface.OnCancelListener? = null

        /**
         * 确认按钮的点击事件
         */
        private var mConfirmClickListener: View.OnClickListener? = null

        /**
         * 初始化确认按钮文字
         */
        fun init(confirm: String = "去看看"): Builder {
            mConfirm = confirm
            mBinding = DialogCommonLahuoBinding.inflate(LayoutInflater.from(context))
            // create writes mConfirm to the button again, so a setConfirm call made after init
            // still takes effect.
            mBinding.tvConfirm.text = mConfirm
            return this
        }

        /**
         * 设置确认按钮文字
         */
        fun setConfirm(confirm: String = "去看看"): Builder {
            this.mConfirm = confirm
            return this
        }

        /**
         * 设置布局id
         */
        fun setLayoutId(@LayoutRes layoutId: Int): Builder {
            mLayoutId = layoutId
            return this
        }

        fun setActivityId(activityId: String): Builder {
            mActivityId = activityId
            return this
        }

        /**
         * 设置取消的回调
         */
        fun setOnCancelListener(l: DialogInterface.OnCancelListener?): Builder {
            mOnCancelListener = l
            return this
        }

        /**
         * 设置确认按钮背景图片
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun setConfirmBackground(@DrawableRes resId: Int): Builder {
            // Changes the background on the already inflated binding right away, not at create
            // time.
            mBinding.tvConfirm.background = context.getDrawable(resId)
            return this
        }

        /**
         * 设置取消按钮是否显示
         */
        fun setCancelVisibility(visibility: Boolean): Builder {
            mBinding.ivCancel.visibility = if (visibility) View.VISIBLE else View.GONE
            return this
        }

        /**
         * Takes a raw View visibility constant such as View.INVISIBLE, which the Boolean overload
         * cannot express.
         */
        fun setCancelVisibility(visibility: Int): Builder {
            mBinding.ivCancel.visibility = visibility
            return this
        }

        /**
         * 设置确认的点击事件
         */
        fun setOnConfirmClickListener(lister: View.OnClickListener): Builder {
            this.mConfirmClickListener = lister
            return this
        }

        /**
         * 宽度比例
         */
        private val widthScale = 0.8f

        /**
         * 创建弹框
         */
        fun create(): CommonLahuoDialog {

            val dialog = CommonLahuoDialog(context)
            dialog?.setContentView(mBinding.root)
            mBinding.tvConfirm.text = mConfirm
            dialog?.setCancelable(mCancelable)
            dialog?.setCanceledOnTouchOutside(mCancelable)

            val window = dialog?.window
            if (window != null) {
                val lp = window.attributes
                val size = Point()
                window.context.resources.displayMetrics.run {
                    size.x = widthPixels
                    size.y = heightPixels
                }
                // Only the width is overridden; a 1080-pixel-wide display gives (1080 *
                // 0.8).toInt() = 864, and the height keeps whatever the window attributes already
                // hold.
                lp.width = (size.x * widthScale).toInt()
                // The transparent window background means only the layout's own drawing shows
                // around the content.
                window.setBackgroundDrawableResource(com.lorrovia.resource.R.color.transparent)
                window.attributes = lp
            }
            // Dismisses first and then reports to the builder's listener with this dialog; dismiss
            // does not go through cancel, so only this explicit call informs the listener.
            mBinding.ivCancel.setOnClickListener {
                dialog.dismiss()
                mOnCancelListener?.onCancel(dialog)
            }
            mBinding.tvConfirm.setOnClickListener {
                // Confirm always routes to /shop/position with the stored activityId, then
                // dismisses and hands the tap to the confirm listener.
                ARouter.getInstance()
                    .build("/shop/position")
                    .withString("activityId", mActivityId)
                    .navigation()
                dialog?.dismiss()
                mConfirmClickListener?.onClick(it)
            }
            return dialog!!
        }
    }
}
