/*
 * A RecyclerView that measures its height with an effectively unbounded AT_MOST limit, so it grows
 * to fit all of its items instead of scrolling inside a fixed height.
 */
package com.peldetec.yuanzi.module.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {

    public MaxRecyclerView(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Let the list take as much height as its content needs
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 keeps the size within the 30 bits that a MeasureSpec leaves after its two
        // mode bits, and AT_MOST lets the list stop at its content height.
        super.onMeasure(widthSpec, expandSpec);
    }
}
