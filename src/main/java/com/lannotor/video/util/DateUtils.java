/*
 * Formats a duration for display through one stateless static method.
 */
package com.lannotor.video.util;

import java.util.Locale;

public class DateUtils {

    /**
     * A length of time in milliseconds as "hh:mm:ss".
     */
    public static String stringForTimeDd(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped at 24, so 90,061,000 ms gives 25:01:01.
        long hours = totalSeconds / 3600;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
