/*
 * Collects a figure name and a sex choice, then submits them through PersonShowPresenter. Tapping
 * the man or lady image stores 1 or 2 and shows the matching check mark. Confirm trims the name,
 * rejects an empty name or a missing sex with a toast, and then passes the name, the sex as a
 * string and the callback to createUserShow. The setters return this for chaining.
 */
package com.peldetec.yuanzi.view.personshow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.utils.TextUtils
import com.lorrovia.inter.R
import com.m7.imkfsdk.utils.ToastUtils
import com.peldetec.yuanzi.interfaces.ICreatePersonShowCallback
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.view.ChineseLengthFilter
import com.peldetec.yuanzi.presenter.PersonShowPresenter

class PersonShowSexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    private lateinit var mEtName:EditText
    private lateinit var mIvMan:ImageView
    private lateinit var mIvLady:ImageView
    private lateinit var mTvConfirm:TextView
    private lateinit var mIvManSelected:ImageView
    private lateinit var mIvLadySelected:ImageView
    private var mCreateCallback: ICreatePersonShowCallback?=null
    private var mPresenter: PersonShowPresenter?=null
    /**
     * -1 means no choice has been made yet, 1 is man and 2 is lady.
     */
    private var mSexValue = -1

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_sex
    }

    override fun initView(view: View) {
        mEtName = findViewById(R.id.et_name)
        mIvMan = findViewById(R.id.iv_sex_man)
        mIvManSelected = findViewById(R.id.iv_selected_man)
        mIvLady = findViewById(R.id.iv_sex_lady)
        mIvLadySelected = findViewById(R.id.iv_selected_lady)
        mTvConfirm = findViewById(R.id.tv_sex_confirm)
        //限制形象名称的输入长度
        mEtName.filters = arrayOf(ChineseLengthFilter(16))
    }

    override fun initListener() {
        mIvMan.setOnClickListener { setSelectedSexEvent(1) }
        mIvLady.setOnClickListener { setSelectedSexEvent(2) }
        mTvConfirm.setOnClickListener { confirmPersonData() }
    }

    private fun setSelectedSexEvent(value:Int){
        this.mSexValue = value
        // INVISIBLE keeps both check-mark slots in the layout, so the layout does not shift when
        // the selection changes.
        mIvManSelected.visibility = if (mSexValue == 1) View.VISIBLE else View.INVISIBLE
        mIvLadySelected.visibility = if (mSexValue == 2) View.VISIBLE else View.INVISIBLE
    }

    fun setDefaultNickname(nickName: String):PersonShowSexView{
        // This replaces whatever the user has typed.
        mEtName.setText(nickName)
        return this
    }

    fun setCreateResultCallback(callback: ICreatePersonShowCallback):PersonShowSexView{
        this.mCreateCallback = callback
        return this
    }

    private fun confirmPersonData() {
        // Trimming first means a name made only of spaces is treated as empty.
        val personName = mEtName.text.toString().trim()
        if (TextUtils.isEmpty(personName)){
            ToastUtils.showShort(context, "请输入您的形象名称")
            return
        }
        if (mSexValue == -1){
            ToastUtils.showShort(context, "请选择您的形象性别")
            return
        }
        // The presenter is created on the first valid confirm and reused on later ones.
        if (mPresenter == null){
            mPresenter = PersonShowPresenter()
        }
        // The sex is sent as "1" or "2". The callback is null if setCreateResultCallback was never
        // called.
        mPresenter!!.createUserShow(context,personName,mSexValue.toString(),mCreateCallback)
    }
}
