/*
 * Measures itself as a square and forwards each size change to an optional listener. onMeasure
 * picks one side length from the incoming specs, and the later onSizeChanged call passes the final
 * size to whichever listener setOnSizeChangedListener stored last.
 */
package com.evvefen.sdk.aliyun.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 *      desc   : 正方向形FrameLayout
 */
public class SquareFrameLayout extends FrameLayout implements SizeChangedNotifier{

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If both spec sizes are nonzero, the side is the smaller one. If only one is nonzero, the
     * side is that one. For example, 300 by 500 gives 300, and 0 by 400 gives 400. If both are
     * zero, it measures the children first.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        //都不是0就取小的一边，否则取大的那一边
        int desireSize = (width != 0 && height != 0) ? Math.min(width, height) : Math.max(width, height);
        int desiredMeasure;

		/*
		 * 如果都是0，那就应该默认是childView的宽高
		 */
        if (width == 0 && height == 0) {
            //计算自身收缩下需要的宽高
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //默认宽高以小的作为正方形的边
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            int min = Math.min(measuredWidth, measuredHeight);
            // Squares the children-based result by its shorter edge, so a 120 by 80 measurement
            // becomes 80 by 80.
            setMeasuredDimension(min, min);
        } else {
            desiredMeasure = View.MeasureSpec.makeMeasureSpec(desireSize, View.MeasureSpec.EXACTLY);
            // Gives the same EXACTLY spec for both axes, so the view comes out square whatever the
            // original modes were.
            super.onMeasure(desiredMeasure, desiredMeasure);
        }
    }

    //监听器
    private SizeChangedNotifier.Listener mOnSizeChangedListener;

    /**
     * Holds a single listener; a later call replaces the earlier one, and null stops
     * notifications.
     */
    @Override
    public void setOnSizeChangedListener(SizeChangedNotifier.Listener listener) {
        this.mOnSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, the size change is handled only by the superclass.
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }
}
