/*
 * Collects a typed code, trims it, and sends it through LifeApiHelper.bindFansCode. On success it
 * notifies the registered callback and then closes. Cancel closes without a request, and touching
 * outside does not close it. initView fills the lateinit views that initListener and the click
 * path use.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper

/**
 * 联盟绑定粉丝ID弹窗
 */
class AllianceBindFansCodeDialog(val mContext: Context) : BaseDialog(mContext) {
    private lateinit var mEtContent: EditText
    private lateinit var mTvCancel: TextView
    private lateinit var mTvConfirm: TextView

    // 绑定粉丝ID成功Listener
    private var mBindResultListener: IBindFansCodeCallback? = null

    override fun getLayoutId(): Int = R.layout.layout_alliance_bind_fans_code_dialog

    override fun initView() {
        mEtContent = findViewById(R.id.et_content)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvConfirm = findViewById(R.id.tv_bind)
    }

    override fun initListener() {
        mTvCancel.setOnClickListener { dismiss() }
        mTvConfirm.setOnClickListener {
            onBindFansCodeEvent()
        }
    }

    override fun initData() {

    }

    override fun isCanceledOnTouchOutside(): Boolean = false


    /**
     * 绑定粉丝ID
     */
    private fun onBindFansCodeEvent() {
        val s = mEtContent.text.toString().trim()
        // Empty or whitespace-only input is ignored silently: no request is sent and the dialog
        // stays open.
        if (TextUtils.isEmpty(s)) {
            return
        }
        requestBindFansCode(s)
    }


    private fun requestBindFansCode(fansCode: String) {
        LifeApiHelper.bindFansCode(fansCode,
            object : MyObserver<Empty?>(context, true){
                override fun onSuccess(result: Empty?) {
                    // The callback is optional and runs before dismiss. Without a success result
                    // the dialog stays open, so the user can retry.
                    mBindResultListener?.onBindFansCodeSuccess()
                    dismiss()
                }
            })
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setOnBindFansCodeCallback(listener: IBindFansCodeCallback){
        mBindResultListener = listener
    }

    interface IBindFansCodeCallback {
        fun onBindFansCodeSuccess()
    }
}
