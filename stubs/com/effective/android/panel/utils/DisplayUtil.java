// Stands in for panelSwitchHelper's DisplayUtil (com.effective.android.panel), which no registry
// serves (JitPack only).
package com.effective.android.panel.utils;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dipValue) {
        return Math.round(dipValue * context.getResources().getDisplayMetrics().density);
    }
}
