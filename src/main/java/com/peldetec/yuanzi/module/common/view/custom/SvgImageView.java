/*
 * Draws the image view in a software layer and, when the shape attribute is 1, clips its drawing
 * to a circle. Any other shape value draws unclipped.
 */
package com.peldetec.yuanzi.module.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.peldetec.yuanzi.module.common.R;

/**
 * An image view for pictures drawn from SVG: it draws in a software layer, and with
 * shape="circle" (CustomShapeImageView attributes) it clips the picture to a circle.
 */
public class SvgImageView extends AppCompatImageView {

    private static final int SHAPE_CIRCLE = 1;

    private final int shape;
    private final Path clip = new Path();

    public SvgImageView(Context context) {
        this(context, null);
    }

    public SvgImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SvgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomShapeImageView);
        shape = a.getInt(R.styleable.CustomShapeImageView_shape, 0);
        a.recycle();
        // The software layer is set once and stays for the view's whole life, whatever the shape.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == SHAPE_CIRCLE) {
            clip.reset();
            // The circle is centred, with a radius of half the shorter side; a 200 × 100 view
            // gives centre (100, 50) and radius 50.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            int save = canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
