/*
 * Shows a fixed success layout whose only wired control is the close image, which dismisses the
 * dialog. mIvClose is assigned in initView and used in initListener, so that order must hold.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.widget.ImageView
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

/**
 * 联盟绑定成功弹窗
 */
class AllianceBindSuccessDialog(context: Context) : BaseDialog(context) {

    private lateinit var mIvClose: ImageView

    override fun getLayoutId(): Int = R.layout.dialog_alliance_bind_success_layout

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
    }

    override fun initListener() {
        mIvClose.setOnClickListener { dismiss() }
    }
}
