/*
 * Shows a success message after a character is created, with a main text and an optional subtext.
 * setContent and setContentSub return the dialog for chaining and only store strings; initData
 * copies them into the views, so both must be called before initData runs. The close icon and the
 * confirm button both just dismiss, and touches outside are ignored.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

/**
 *
 * Description:创建角色形象成功弹框
 *
 */
class PersonShowSuccessDialog(val mContext: Context) : BaseDialog(mContext) {

    private var mContentTxt:String? = null
    private var mContentSubTxt:String? = null

    private lateinit var mIvClose: ImageView
    private lateinit var mTvContent: TextView
    private lateinit var mTvContentSub: TextView
    private lateinit var mTvKnow: TextView

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_success_dialog
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mTvContent = findViewById(R.id.tv_content)
        mTvContentSub = findViewById(R.id.tv_content_sub)
        mTvKnow = findViewById(R.id.tv_know)
    }

    override fun initListener() {
        mIvClose.setOnClickListener { dismiss() }
        mTvKnow.setOnClickListener { dismiss() }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initData() {
        // An empty or null main text leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(mContentTxt)) {
            mTvContent.setText(mContentTxt)
        }
        // The subtext view is shown only when there is text; GONE, not INVISIBLE, means it takes
        // no space when empty.
        if (!TextUtils.isEmpty(mContentSubTxt)) {
            mTvContentSub.setText(mContentSubTxt)
            mTvContentSub.visibility = View.VISIBLE
        }else {
            mTvContentSub.visibility = View.GONE
        }

    }

    fun setContent(contentStr:String):PersonShowSuccessDialog {
        mContentTxt = contentStr
        return this
    }

    fun setContentSub(contentSubStr:String):PersonShowSuccessDialog {
        mContentSubTxt = contentSubStr
        return this
    }

}
