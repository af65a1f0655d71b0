/*
 * A confirm-style dialog whose title, content, sub-content, confirm text, confirm background and
 * confirm action are set through chainable setters that return the dialog itself. The setters only
 * store values, and initData and initListener later copy them into the views. All configuration
 * must therefore happen before those run. The confirm button runs the supplied listener, or simply
 * dismisses when none was given.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

/**
 * 个人主页购买对话框
 */
class PersonShowBuyDialog(val mContext: Context) : BaseDialog(mContext) {
    private lateinit var mIvClose: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mTvContentSub: TextView
    private lateinit var mTvConfirm: TextView

    private var mTitleStr: String = ""
    private var mContentStr: String = ""
    private var mContentStubStr: String = ""
    private var mConfirmStr: String = ""
    /**
     * -1 means no custom background. initData then skips setBackgroundResource and keeps the
     * layout's own.
     */
    private var mConfirmResId: Int = -1

    private var mConfirmListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_buy_dialog
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mTvTitle = findViewById(R.id.tv_title)
        mTvContent = findViewById(R.id.tv_content)
        mTvContentSub = findViewById(R.id.tv_content_sub)
        mTvConfirm = findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        mIvClose.setOnClickListener {
            dismiss()
        }

        // The listener is read only here, so one set after this runs is ignored. A supplied
        // listener replaces the default dismiss, so it has to close the dialog itself if that is
        // wanted.
        if (mConfirmListener != null) {
            mTvConfirm.setOnClickListener(mConfirmListener)
        } else {
            mTvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Unset strings show as empty text, because every string field starts as "".
     */
    override fun initData() {
        mTvTitle.text = mTitleStr
        mTvContent.text = mContentStr
        mTvContentSub.text = mContentStubStr
        mTvConfirm.text = mConfirmStr

        if (mConfirmResId != -1) {
            mTvConfirm.setBackgroundResource(mConfirmResId)
        }
    }

    fun setTitleText(titleStr: String): PersonShowBuyDialog {
        this.mTitleStr = titleStr
        return this
    }

    fun setContentText(contentStr: String): PersonShowBuyDialog {
        this.mContentStr = contentStr
        return this
    }

    fun setContentSubText(contentSubStr: String): PersonShowBuyDialog {
        this.mContentStubStr = contentSubStr
        return this
    }

    fun setConfirmText(confirmStr: String): PersonShowBuyDialog {
        this.mConfirmStr = confirmStr
        return this
    }

    fun setConfirmBackgroundRes(resId: Int): PersonShowBuyDialog {
        this.mConfirmResId = resId
        return this
    }

    fun setConfirmClickListener(listener: View.OnClickListener): PersonShowBuyDialog {
        this.mConfirmListener = listener
        return this
    }
}
