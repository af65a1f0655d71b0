/*
 * Collects a withdrawal account and a real name, and shows the available amount and a tip that are
 * supplied beforehand through setters. Tapping withdraw trims and checks both inputs, then opens a
 * LiveWithdrawConfirmDialog. IWithdrawRunListener receives the account and name only when that
 * second dialog is confirmed, and this dialog then dismisses itself. The close icon and cancel
 * only dismiss, with no callback.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.utils.TextUtils
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.utils.ToastUtils

/**
 * 申请提现弹出框
 */
class LiveWithdrawApplyDialog(context: Context) : BaseDialog(context) {

    private lateinit var mIvClose: ImageView
    private lateinit var mTvAmount: TextView
    private lateinit var mEtAccount: EditText
    private lateinit var mEtName: EditText
    private lateinit var mTvCancel: TextView
    private lateinit var mTvWithdraw: TextView
    private lateinit var mTvDesc: TextView

    /**
     * When null, initData shows empty text.
     */
    private var mWithdrawApplyTip: String? = null
    /**
     * Shown with a ￥ prefix, so "12.50" becomes "￥12.50". If it is never set, only "￥" appears.
     */
    private var mAvailableAmount: String = ""

    private var mListener: IWithdrawRunListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_withdraw_apply_layout
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mTvAmount = findViewById(R.id.tv_amount_value)
        mEtAccount = findViewById(R.id.et_alipay_account)
        mEtName = findViewById(R.id.et_real_name)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvWithdraw = findViewById(R.id.tv_withdraw)
        mTvDesc = findViewById(R.id.tv_withdraw_desc)
    }

    override fun initListener() {
        mTvCancel.setOnClickListener {
            dismiss()
        }

        mIvClose.setOnClickListener {
            dismiss()
        }

        mTvWithdraw.setOnClickListener {
            applyWithdrawConfirm()
        }
    }

    /**
     * Copies the stored tip and amount into the views, so the setters below change the display
     * only if they are called before this runs.
     */
    override fun initData() {
        mTvDesc.text = mWithdrawApplyTip ?: ""
        mTvAmount.text = "￥$mAvailableAmount"
    }

    fun setOnWithdrawRunListener(listener: IWithdrawRunListener) {
        this.mListener = listener
    }

    fun setWithdrawApplyTip(tipStr: String?) {
        this.mWithdrawApplyTip = tipStr
    }

    fun setAvailableAmount(amountStr: String) {
        this.mAvailableAmount = amountStr
    }

    /**
     * 申请提现确认
     */
    private fun applyWithdrawConfirm() {
        // Trimming makes whitespace-only input count as empty, so "  " fails the check below.
        val account = mEtAccount.text.toString().trim()
        val name = mEtName.text.toString().trim()

        // The account is checked first, so when both fields are empty only the account hint is
        // toasted.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.centerToast(context.getString(com.lorrovia.resource.R.string.live_alipay_account_hint))
            return
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.centerToast(context.getString(com.lorrovia.resource.R.string.live_real_name_hint))
            return
        }

        showConfirmWithdrawDialog(account, name)
    }

    /**
     * 弹出提现确认框
     * @param account 提现账号
     * @param name 姓名
     */
    private fun showConfirmWithdrawDialog(account: String, name: String) {
        val confirmDialog = LiveWithdrawConfirmDialog(context)
        confirmDialog.setOnWithdrawConfirmListener(object :
            LiveWithdrawConfirmDialog.IWithdrawConfirmListener {
            // Runs only from the confirm dialog's withdraw button, and that dialog dismisses
            // itself after this returns. The dismiss here also closes the apply dialog, so both
            // close together. If no run listener was set, the apply dialog still closes without
            // reporting anything.
            override fun onWithdrawConfirmEvent() {
                if (mListener != null) {
                    mListener!!.onRunWithdrawEvent(account, name)
                }
                dismiss()
            }
        })

        confirmDialog.show()
    }

    interface IWithdrawRunListener {
        fun onRunWithdrawEvent(account: String, name: String)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
