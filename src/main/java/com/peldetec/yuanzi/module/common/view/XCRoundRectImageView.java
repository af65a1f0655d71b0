/*
 * Clips the image view's drawing to a rounded rectangle whose corner radii are kept in one array.
 * The constructor reads a shared radius (6 dp if unset) and four per-corner radii, and any
 * per-corner value below 0 falls back to the shared one. The constructor and setRadius both fill
 * the array through setCornerRadii. onDraw rebuilds the clip from the current size on every draw.
 */
package com.peldetec.yuanzi.module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.peldetec.yuanzi.module.common.R;

/**
 * An image view whose picture is clipped to a rounded rectangle. The corners come from the
 * Custom_Round_Image_View attributes: radius for all four, or one radius per corner.
 */
public class XCRoundRectImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Stores an x and a y radius per corner, clockwise from top-left, in the order
     * Path.addRoundRect reads them.
     */
    private final float[] radii = new float[8];

    public XCRoundRectImageView(Context context) {
        this(context, null);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp, for example 18 px at density 3.
        float radius = 6 * context.getResources().getDisplayMetrics().density;
        float leftTop = -1, rightTop = -1, rightBottom = -1, leftBottom = -1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
            radius = a.getDimension(R.styleable.Custom_Round_Image_View_radius, radius);
            leftTop = a.getDimension(R.styleable.Custom_Round_Image_View_left_top_radius, -1);
            rightTop = a.getDimension(R.styleable.Custom_Round_Image_View_right_top_radius, -1);
            rightBottom = a.getDimension(R.styleable.Custom_Round_Image_View_right_bottom_radius, -1);
            leftBottom = a.getDimension(R.styleable.Custom_Round_Image_View_left_bottom_radius, -1);
            a.recycle();
        }
        // -1 marks a corner attribute as unset. Example: radius 12 with left_top_radius 0 gives a
        // square top-left corner, because 0 is not below 0, and 12 px on the other three corners.
        setCornerRadii(leftTop < 0 ? radius : leftTop, rightTop < 0 ? radius : rightTop,
                rightBottom < 0 ? radius : rightBottom, leftBottom < 0 ? radius : leftBottom);
    }

    /** Sets one radius, in pixels, for all four corners. */
    public void setRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    private void setCornerRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is taken from the current size on each draw, so a resized view is clipped
        // correctly.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // The saved count is restored so the clip covers only the image's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
