/*
 * Kotlin extension helpers that wrap Android listeners and intents in lambdas. They cover plain
 * and debounced click handlers, an after-text-changed callback, decimal-only input with a digit
 * rule, and starting an activity by class.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.peldetec.yuanzi.module.common.view.custom.DecimalDigitsInputFilter

/** view 点击事件封装 */
fun View.click(onViewClicked: (View) -> Unit) = setOnClickListener(object : View.OnClickListener {
    override fun onClick(view: View?) {
        onViewClicked(view!!)
    }
})

/** view 点击事件封装  500防短时间内按钮多次触发*/
fun View.singleClick(onViewClicked: (View) -> Unit) = setOnClickListener(object : View.OnClickListener {
    override fun onClick(view: View?) {
        // A click is dropped while ViewUtils.isFastDoubleClick(500) reports a repeat within that
        // window.
        if (!ViewUtils.isFastDoubleClick(500))
            onViewClicked(view!!)
    }
})

/** EditText 内容改变监听 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        // Only the after-change event is forwarded; these two are required by TextWatcher and left
        // empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}

/** 设置小数点保留规则是 */
fun EditText.setRank(rank: Int) {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    // Replaces the whole filter array, so any filter set earlier, such as a length limit, is
    // dropped.
    this.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(rank))
}

/** activity 直接跳转别的 activity */
fun Activity.start(targetActivity: Class<out Activity>) {
    startActivity(Intent(this, targetActivity))
}
