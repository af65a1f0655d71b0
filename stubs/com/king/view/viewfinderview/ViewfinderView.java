// Stands in for ViewfinderView (com.king.view.viewfinderview, JitPack only): the scan frame drawn
// over a camera preview, with a moving scan line; after a scan it can show the points where codes
// were found instead, and a tap near one of them reports that point's index.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * XML attributes go only to View here, unlike the library's view, which reads its frame and laser
 * styling from them. The frame is a centred square 0.625 of the shorter side, the colours are
 * fixed and the point radius is 15 dp.
 */
public class ViewfinderView extends View {

    private static final long SCANNER_ANIMATION_DELAY = 20L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<Point> resultPoints = new ArrayList<>();
    private boolean isShowPoints;
    private int scannerStart;
    private float pointRadius;
    private OnItemClickListener onItemClickListener;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointRadius = 15 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        scannerStart = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isShowPoints) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(Color.WHITE);
            for (Point point : resultPoints) {
                canvas.drawCircle(point.x, point.y, pointRadius, paint);
            }
            paint.setColor(Color.GREEN);
            for (Point point : resultPoints) {
                canvas.drawCircle(point.x, point.y, pointRadius * 0.6f, paint);
            }
            return;
        }
        if (frame.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        canvas.drawRect(frame.left, scannerStart, frame.right, scannerStart + 4, paint);
        scannerStart += 6;
        if (scannerStart >= frame.bottom) {
            scannerStart = frame.top;
        }
        postInvalidateDelayed(SCANNER_ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowPoints && event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            for (int i = 0; i < resultPoints.size(); i++) {
                Point point = resultPoints.get(i);
                float dx = point.x - x;
                float dy = point.y - y;
                if (dx * dx + dy * dy <= pointRadius * pointRadius * 4) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(i);
                    }
                    return true;
                }
            }
            return true;
        }
        return isShowPoints || super.onTouchEvent(event);
    }

    /** Shows the points where codes were found, in place of the scan frame. */
    public void showResultPoints(@Nullable List<Point> points) {
        resultPoints.clear();
        if (points != null) {
            resultPoints.addAll(points);
        }
        isShowPoints = true;
        invalidate();
    }

    /** Back to the scan frame and its moving line. */
    public void showScanner() {
        isShowPoints = false;
        resultPoints.clear();
        invalidate();
    }

    public boolean isShowPoints() {
        return isShowPoints;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
