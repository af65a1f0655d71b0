/*
 * One stateless helper that reads the pixel height from the context's display metrics.
 */
package com.evvefen.sdk.utils;

import android.content.Context;

public class RxDeviceTool {
    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
