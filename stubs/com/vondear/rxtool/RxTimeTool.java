// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only).
package com.vondear.rxtool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {

    private RxTimeTool() {
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /** Now, in the given SimpleDateFormat pattern. */
    public static String getCurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
