/*
 * Shows an explanatory title and content text in a dialog laid out by BaseDialog, with a close
 * icon that dismisses it. DescBuilder collects optional values, and build passes the builder to a
 * new DescDialog through setBuilder. The overridden hooks then read from mBuilder and fall back to
 * a default string or to BaseDialog's own values when a field, or the whole builder, is null.
 * Content is rendered as HTML only when StringUtils.containsHtml reports markup.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.utils.StringUtils

/**
 *<功能简述> 说明内容弹窗
 */
class DescDialog(context: Context) : BaseDialog(context) {


    private var mBuilder: DescBuilder? = null
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mIvClose: ImageView

    override fun getLayoutId(): Int {
        return R.layout.layout_desc_dialog
    }

    override fun initView() {
        mTvTitle = findViewById(R.id.tv_title)
        mTvContent = findViewById(R.id.tv_content)
        mIvClose = findViewById(R.id.iv_close)
        // Lets long content scroll inside the TextView instead of growing the dialog.
        mTvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initListener() {
        mIvClose.setOnClickListener { dismiss() }
    }

    override fun initData() {
        // A null title, including the case where no builder was attached, falls back to the
        // tip_explain string resource.
        val title: String = mBuilder?.titleStr ?: context.getString(com.lorrovia.resource.R.string.tip_explain)
        mTvTitle.text = title
        val content = mBuilder?.contentStr ?: ""
        setContentText(content)
    }

    private fun setContentText(contentTxt: String) {
        val containsHtml: Boolean = StringUtils.containsHtml(contentTxt)
        // API 24 and above take the mode argument; older versions only have the single-argument
        // fromHtml.
        if (containsHtml) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTvContent.text = Html.fromHtml(contentTxt, Html.FROM_HTML_MODE_LEGACY)
            } else {
                mTvContent.text = Html.fromHtml(contentTxt)
            }
        } else {
            mTvContent.text = contentTxt
        }
    }

    /**
     * The builder defaults this to true, so BaseDialog's value is used only when no builder is
     * attached.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return mBuilder?.isCanceledOnTouchOutside ?: super.isCanceledOnTouchOutside()
    }

    /**
     * Unset scales stay null, which leaves the sizing to BaseDialog's values.
     */
    override fun getHeightScale(): Float {
        return mBuilder?.heightScaleValue ?: super.getHeightScale()
    }

    override fun getWidthScale(): Float {
        return mBuilder?.widthScaleValue ?: super.getWidthScale()
    }


    class DescBuilder {
        var titleStr: String? = null
        var contentStr: String? = null
        var isCanceledOnTouchOutside = true
        var heightScaleValue: Float? = null
        var widthScaleValue: Float? = null

        fun setTitle(title: String?): DescBuilder {
            titleStr = title
            return this
        }

        fun setContent(content: String): DescBuilder {
            contentStr = content
            return this
        }

        fun setHeightScale(height: Float): DescBuilder {
            heightScaleValue = height
            return this
        }

        fun setWidthScale(width: Float): DescBuilder {
            widthScaleValue = width
            return this
        }

        // JVM name differs from the property setter of isCanceledOnTouchOutside
        @JvmName("setCanceledOnTouchOutside_2")
        fun setCanceledOnTouchOutside(cancel: Boolean): DescBuilder {
            isCanceledOnTouchOutside = cancel
            return this
        }

        /**
         * Stores the builder itself, not a copy of its values.
         */
        fun build(context: Context): DescDialog {
            val dialog = DescDialog(context)
            dialog.setBuilder(this)
            return dialog
        }
    }

    fun setBuilder(builder: DescBuilder) {
        mBuilder = builder
    }

}
