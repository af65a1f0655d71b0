/* Stand-in for the text-tag library com.view.text, which no registry serves. */
package com.view.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.view.text.config.TagConfig

/**
 * Puts a rounded tag (config's text on its background colour) in front of the TextView's text.
 */
fun TextView.addTag(config: TagConfig): TextView {
    val tagText = config.text ?: return this
    val builder = SpannableStringBuilder()
    builder.append(tagText)
    builder.setSpan(TagSpan(config), 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(text ?: "")
    text = builder
    return this
}

private class TagSpan(private val config: TagConfig) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val tagPaint = Paint(paint)
        config.textSize?.let { tagPaint.textSize = it }
        return (tagPaint.measureText(text, start, end) + config.leftPadding + config.rightPadding + config.marginRight).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val tagPaint = Paint(paint)
        config.textSize?.let { tagPaint.textSize = it }
        val width = tagPaint.measureText(text, start, end) + config.leftPadding + config.rightPadding
        val rect = RectF(x, top.toFloat(), x + width, bottom.toFloat())
        tagPaint.color = config.backgroundColor
        canvas.drawRoundRect(rect, config.radius, config.radius, tagPaint)
        tagPaint.color = config.textColor
        canvas.drawText(text, start, end, x + config.leftPadding, y.toFloat(), tagPaint)
    }
}
