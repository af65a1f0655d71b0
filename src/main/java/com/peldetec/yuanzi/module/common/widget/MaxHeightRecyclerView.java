/*
 * Caps the height a RecyclerView takes. The limit comes from the setMaxHeight XML attribute or
 * from the setter, and onMeasure turns it into an AT_MOST height, so the list wraps short content
 * and scrolls long content.
 */
package com.peldetec.yuanzi.module.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetec.yuanzi.module.common.R;

/**
 * A RecyclerView that grows with its content up to setMaxHeight and scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The cap is in pixels. The default 0 means no cap, so onMeasure keeps the parent's height
        // spec.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_setMaxHeight, 0);
        a.recycle();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Without this call a new cap would only apply on some later layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // This replaces the parent's spec outright. With a 300 px cap, 500 px of rows measure
            // 300 and scroll, while 200 px of rows measure 200.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
