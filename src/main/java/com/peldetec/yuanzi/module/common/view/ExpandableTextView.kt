/*
 * A TextView that shows a shortened copy of its text ending in a coloured "...展开" suffix and
 * switches to the full text on each click. setText stores the full text, builds the shortened copy
 * once and shows whichever one trim selects. With trimLines 0 the cut falls at trimLength
 * characters. Otherwise it falls at maxEms times trimLines characters, and only when lineCount
 * already exceeds trimLines.
 */
package com.peldetec.yuanzi.module.common.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.peldetec.yuanzi.module.common.R

class ExpandableTextView constructor(
    context: Context,
    attrs: AttributeSet?
) :
    AppCompatTextView(context, attrs) {
    /**
     * Full text from the last setText; the shortened copy is always derived from it.
     */
    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    /**
     * Starts true, so the view opens collapsed. Each click flips it and shows the cached copy
     * again without rebuilding it.
     */
    private var trim = true
    private var trimLength: Int
    private var trimLines = 0
    /**
     * Colour of the "...展开" suffix only.
     */
    private var trimColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableTextView
        )
        trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH)
        trimLines = typedArray.getInt(R.styleable.ExpandableTextView_trimLines, 0)
        trimColor = typedArray.getColor(R.styleable.ExpandableTextView_openColor, Color.parseColor("#1C1C1C"))
        typedArray.recycle()
        // The super constructor set the layout's text before the attributes above were read; set it again with them.
        setText(text)
        setOnClickListener {
            trim = !trim
            setText()
            requestFocusFromTouch()
        }
    }

    private fun setText() {
        super.setText(getDisplayableText(), bufferType)
    }

    private fun getDisplayableText(): CharSequence? {
        return if (trim) trimmedText else originalText
    }

    /**
     * Every text change passes through here, so the shortened copy is rebuilt before anything is
     * shown.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        originalText = text
        trimmedText = getTrimmedText()
        bufferType = type
        setText()
    }

    private fun getTrimmedText(): CharSequence? {
        // No text, or text of at most trimLength characters, is shown as it is with no "...展开" suffix.
        return if (originalText == null || originalText!!.length <= trimLength) {
            originalText
        } else if (trimLines == 0) {
            if (originalText != null && originalText!!.length > trimLength) {
                // Example: with trimLength 80, a 100-character text keeps characters 0 to 80 and
                // then appends "...展开". The colour span covers indices 81 to 85, which are exactly
                // the five suffix characters.
                val s: SpannableStringBuilder = SpannableStringBuilder(originalText, 0, trimLength + 1).append(ELLIPSIS)
                val span = ForegroundColorSpan(trimColor)
                s.setSpan(span, trimLength + 1,trimLength +6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                s
            } else {
                originalText
            }
        } else {
            // lineCount is read before the new text is set, so it reflects the text already on
            // screen. Example: maxEms 10, trimLines 3, lineCount 5 and 100 characters give a cut
            // at 30.
            if (originalText != null && lineCount > trimLines && maxEms * trimLines in 0 until originalText!!.length) {
                // In line mode trimLength is overwritten with maxEms characters for each of the trimLines
                // lines, so it no longer holds the attribute value afterwards; with no maxEms the text shows in full.
                trimLength = maxEms * trimLines
                val s: SpannableStringBuilder = SpannableStringBuilder(originalText, 0, trimLength + 1).append(ELLIPSIS)
                val span = ForegroundColorSpan(trimColor)
                s.setSpan(span, trimLength + 1,trimLength +6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                s
            } else {
                originalText
            }
        }

    }


    /**
     * Rebuilds the shortened copy and shows it at once. In line mode the next trim overwrites this
     * value.
     */
    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        trimmedText = getTrimmedText()
        setText()
    }

    fun getTrimLength(): Int {
        return trimLength
    }

    fun getTrimLines(): Int {
        return trimLines
    }

    companion object {
        private const val DEFAULT_TRIM_LENGTH = 80
        private const val ELLIPSIS = "...展开"
    }
}
