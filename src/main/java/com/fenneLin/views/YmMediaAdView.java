package com.fenneLin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a feed ad's video plays in.
 */
public class YmMediaAdView extends FrameLayout {
    public YmMediaAdView(Context context) {
        super(context);
    }

    public YmMediaAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
