package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen measures: dp to pixels on the device's display.
 */
public class ScreenUtils {

    public static float dp2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
