// Stands in for BubbleView (com.cpiz.android.bubbleview), which no registry serves (JCenter only):
// a LinearLayout drawn as a speech bubble, a rounded box filled with its fill colour, with a
// small arrow on one side (none until a BubblePopupWindow or the caller sets it).
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius;
    private final int arrowSize;
    private ArrowDirection direction = ArrowDirection.None;
    private float arrowPosition = -1;
    private final int[] basePadding = new int[4];

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub reads no bubble attributes from attrs, so corner radius, arrow size and white
        // fill stay fixed here and no border is drawn; the BubbleView library takes these, and a
        // border colour and width, from XML.
        float dp = getResources().getDisplayMetrics().density;
        radius = 6 * dp;
        arrowSize = Math.round(8 * dp);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        basePadding[0] = getPaddingLeft();
        basePadding[1] = getPaddingTop();
        basePadding[2] = getPaddingRight();
        basePadding[3] = getPaddingBottom();
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        this.direction = direction;
        super.setPadding(basePadding[0] + (direction == ArrowDirection.Left ? arrowSize : 0),
                basePadding[1] + (direction == ArrowDirection.Up ? arrowSize : 0),
                basePadding[2] + (direction == ArrowDirection.Right ? arrowSize : 0),
                basePadding[3] + (direction == ArrowDirection.Down ? arrowSize : 0));
        invalidate();
    }

    @Override
    public void setArrowPosition(float position) {
        arrowPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        RectF box = new RectF(direction == ArrowDirection.Left ? arrowSize : 0,
                direction == ArrowDirection.Up ? arrowSize : 0,
                w - (direction == ArrowDirection.Right ? arrowSize : 0),
                h - (direction == ArrowDirection.Down ? arrowSize : 0));
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        boolean across = direction == ArrowDirection.Up || direction == ArrowDirection.Down;
        float length = across ? w : h;
        float at = arrowPosition < 0 ? length / 2 : Math.max(radius + arrowSize, Math.min(arrowPosition, length - radius - arrowSize));
        Path arrow = new Path();
        switch (direction) {
            case Up:
                arrow.moveTo(at - arrowSize, box.top);
                arrow.lineTo(at, 0);
                arrow.lineTo(at + arrowSize, box.top);
                break;
            case Down:
                arrow.moveTo(at - arrowSize, box.bottom);
                arrow.lineTo(at, h);
                arrow.lineTo(at + arrowSize, box.bottom);
                break;
            case Left:
                arrow.moveTo(box.left, at - arrowSize);
                arrow.lineTo(0, at);
                arrow.lineTo(box.left, at + arrowSize);
                break;
            case Right:
                arrow.moveTo(box.right, at - arrowSize);
                arrow.lineTo(w, at);
                arrow.lineTo(box.right, at + arrowSize);
                break;
            default:
                break;
        }
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
