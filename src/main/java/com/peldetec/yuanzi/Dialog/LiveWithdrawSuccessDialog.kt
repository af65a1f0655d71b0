/*
 * Shows the withdrawal success layout, where the close icon is the only view wired to dismiss it.
 * Touch-outside handling is left to BaseDialog's default.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.widget.ImageView
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

/**
 * 提现申请成功弹窗
 */
class LiveWithdrawSuccessDialog(context: Context) : BaseDialog(context) {

    private lateinit var mIvClose: ImageView

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_withdraw_success_layout
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
    }

    override fun initListener() {
        mIvClose.setOnClickListener {
            dismiss()
        }
    }
}
