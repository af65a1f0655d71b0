/*
 * A search bar that inflates its own layout into this FrameLayout, takes a hint and a text colour
 * from XML attributes, and reports user actions to one OnSearchListener. The constructors that
 * take attributes read them before inflating, because findViewId applies them to the field. While
 * the user types, the clear button shows or hides. The search label passes trimmed, non-empty text
 * to onSearch, the clear button empties the field and calls onClose, and the back arrow calls
 * onBack. Callers can also set the text and hint and show or hide the keyboard.
 */
package com.sydator.life.weight

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sydator.life.R
import com.sydator.wangzhuan.common.expand.toast

class LifeSearchViewLife : FrameLayout {

    /**
     * These are set only in findViewId after inflation, so every access goes through safe calls
     * and does nothing while they are null.
     */
    private var et_search: EditText? = null
    private var iv_search_back: ImageView? = null
    private var iv_delete_search: ImageView? = null
    private var tv_search: TextView? = null

    /**
     * Filled by obtainAttributes before init runs, and read once in findViewId.
     */
    private var searchHint: String? = null
    private var editTextColor: Int? = null


    /**
     * Only one listener is held, and a later setOnSearchListener replaces the earlier one. Actions
     * that happen before any listener is set are dropped by the safe calls.
     */
    private var searchListener: OnSearchListener? = null

    constructor(context: Context) : super(context)

    /**
     * The attributes must be read first, or findViewId would apply a null hint and colour.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        obtainAttributes(context, attrs)
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        obtainAttributes(context, attrs)
        init(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.module_life_abc_searchView)
        searchHint = ta.getString(R.styleable.module_life_abc_searchView_textHint)
        // When the attribute is missing, the colour falls back to the common color_ffffff. This
        // leaves editTextColor non-null after this method.
        editTextColor = ta.getColor(R.styleable.module_life_abc_searchView_editTextColor, ContextCompat.getColor(context, com.sydator.wangzhuan.common.R.color.color_ffffff))
        // The TypedArray goes back to the pool, so it must not be read after this line.
        ta.recycle()
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.module_life_abc_life_item_search_view, this)
        findViewId(view)
    }

    private fun findViewId(view: View) {
        iv_search_back = view.findViewById(R.id.iv_search_back)
        et_search = view.findViewById(R.id.et_search)
        tv_search = view.findViewById(R.id.tv_search)
        iv_delete_search = view.findViewById(R.id.iv_delete_search)


        // A missing or empty hint attribute falls back to the module's default hint string.
        if (TextUtils.isEmpty(searchHint)) {
            et_search?.hint = context.getString(R.string.module_life_abc_life_search_food)
        } else {
            et_search?.hint = searchHint
        }
        editTextColor?.let { value -> et_search?.setTextColor(value) }
        iv_search_back?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                searchListener?.onBack()
            }

        })

        iv_delete_search?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the text also fires the text watcher, which hides this button again.
                et_search?.setText("")
                searchListener?.onClose()
            }
        })
        et_search?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Visibility depends on the trimmed text. For example, "  " keeps the clear button
            // hidden, while " a" shows it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strT = et_search?.text.toString().trim()
                if (strT.isEmpty()) {
                    iv_delete_search?.visibility = View.GONE
                } else {
                    iv_delete_search?.visibility = View.VISIBLE
                }
            }
        })

        tv_search?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The text is trimmed before it is checked and passed on. For example, " rice "
                // reaches onSearch as "rice". Empty text shows a toast and never reaches the
                // listener.
                val str = et_search?.text.toString().trim()
                if (str.isEmpty()) {
                    toast("请输入内容")
                } else {
                    searchListener?.onSearch(str)
                }
            }
        })

    }


    fun setOnSearchListener(_searchListener: OnSearchListener) {
        this.searchListener = _searchListener
    }

    interface OnSearchListener {
        /**
         * 搜索
         */
        fun onSearch(content: String)

        /**
         * 关闭
         */
        fun onClose()

        /**
         * 返回
         */
        fun onBack()
    }

    /**
     * 更新搜索名字
     */
    fun updateSearchName(_searchName: String) {
        // setText fires the watcher, so the clear button follows the new text. The selection then
        // puts the cursor after the last character.
        et_search?.setText(_searchName)
        et_search?.setSelection(_searchName.length)
    }

    /**
     * Hides the keyboard by using the window token of the search field.
     */
    fun hideSoft() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(et_search?.windowToken, 0)
    }

    /**
     * Focusability is turned on first so that requestFocus can succeed. The focus and keyboard
     * calls are posted to the field's message queue, so they run on a later pass of the main
     * thread rather than inside the caller.
     */
    fun showSoft() {
        et_search?.isFocusable = true
        et_search?.isFocusableInTouchMode = true
        et_search?.post(object : Runnable {
            override fun run() {
                et_search?.requestFocus()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(et_search, 0)
            }
        })
    }

    /**
     * Unlike the XML attribute, a null or empty value here is not replaced by the default hint.
     */
    fun setHint(hint: String?) {
        et_search?.hint = hint
    }
}
