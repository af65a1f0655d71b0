/*
 * A composite view that inflates layout_title_price into itself and controls its title and price
 * TextViews. The constructor applies the XML attributes once: a shared text colour, the title, an
 * optional top icon and the size factor for the currency sign. setTitle and setPrice change the
 * text later and return the TextView so callers can style it further.
 */
package com.peldetec.yuanzi.module.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldetec.yuanzi.module.common.R

/**
 * - @Description 标题+价格
 */

class TitlePriceView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {
    /**
     * Set only by setPrice; as a lateinit property it holds nothing until the first price is set.
     */
    private lateinit var ss: SpannableString
    private var tvTitle: TextView
    private var tvPrice: TextView
    /**
     * One span instance is reused for every price.
     */
    private var rs: RelativeSizeSpan
    init {
        val root = inflate(context, R.layout.layout_title_price, this)
        tvTitle = root.findViewById(R.id.tv_title)
        tvPrice = root.findViewById(R.id.tv_price)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitlePriceView)
        val defaultColor = ta.getColor(
            R.styleable.TitlePriceView_defaultColor,
            Color.parseColor("#666666"))
        tvTitle.setTextColor(defaultColor)
        tvPrice.setTextColor(defaultColor)
        tvTitle.text = ta.getString(R.styleable.TitlePriceView_viewTitle)
        // The default of 0.7 draws the ¥ at 70% of the price text size.
        val coefficient = ta.getFloat(R.styleable.TitlePriceView_priceCoefficient, 0.7f)
        rs = RelativeSizeSpan(coefficient)
        //drawableTop
        if (ta.getResourceId(R.styleable.TitlePriceView_titleIcon, 0)  != 0){
            val drawable = ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.TitlePriceView_titleIcon, 0) ) as Drawable
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
        ta.recycle()
    }

    fun setTitle(title: String): TextView{
        tvTitle.text = title
        return tvTitle
    }
    fun setPrice(price: String): TextView{
        ss = SpannableString("¥$price")
        // Only index 0 is scaled. Example: setPrice("9.9") shows "¥9.9" with only the ¥ reduced.
        ss.setSpan(rs, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrice.text = ss
        return tvPrice
    }

}
