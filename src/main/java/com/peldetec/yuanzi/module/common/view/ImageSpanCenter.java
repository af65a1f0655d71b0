/*
 * Lays out and draws an image inside text. getSize reports the span's width and, when it is given
 * font metrics, stretches the line's ascent and descent just enough to fit an image taller than
 * the font, centred on the font's middle. For ALIGN_CENTER, draw places the image at the text's
 * vertical centre, shifted right by marginLeft. For any other alignment, draw uses ImageSpan's own
 * drawing, also shifted right by marginLeft.
 */
package com.peldetec.yuanzi.module.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a text, centred on the text's line with marginLeft and marginRight (pixels) beside
 * it. Other alignments draw as a plain ImageSpan would, with the margins kept.
 */
public class ImageSpanCenter extends ImageSpan {

    private final int marginLeft;
    private final int marginRight;

    public ImageSpanCenter(Drawable drawable, int verticalAlignment, int marginLeft, int marginRight) {
        super(drawable, verticalAlignment);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.height();
            if (drawableHeight > fontHeight) {
                // grow the line so the image fits, centred on the text
                int center = pfm.ascent + fontHeight / 2;
                // Example: ascent -28 and descent 8 give fontHeight 36 and center -10. A 60 px
                // image then sets ascent to -40 and descent to 20.
                fm.ascent = center - drawableHeight / 2;
                fm.descent = fm.ascent + drawableHeight;
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // rect.right equals the drawable's width only when its bounds start at x 0.
        return marginLeft + rect.right + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mVerticalAlignment != ALIGN_CENTER) {
            canvas.save();
            canvas.translate(marginLeft, 0);
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            canvas.restore();
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so this is the middle of the text. Example: y
        // 100, ascent -28, descent 8 give 90, and a 40 px image then gets transY 70.
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        int transY = textCenter - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
