/*
 * Shows a full-screen dialog (width and height scale both 1) that holds PersonShowSexView for
 * picking a sex while creating a character. setNickName, setOnCreateResultListener and
 * setOnBackClickListener only store values; initListener later hands them to the views. These
 * setters must therefore be called before the base class runs initListener, because the views will
 * not see values set after that. Touches outside do not close the dialog.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.lorrovia.inter.R
import com.peldetec.yuanzi.interfaces.ICreatePersonShowCallback
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.view.personshow.PersonShowSexView

/**
 *
 * Description:设置性别弹框
 *
 */
class PersonShowSexDialog(val mContext: Context) : BaseDialog(mContext) {

    private lateinit var mIvSelfBack:ImageView
    private lateinit var mSexView:PersonShowSexView

    /**
     * Stays an empty string if setNickName is never called, and that is what the sex view receives
     * as its default nickname.
     */
    private var mNickName = ""

    private var mBackClickListener:View.OnClickListener? = null

    //创建角色回调
    private var mCreateCallback:ICreatePersonShowCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_sex_dialog
    }

    override fun initView() {
        mIvSelfBack = findViewById(R.id.iv_self_back)
        mSexView = findViewById(R.id.view_person_sex)
    }

    override fun initListener() {
        mSexView.setDefaultNickname(mNickName)
        // The create-result callback is forwarded to the sex view only when one was set.
        mCreateCallback?.let {
            mSexView.setCreateResultCallback(it)
        }
        // Without a listener the back icon gets no click handler here.
        mBackClickListener?.let {
            mIvSelfBack.setOnClickListener(it)
        }
    }

    fun setNickName(name:String) {
        mNickName = name
    }

    /**
     * 设置角色形象创建回调结果
     */
    fun setOnCreateResultListener(callback:ICreatePersonShowCallback) {
        mCreateCallback = callback
    }

    /**
     * 返回按钮点击
     */
    fun setOnBackClickListener(listener:View.OnClickListener) {
        mBackClickListener = listener
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getHeightScale(): Float {
        return 1f
    }

    override fun getWidthScale(): Float {
        return 1f
    }

}
