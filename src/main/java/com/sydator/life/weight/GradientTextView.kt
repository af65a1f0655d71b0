/*
 * Draws its text itself as one line, shaded by a linear gradient between two fixed reds that runs
 * from the top-left to the bottom-right corner of the view.
 */
package com.sydator.life.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private val gradientColors = intArrayOf(Color.parseColor("#FF5851"), Color.parseColor("#CE1502"))

    override fun onDraw(canvas: Canvas) {
        paint.shader = LinearGradient(0F, 0F, width.toFloat(), height.toFloat(), gradientColors, null,
            Shader.TileMode.CLAMP)
        // super.onDraw is never called, so this call is the only drawing. The text starts at x 0,
        // and its baseline sits at the full font height rather than following padding or gravity.
        canvas.drawText(text.toString(), 0f, textHeight(), paint)
    }

    private fun textHeight(): Float {
        val paint = Paint()
        paint.textSize = textSize
        return paint.descent() - paint.ascent()
    }
}
