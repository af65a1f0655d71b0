package com.peldetec.yuanzi.module.ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a native ad, the view the ad's clicks are registered on.
 */
public class ClickListenerImageView extends AppCompatImageView {
    public ClickListenerImageView(Context context) {
        super(context);
    }

    public ClickListenerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickListenerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
