/* Stand-in for Tencent TUICore's DateTimeUtil (com.tencent.qcloud.tuicore, not served): a date as a
 * chat list shows it: the time for today, the weekday for this week, month and day for this year,
 * the full date before that. */
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar dayStart = Calendar.getInstance();
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        Calendar weekStart = (Calendar) dayStart.clone();
        weekStart.setFirstDayOfWeek(Calendar.MONDAY);
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (weekStart.after(dayStart)) {
            weekStart.add(Calendar.DAY_OF_MONTH, -7);
        }
        Calendar yearStart = (Calendar) dayStart.clone();
        yearStart.set(Calendar.DAY_OF_YEAR, 1);
        long time = date.getTime();
        String pattern;
        if (time < yearStart.getTimeInMillis()) {
            pattern = "yyyy/MM/dd";
        } else if (time < weekStart.getTimeInMillis()) {
            pattern = "MM/dd";
        } else if (time < dayStart.getTimeInMillis()) {
            pattern = "EEEE";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
