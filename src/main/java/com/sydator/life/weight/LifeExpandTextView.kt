/*
 * Shows HTML-formatted text in a block that can be collapsed, with a label that toggles between a
 * line-limited, ellipsized view and the full text. The attribute constructors first read the label
 * color, both label strings and the line limit from XML. Then init inflates the layout and wires
 * the click. setContent parses the HTML on a posted pass and shows the label only when the last
 * line reports ellipsized characters.
 */
package com.sydator.life.weight

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sydator.life.R

class LifeExpandTextView : LinearLayout {

    private var mTvContent: TextView? = null
    private var mTvExpand: TextView? = null

    // expandColor属性值
    private var expandColor: Int = Color.parseColor("#4697F8")

    // maxline属性值
    private var maxLines: Int = 2

    // contentExpand属性值
    private var contentExpand: String = "展开全部"

    // contentBack属性值
    private var contentBack: String = "收回"

    // 是否展开了，默认是未展开的
    private var isShowDetail: Boolean = false


    /**
     * Only this constructor skips obtainAttribute and init. Nothing is inflated, both TextView
     * fields stay null, and every later ?. call does nothing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        obtainAttribute(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        obtainAttribute(context, attrs)
        init()
    }

    // 获取属性
    private fun obtainAttribute(context: Context, attrs: AttributeSet) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.module_life_abc_expand_textView)
        expandColor = typedArray.getColor(
            R.styleable.module_life_abc_expand_textView_expandColor,
            Color.parseColor("#4697F8")
        )
        // getString returns null for an unset attribute, so the Elvis operator falls back to the
        // same labels the field initializers use.
        contentExpand = typedArray.getString(R.styleable.module_life_abc_expand_textView_contentExpand) ?: "展开全部"
        contentBack = typedArray.getString(R.styleable.module_life_abc_expand_textView_contentBack) ?: "收回"
        maxLines = typedArray.getInt(R.styleable.module_life_abc_expand_textView_maxLines, 2)

        typedArray.recycle()
    }

    // 进行初始化操作
    private fun init() {
        // Because this is passed as root, the layout is attached to this LinearLayout and the
        // returned view is this LinearLayout, so the lookups search the newly added children.
        var view = View.inflate(context, R.layout.module_life_abc_expand_text_view, this)
        mTvContent = view?.findViewById<TextView>(R.id.tv_content)
        mTvExpand = view?.findViewById<TextView>(R.id.tv_expand)
        mTvExpand?.setTextColor(expandColor)
        // The click toggles between collapsed (maxLines lines, ellipsized at the end) and expanded (no
        // line limit). isShowDetail is flipped after the update, so the branch reads the state
        // before the click.
        mTvExpand?.setOnClickListener {
            if (isShowDetail) {
                // 展开状态，设置隐藏
                mTvContent?.ellipsize = TextUtils.TruncateAt.END
                mTvContent?.maxLines = maxLines
                mTvExpand?.text = contentExpand
            } else {
                // 收回状态,设置展开
                mTvContent?.ellipsize = null
                mTvContent?.maxLines = Integer.MAX_VALUE
                mTvExpand?.text = contentBack
            }

            isShowDetail = !isShowDetail

        }

    }


    public fun setContent(content: String?) {
        // Null or empty content only hides the label. The content TextView keeps whatever text it
        // showed before.
        if (TextUtils.isEmpty(content)) {
            mTvExpand?.visibility = View.GONE
            return
        }
        mTvContent?.run {
            // Posting defers the update to a later pass of the main message queue, so the check
            // below can read the Layout built for the new text.
            post {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text =
                        Html.fromHtml(
                            content,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                } else {
                    text = Html.fromHtml(content)
                }
                // A nonzero ellipsis count on the last visible line means END truncation cut the
                // text. For example, five lines of text with a two-line limit shows the label. A
                // null layout makes the safe call yield null, which also differs from 0 and shows
                // the label.
                if (layout?.getEllipsisCount(lineCount - 1) != 0) {
                    mTvExpand?.visibility = View.VISIBLE
                } else {
                    mTvExpand?.visibility = View.GONE
                }
            }
        }

    }
}
