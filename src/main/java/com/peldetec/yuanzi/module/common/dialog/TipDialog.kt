/*
 * Shows a tip dialog with a title, scrollable content and cancel and confirm buttons, all
 * configured through a TipBuilder that build() attaches to a new dialog. The BaseDialog hooks read
 * that builder for layout text, visibility, colours, size scales and touch-outside cancelling, and
 * fall back to fixed texts or the superclass values when no builder is set. The builder must be
 * attached before those hooks run, because they read it only at that time. Button clicks go to the
 * builder's listeners, which then decide whether to dismiss; without a listener a click simply
 * dismisses.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.utils.StringUtils

class TipDialog(context: Context) : BaseDialog(context) {
    /**
     * Stays null until setBuilder is called, so every read uses safe calls and yields the default
     * for that setting.
     */
    private var mBuilder: TipBuilder? = null
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvConfirm: TextView

    override fun getLayoutId(): Int {
        return R.layout.layout_tip_dialog
    }

    override fun initView() {
        mTvTitle = findViewById(R.id.tv_title)
        mTvContent = findViewById(R.id.tv_content)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvConfirm = findViewById(R.id.tv_confirm)
        // Lets long content scroll inside the TextView instead of being cut off at its height.
        mTvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initListener() {
        // When a cancel listener is set, the dialog is not dismissed here; it stays open unless
        // the listener dismisses it.
        mTvCancel.setOnClickListener {
            if (mBuilder?.cancelListener != null) {
                mBuilder?.cancelListener?.onTipCancelEvent(this)
            } else {
                dismiss()
            }
        }
        // Same rule as cancel: a confirm listener takes over dismissal entirely.
        mTvConfirm.setOnClickListener {
            if (mBuilder?.confirmListener != null) {
                mBuilder?.confirmListener?.onTipConfirmEvent(this)
            } else {
                dismiss()
            }
        }
    }

    override fun initData() {
        mTvTitle.text = mBuilder?.titleStr ?: "提示"
        // The title is hidden only when a builder exists and hideTitle() was called on it.
        mTvTitle.visibility = if (mBuilder != null && mBuilder!!.isHideTitle) View.GONE else View.VISIBLE
        setContentText(mBuilder?.contentStr ?: "")
        mTvCancel.text = mBuilder?.cancelStr ?: "取消"
        mTvCancel.visibility = if (mBuilder == null || !mBuilder!!.isHideCancel) View.VISIBLE else View.GONE
        // Background and text colour are applied only when set, so otherwise the layout's own
        // styling remains; the colour value is a resource id resolved through the context's
        // resources.
        mBuilder?.cancelResId?.let { mTvCancel.setBackgroundResource(it) }
        mBuilder?.cancelTxtColorId?.let { mTvCancel.setTextColor(context.resources.getColor(it)) }
        mTvConfirm.text = mBuilder?.confirmStr ?: "确定"
        mBuilder?.confirmResId?.let { mTvConfirm.setBackgroundResource(it) }
        mBuilder?.confirmTxtColorId?.let { mTvConfirm.setTextColor(context.resources.getColor(it)) }
    }

    /**
     * Content that StringUtils.containsHtml reports as HTML is parsed into styled text, using the
     * mode-taking overload on API 24 and later and the single-argument form below it; other
     * content is shown as written.
     */
    private fun setContentText(content: String) {
        if (StringUtils.containsHtml(content)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                mTvContent.text = Html.fromHtml(content)
            }
        } else {
            mTvContent.text = content
        }
    }

    /**
     * With a builder this is true unless canceledOnTouchOutside(false) was called, because the
     * builder defaults to true; without one the superclass decides.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return mBuilder?.isCanceledOnTouchOutside ?: super.isCanceledOnTouchOutside()
    }

    /**
     * A builder scale left null falls back to the superclass value; the same holds for the width
     * below.
     */
    override fun getHeightScale(): Float {
        return mBuilder?.heightScaleValue ?: super.getHeightScale()
    }

    override fun getWidthScale(): Float {
        return mBuilder?.widthScaleValue ?: super.getWidthScale()
    }

    /**
     * Replaces any earlier builder; its values are read only when the init hooks run, not copied
     * here.
     */
    fun setBuilder(builder: TipBuilder) {
        this.mBuilder = builder
    }

    /**
     * Each setter stores one value and returns the same builder for chaining; fields left null
     * mean the dialog keeps its default.
     */
    class TipBuilder {
        var cancelListener: ITipDialogCancelListener? = null
        var confirmListener: ITipDialogConfirmListener? = null
        var titleStr: String? = null
        var contentStr: String? = null
        var cancelStr: String? = null
        var confirmStr: String? = null
        var isHideTitle: Boolean = false
        var isHideCancel: Boolean = false
        var isCanceledOnTouchOutside = true
        var heightScaleValue: Float? = null
        var widthScaleValue: Float? = null
        var cancelResId: Int? = null
        var cancelTxtColorId: Int? = null
        var confirmResId: Int? = null
        var confirmTxtColorId: Int? = null

        fun setTitle(title: String?): TipBuilder {
            this.titleStr = title
            return this
        }

        fun setContent(content: String): TipBuilder {
            this.contentStr = content
            return this
        }

        fun setCancelTxt(cancelTxt: String?): TipBuilder {
            this.cancelStr = cancelTxt
            return this
        }

        fun setConfirmTxt(confirmTxt: String?): TipBuilder {
            this.confirmStr = confirmTxt
            return this
        }

        fun setOnCancelClickListener(listener: ITipDialogCancelListener?): TipBuilder {
            this.cancelListener = listener
            return this
        }

        fun setHeightScale(height: Float): TipBuilder {
            this.heightScaleValue = height
            return this
        }

        fun setWidthScale(width: Float): TipBuilder {
            this.widthScaleValue = width
            return this
        }

        fun setCancelBackground(resId: Int): TipBuilder {
            this.cancelResId = resId
            return this
        }

        fun setCancelTextColor(resId: Int): TipBuilder {
            this.cancelTxtColorId = resId
            return this
        }

        fun setConfirmBackground(resId: Int): TipBuilder {
            this.confirmResId = resId
            return this
        }

        fun setConfirmTextColor(resId: Int): TipBuilder {
            this.confirmTxtColorId = resId
            return this
        }

        fun setOnConfirmClickListener(listener: ITipDialogConfirmListener?): TipBuilder {
            this.confirmListener = listener
            return this
        }

        fun hideTitle(): TipBuilder {
            this.isHideTitle = true
            return this
        }

        fun hideCancelBtn(): TipBuilder {
            this.isHideCancel = true
            return this
        }

        fun canceledOnTouchOutside(cancel: Boolean): TipBuilder {
            this.isCanceledOnTouchOutside = cancel
            return this
        }

        /**
         * Creates a new dialog on each call, and each dialog holds this same builder, so changes
         * made to the builder before a dialog's initData runs still show up in it.
         */
        fun build(context: Context): TipDialog {
            val dialog = TipDialog(context)
            dialog.setBuilder(this)
            return dialog
        }
    }
}
