/*
 * Replaces the covered characters with a framed tag. Measuring and drawing both shrink the text to
 * 80 % of the paint's size and pad by 30 % of the original size, so getSize and draw must keep
 * these two factors equal. draw saves the paint's colour, size, style and stroke width first. It
 * then strokes the frame, fills the text and puts all four values back, because the same paint
 * draws the rest of the line.
 */
package com.peldetec.yuanzi.module.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A tag drawn in a text: the covered characters in textColor inside a rounded frame of bgColor
 * with corner radius radius (pixels), followed by a small gap before the rest of the text.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    private float padding(Paint paint) {
        return paint.getTextSize() * 0.3f;
    }

    private float tagTextSize(Paint paint) {
        return paint.getTextSize() * 0.8f;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float oldSize = paint.getTextSize();
        paint.setTextSize(tagTextSize(paint));
        float width = paint.measureText(text, start, end);
        // The size is restored before padding is read, because padding depends on the paint's
        // current size. Example: size 40 gives 32 px tag text; if that text is 64 px wide, the
        // span is 64 + 24 + 12 = 100.
        paint.setTextSize(oldSize);
        // frame padding on both sides, and a gap after the frame
        return Math.round(width + padding(paint) * 2 + padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float oldSize = paint.getTextSize();
        Paint.Style oldStyle = paint.getStyle();
        float oldStroke = paint.getStrokeWidth();
        // pad is read before the size shrinks, so it matches the padding that getSize measured.
        float pad = padding(paint);

        paint.setTextSize(tagTextSize(paint));
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float centerY = y + (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2f;
        // The stroke is 1/16 of the original text size and at least 1 px; size 40 gives 2.5.
        float strokeWidth = Math.max(1f, oldSize / 16f);
        // The frame is inset by half the stroke at both sides, so the stroke stays inside the
        // measured width. It grows by half a stroke at the top and bottom. The trailing gap of one
        // pad is left undrawn.
        RectF frame = new RectF(x + strokeWidth / 2, centerY - textHeight / 2 - strokeWidth / 2,
                x + textWidth + pad * 2 - strokeWidth / 2, centerY + textHeight / 2 + strokeWidth / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(bgColor);
        canvas.drawRoundRect(frame, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // centerY added (descent + ascent) / 2 to y and this subtracts the same amount, so the tag
        // text sits on the line's own baseline y.
        float baseline = centerY - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x + pad, baseline, paint);

        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldStroke);
    }
}
