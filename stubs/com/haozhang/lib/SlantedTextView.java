// Stands in for SlantedTextView (com.haozhang.lib), which no registry serves: a corner ribbon, a
// slanted band across the top-left corner.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {

    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes go only to the base View here; the library's view reads its slanted text,
     * colours, text size, length and mode from them.
     */
    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(0xFFFF4A4A);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public String getText() {
        return text;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        band.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float thickness = Math.min(w, h) / 3;
        Path path = new Path();
        path.moveTo(0, h - thickness);
        path.lineTo(w - thickness, 0);
        path.lineTo(w, 0);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, band);
        if (!text.isEmpty()) {
            // The text runs along the middle of the band, at 45 degrees.
            canvas.save();
            canvas.rotate(-45, w / 2, h / 2);
            canvas.translate(0, -(h / 2 - thickness / 2) * 0.7071f);
            canvas.drawText(text, w / 2, h / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            canvas.restore();
        }
    }
}
