package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's lists that grow to their full content height inside a scroll view: the same view as
 * the mall's MaxRecyclerView, under the name the app's layouts and screens use.
 */
public class MaxRecyclerView extends com.peldetec.yuanzi.module.mall.view.MaxRecyclerView {

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }
}
