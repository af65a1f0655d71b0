package com.peldetec.yuanzi.module.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that only shows its rows: it takes no touches itself and lets none reach its rows, so a
 * tap on it is handled by the view around it (e.g. the item that holds it).
 */
public class NonClickableRecyclerView extends RecyclerView {

    public NonClickableRecyclerView(Context context) {
        super(context);
    }

    public NonClickableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonClickableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
