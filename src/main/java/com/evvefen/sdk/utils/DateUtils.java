/*
 * Formats times for display: durations as clock text, epoch times with a pattern, and comment
 * times as relative text measured against TimeManager's server time. String resources hold the
 * wording.
 */
package com.evvefen.sdk.utils;

import com.evvefen.sdk.R;
import com.evvefen.sdk.expand.ExpandKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public static String stringForTimeMs(long timeMs) {
        // Negative input is clamped to 0. For example, 3725000 ms is 3725 s, which gives 1 h, 2
        // min and 5 s, shown as 01:02:05.
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static String formatDate(long timeMillis, String pattern) {
        // Builds a new SimpleDateFormat on each call, because that class is not thread-safe when
        // shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * A comment's time, as how long ago it was: now, then minutes, hours, days, months and years
     * ago, the singular text for one. The stamp is in milliseconds, measured against server time.
     */
    public static String timeFormat(long time) {
        // A stamp ahead of server time is clamped to 0 and shows as now.
        long diff = Math.max(TimeManager.getInstance().getServiceTime() - time, 0);
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return ExpandKt.getString(R.string.time_format_now);
        } else if (diff < hour) {
            return count(diff / minute, R.string.time_format_minutes_ago_odd_number, R.string.time_format_minutes_ago);
        } else if (diff < day) {
            return count(diff / hour, R.string.time_format_hours_ago_odd_number, R.string.time_format_hours_ago);
        } else if (diff < 30 * day) {
            return count(diff / day, R.string.time_format_day_ago_odd_number, R.string.time_format_day_ago);
        } else if (diff < 365 * day) {
            // Months count as 30 days and years as 365, and neither has a singular form. For
            // example, 45 days gives 1 month and 400 days gives 1 year.
            return String.format(ExpandKt.getString(R.string.time_format_month_ago), diff / (30 * day));
        }
        return String.format(ExpandKt.getString(R.string.time_format_year_ago), diff / (365 * day));
    }

    private static String count(long n, int one, int many) {
        return String.format(ExpandKt.getString(n == 1 ? one : many), n);
    }
}
