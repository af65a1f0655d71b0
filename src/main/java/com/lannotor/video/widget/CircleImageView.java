/*
 * Gives the live screens a round image view under the app's own package. It keeps no state or
 * logic of its own.
 */
package com.lannotor.video.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round head pictures of the live screens: hdodenhof's CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    /**
     * Each constructor passes its arguments straight to the library view, so it can be built in
     * code or inflated from layout XML.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
