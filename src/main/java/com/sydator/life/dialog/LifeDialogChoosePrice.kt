/*
 * Collects an optional minimum and maximum price from two text fields, reports them to mListener
 * when the confirm view is tapped, and then dismisses. Each field's text watcher passes every
 * change to checkEditTextZero. The reset view clears both fields without closing the dialog. Both
 * values travel in the id and name slots of a ChooseClickItemBean, not in dedicated fields.
 */
package com.sydator.life.dialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sydator.life.R
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.utils.checkEditTextZero
import com.sydator.life.utils.getString
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.utils.LifeTextWatcherImp

/**
 * 弹出的价格区间选择
 */
class LifeDialogChoosePrice : LifeBaseChooseDialog() {
    override fun initView(layoutView: View?) {
        val etMinPrice = layoutView?.findViewById<EditText>(R.id.et_min_price)
        val etMaxPrice =
            layoutView?.findViewById<EditText>(R.id.et_max_price)
        layoutView?.findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            // The order check runs only when both fields hold text. With one side blank, the
            // dialog reports whichever bound was entered.
            if (!TextUtils.isEmpty(etMinPrice?.text?.toString())
                && !TextUtils.isEmpty(etMaxPrice?.text.toString())
            ) {
                val minPrice = etMinPrice?.text?.toString()?.toFloat() ?: 0f
                val maxPrice = etMaxPrice?.text?.toString()?.toFloat() ?: 0f
                if (minPrice > maxPrice) {
                    toast(getString(R.string.module_life_abc_toast_min_big_max))
                    return@setOnClickListener
                }
            }
            val bean =
                ChooseClickItemBean()
            // id carries the minimum and name carries the maximum. Each bound is multiplied by 100
            // before it is stored as text, so an entry of 15 is sent as "1500". A blank field
            // leaves that slot of the bean unset.
            if (!TextUtils.isEmpty(etMinPrice?.text.toString())) {
                bean.id = (etMinPrice?.text.toString().toInt() * 100).toString()
            }
            if (!TextUtils.isEmpty(etMaxPrice?.text.toString())) {
                bean.name = (etMaxPrice?.text.toString().toInt() * 100).toString()
            }
            mListener?.clickItem(bean)
            dismiss()
        }
        etMinPrice?.addTextChangedListener(object : LifeTextWatcherImp() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkEditTextZero(s, etMinPrice)
            }
        })
        etMaxPrice?.addTextChangedListener(object : LifeTextWatcherImp() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkEditTextZero(s, etMaxPrice)
            }
        })
        layoutView?.findViewById<TextView>(R.id.tv_reset)?.setOnClickListener {
            etMinPrice?.setText("")
            etMaxPrice?.setText("")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.module_life_abc_dialog_choose_price
    }
}
