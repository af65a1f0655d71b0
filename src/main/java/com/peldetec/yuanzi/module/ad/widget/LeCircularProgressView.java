package com.peldetec.yuanzi.module.ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.peldetec.yuanzi.module.common.view.CircularProgressView;

/**
 * The ad module's name for the common progress ring (the timer of the home video award).
 */
public class LeCircularProgressView extends CircularProgressView {
    public LeCircularProgressView(Context context) {
        super(context);
    }

    public LeCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeCircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
