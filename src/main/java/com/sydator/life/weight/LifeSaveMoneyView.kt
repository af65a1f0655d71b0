/*
 * Shows an amount of money in an inflated layout, putting the currency symbol from string
 * resources in front of the caller's text.
 */
package com.sydator.life.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sydator.life.R

class LifeSaveMoneyView : LinearLayout {
    var tvMoney: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr) {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        val view = inflate(context, R.layout.module_life_abc_save_money, this)

        tvMoney = view.findViewById(R.id.tv_money_count)
    }

    fun setMoney(moneyCount: String?) {
        tvMoney?.let {
            val symbol: String? = it.getContext()?.getString(R.string.module_life_abc_money_symbol)
            // The amount is not formatted, so a null moneyCount prints as the word null after the
            // symbol. With the one-argument constructor, tvMoney is null and nothing happens.
            it.text = "$symbol$moneyCount"
        }
    }
}
