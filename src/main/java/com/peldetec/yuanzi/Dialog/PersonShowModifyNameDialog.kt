/*
 * Shows a name dialog that works in one of two modes: a tip or a name editor. setIsModify must be
 * called before initView, because changeModifyState runs only there. setContentSubText must be
 * called before initData, which is where the sub text is applied. On confirm, the dialog closes
 * and the external listener runs. In modify mode, the trimmed input then goes to the presenter,
 * which reports through the IPersonShowModifyNameCallback given by setOnModifyNameResultListener.
 */
package com.peldetec.yuanzi.Dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.lorrovia.inter.R
import com.peldetec.yuanzi.interfaces.IPersonShowModifyNameCallback
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.view.ChineseLengthFilter
import com.peldetec.yuanzi.presenter.PersonShowPresenter

class PersonShowModifyNameDialog(val mContext: Context) : BaseDialog(mContext) {

    /**
     * This is created in initData. Until then, requestModifyName's safe call sends nothing.
     */
    private var mPresenter: PersonShowPresenter? = null
    private var mIsModify = false
    private lateinit var mGroupTip: Group
    private lateinit var mEtContent: EditText
    private lateinit var mTvContent: TextView
    private lateinit var mTvContentSub: TextView
    private lateinit var mTvConfirm: TextView
    /**
     * This runs on confirm in both modes, after dismiss and before any rename request.
     */
    private var mConfirmListener: View.OnClickListener? = null
    private lateinit var mTvCancel: TextView

    private lateinit var mIvClose: ImageView

    private var mCallback: IPersonShowModifyNameCallback? = null

    /**
     * This stays empty unless set. An empty value keeps the layout's own sub text.
     */
    private var mContentSubTxt = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_modify_name_dialog
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_close)
        mTvContent = findViewById(R.id.tv_content)
        mTvContentSub = findViewById(R.id.tv_content_sub)
        mGroupTip = findViewById(R.id.group_modify_tip)
        mEtContent = findViewById(R.id.et_content)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvConfirm = findViewById(R.id.tv_know)
        //限制16个长度
        mEtContent.filters = arrayOf(ChineseLengthFilter(16))
        // The mode is applied only once, here. Changing mIsModify after the views are built does
        // not update them.
        changeModifyState()
    }

    override fun initListener() {
        mIvClose.setOnClickListener { dismiss() }
        mTvCancel.setOnClickListener {
            dismiss()
        }
        // The order is dismiss, then the external listener, then the rename. The edit field is
        // still read after the dialog is dismissed.
        mTvConfirm.setOnClickListener {
            dismiss()
            mConfirmListener?.onClick(mTvConfirm)
            if (mIsModify) {
                requestModifyName()
            }
        }
    }

    override fun initData() {
        mPresenter = PersonShowPresenter()
        if (!TextUtils.isEmpty(mContentSubTxt)) {
            mTvContentSub.text = mContentSubTxt
        }
    }

    private fun changeModifyState() {
        // The tip group and the edit field are always opposites. For example, modify mode hides
        // the tip and shows the field.
        mGroupTip.visibility = if (mIsModify) View.GONE else View.VISIBLE
        mEtContent.visibility = if (mIsModify) View.VISIBLE else View.GONE
    }

    /**
     * This returns the dialog so calls can be chained.
     */
    fun setIsModify(isModify: Boolean): PersonShowModifyNameDialog {
        mIsModify = isModify
        return this
    }

    fun setOnConfirmClickListener(listener: View.OnClickListener) {
        mConfirmListener = listener
    }

    fun setOnModifyNameResultListener(callback: IPersonShowModifyNameCallback) {
        mCallback = callback
    }

    fun setContentSubText(subText: String) {
        mContentSubTxt = subText
    }

    private fun requestModifyName() {
        // Whitespace is trimmed first. For example, input "  " becomes empty and no request is
        // sent, so mCallback is never called.
        val newName = mEtContent.text.toString().trim()
        if (TextUtils.isEmpty(newName)) {
            return
        }
        mPresenter?.modifyShowNickName(mContext, newName, mCallback)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
