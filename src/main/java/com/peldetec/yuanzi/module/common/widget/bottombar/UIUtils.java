package com.peldetec.yuanzi.module.common.widget.bottombar;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Unit and resource helpers for the bottom bar and its neighbours.
 */
public class UIUtils {

    /** dp to whole pixels, rounded. */
    public static int dip2Px(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
