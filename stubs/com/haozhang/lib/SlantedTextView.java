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

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(0xFFFF4A4A);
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
    }
}
