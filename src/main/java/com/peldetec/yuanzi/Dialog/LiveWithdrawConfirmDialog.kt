/*
 * Asks the user to confirm a withdrawal. The withdraw button notifies IWithdrawConfirmListener and
 * then dismisses. Cancel and the close icon dismiss without notifying, which leaves the caller's
 * dialog open.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

/**
 * 提现确认弹窗
 */
class LiveWithdrawConfirmDialog(context: Context) : BaseDialog(context) {

    private lateinit var mIvClose: ImageView
    private lateinit var mTvContentTip: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvWithdraw: TextView

    private var mListener: IWithdrawConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_withdraw_confirm_layout
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mTvContentTip = findViewById(R.id.tv_content_tip)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvWithdraw = findViewById(R.id.tv_withdraw)
    }

    override fun initListener() {
        mTvCancel.setOnClickListener {
            dismiss()
        }

        mIvClose.setOnClickListener {
            dismiss()
        }

        mTvWithdraw.setOnClickListener {
            // The listener runs before dismiss, so it acts while this dialog is still showing.
            // Without a listener the button only closes the dialog.
            if (mListener != null) {
                mListener!!.onWithdrawConfirmEvent()
            }
            dismiss()
        }
    }

    fun setOnWithdrawConfirmListener(listener: IWithdrawConfirmListener) {
        this.mListener = listener
    }

    interface IWithdrawConfirmListener {
        fun onWithdrawConfirmEvent()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
