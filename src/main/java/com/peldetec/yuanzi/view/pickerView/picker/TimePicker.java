/*
 * Builds a dialog of NumberPicker wheels for choosing a date and/or time inside a minute-aligned
 * range, and passes the choice to an OnTimeSelectListener when OK is tapped. Builder collects the
 * type flags, range, initial time and formatter, and create() clamps the initial time into range.
 * The chosen time lives in one shared Calendar, selected. Each Column lists the values of its
 * field that can be reached from that selection. A wheel change writes its field into selected,
 * clamps it, then refreshes every column so dependent wheels stay consistent. The dialog is built
 * on the first show() and reused afterwards.
 */
package com.peldetec.yuanzi.view.pickerView.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A date and time picker shown as a dialog of wheels, one wheel per column that the type asks
 * for (flags added together): year, month, day, hour, minute, or one mixed-date wheel that holds
 * each day of the range. Only times inside the range (setRangDate) can be picked; a formatter
 * gives the text of each wheel's items. "OK" hands the picked time to the listener.
 */
public class TimePicker {

    /**
     * Bit flags combined with |. TYPE_MIXED_DATE replaces the year, month and day wheels with a
     * single wheel of whole days.
     */
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;
    public static final int TYPE_MIXED_DATE = 0x20;

    public static final int TYPE_DATE = TYPE_YEAR | TYPE_MONTH | TYPE_DAY;
    public static final int TYPE_TIME = TYPE_HOUR | TYPE_MINUTE;
    public static final int TYPE_ALL = TYPE_DATE | TYPE_TIME;

    private static final long ONE_MINUTE = 60 * 1000L;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    /** Plain texts: a year, a month or a day as its number, the mixed date as month and day. */
    public static class DefaultFormatter implements Formatter {
        /**
         * Month and day only, so mixed-date items in a range spanning several years show no year.
         */
        private final SimpleDateFormat mixedFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);

        @Override
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            if (type == TYPE_YEAR) {
                return value + "年";
            }
            if (type == TYPE_MONTH) {
                return String.format(Locale.CHINA, "%02d月", value);
            }
            if (type == TYPE_DAY) {
                return String.format(Locale.CHINA, "%02d日", value);
            }
            if (type == TYPE_HOUR) {
                return String.format(Locale.CHINA, "%02d时", value);
            }
            if (type == TYPE_MINUTE) {
                return String.format(Locale.CHINA, "%02d分", value);
            }
            // Any other type, in practice TYPE_MIXED_DATE, has its value read as epoch
            // milliseconds of that day's midnight.
            return mixedFormat.format(new Date(value));
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startDate;
        private long endDate;
        private boolean containsStartDate = true;
        private long selectedDate = -1;
        private Formatter formatter;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            // Default range runs from now to the same moment ten years later.
            Calendar calendar = Calendar.getInstance();
            startDate = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, 10);
            endDate = calendar.getTimeInMillis();
        }

        public Builder setRangDate(long startDate, long endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setContainsStarDate(boolean containsStartDate) {
            this.containsStartDate = containsStartDate;
            return this;
        }

        public Builder setSelectedDate(long selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(this);
            // Without setSelectedDate the wheels start at the range start. The picker's own
            // setSelectedDate clamps whatever value arrives.
            picker.setSelectedDate(selectedDate < 0 ? startDate : selectedDate);
            return picker;
        }
    }

    private final Context context;
    private final int type;
    private final OnTimeSelectListener listener;
    private final Formatter formatter;
    private final long minTime;
    private final long maxTime;
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;

    private TimePicker(Builder builder) {
        context = builder.context;
        type = builder.type;
        listener = builder.listener;
        formatter = builder.formatter != null ? builder.formatter : new DefaultFormatter();
        // Integer division truncates the start to a whole minute, e.g. 90,500 ms becomes 60,000
        // ms. When the start is excluded, the first allowed minute is the next one. maxTime is not
        // rounded.
        long start = builder.startDate / ONE_MINUTE * ONE_MINUTE;
        minTime = builder.containsStartDate ? start : start + ONE_MINUTE;
        maxTime = builder.endDate;
    }

    public int getType() {
        return type;
    }

    public void setSelectedDate(long millis) {
        // Clamping happens before seconds and milliseconds are dropped. Since minTime is a whole
        // minute, the result never falls below minTime and never exceeds maxTime.
        selected.setTimeInMillis(Math.max(minTime, Math.min(maxTime, millis)));
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
    }

    public long getSelectedDate() {
        return selected.getTimeInMillis();
    }

    public void show() {
        // Built once, so later shows keep the wheels where the user left them.
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        final Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        final List<Column> columns = new ArrayList<>();
        // The mixed date takes the place of year, month and day even if those flags are also set.
        if ((type & TYPE_MIXED_DATE) != 0) {
            columns.add(new Column(TYPE_MIXED_DATE));
        } else {
            if ((type & TYPE_YEAR) != 0) columns.add(new Column(TYPE_YEAR));
            if ((type & TYPE_MONTH) != 0) columns.add(new Column(TYPE_MONTH));
            if ((type & TYPE_DAY) != 0) columns.add(new Column(TYPE_DAY));
        }
        if ((type & TYPE_HOUR) != 0) columns.add(new Column(TYPE_HOUR));
        if ((type & TYPE_MINUTE) != 0) columns.add(new Column(TYPE_MINUTE));
        for (final Column column : columns) {
            column.wheel = new NumberPicker(context);
            // Keeps the NumberPicker's text field from taking focus, so tapping a wheel does not
            // bring up the keyboard.
            column.wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            column.wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                // The order matters. apply writes this wheel's field into selected;
                // setSelectedDate pulls a combination that left the range back inside it. Every
                // column then refreshes, this one included, to re-list its values and re-position.
                column.apply(newVal);
                setSelectedDate(selected.getTimeInMillis());
                for (Column c : columns) {
                    c.refresh();
                }
            });
            wheels.addView(column.wheel, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Fills each wheel before the dialog is shown. Every wheel must already exist, because
        // refresh writes to it.
        for (Column c : columns) {
            c.refresh();
        }
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) {
                listener.onTimeSelect(TimePicker.this, new Date(getSelectedDate()));
            }
        });
        root.addView(ok);
        d.setContentView(root);
        return d;
    }

    /** One wheel: the values it offers inside the range, given what the other wheels hold. */
    private class Column {
        final int columnType;
        NumberPicker wheel;
        /**
         * Parallel to the wheel positions: the texts are built from this list in the same order,
         * and apply reads a value back by position.
         */
        final List<Long> values = new ArrayList<>();

        Column(int columnType) {
            this.columnType = columnType;
        }

        void refresh() {
            values.clear();
            // A clone, so probing candidate values leaves the shared selection untouched.
            Calendar c = (Calendar) selected.clone();
            switch (columnType) {
                case TYPE_MIXED_DATE: {
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(minTime);
                    day.set(Calendar.HOUR_OF_DAY, 0);
                    day.set(Calendar.MINUTE, 0);
                    day.set(Calendar.SECOND, 0);
                    day.set(Calendar.MILLISECOND, 0);
                    // Lists every midnight from the range start's day up to maxTime. E.g. min 10
                    // Mar 15:00 and max 12 Mar 09:00 give 10, 11 and 12 Mar.
                    while (day.getTimeInMillis() <= maxTime) {
                        values.add(day.getTimeInMillis());
                        day.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    break;
                }
                case TYPE_YEAR:
                    for (int y = year(minTime); y <= year(maxTime); y++) values.add((long) y);
                    break;
                case TYPE_MONTH:
                    for (int m = 1; m <= 12; m++) {
                        // Day 1 is set first so a day such as 31 cannot roll the probe into the
                        // next month when the month changes.
                        c.set(Calendar.DAY_OF_MONTH, 1);
                        c.set(Calendar.MONTH, m - 1);
                        if (inRange(c, Calendar.MONTH)) values.add((long) m);
                    }
                    break;
                case TYPE_DAY:
                    // Bounded by the length of the selected month, which the clone shares.
                    for (int dd = 1; dd <= selected.getActualMaximum(Calendar.DAY_OF_MONTH); dd++) {
                        c.set(Calendar.DAY_OF_MONTH, dd);
                        if (inRange(c, Calendar.DAY_OF_MONTH)) values.add((long) dd);
                    }
                    break;
                case TYPE_HOUR:
                    for (int h = 0; h < 24; h++) {
                        c.set(Calendar.HOUR_OF_DAY, h);
                        if (inRange(c, Calendar.HOUR_OF_DAY)) values.add((long) h);
                    }
                    break;
                default:
                    for (int m = 0; m < 60; m++) {
                        c.set(Calendar.MINUTE, m);
                        if (inRange(c, Calendar.MINUTE)) values.add((long) m);
                    }
                    break;
            }
            // With nothing in range, the current value is kept so the wheel still has one item and
            // setMaxValue never gets a negative value.
            if (values.isEmpty()) {
                values.add(current());
            }
            String[] texts = new String[values.size()];
            int index = 0;
            for (int i = 0; i < values.size(); i++) {
                texts[i] = String.valueOf(formatter.format(TimePicker.this, columnType, i, values.get(i)));
                // Compares the unboxed value with the selected field. If no item matches, the
                // wheel shows position 0.
                if (values.get(i) == current()) {
                    index = i;
                }
            }
            // Clearing the old texts first means the wheel never holds an old text array that
            // disagrees with the new range while both are replaced.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(index);
        }

        long current() {
            switch (columnType) {
                case TYPE_MIXED_DATE:
                    // Seconds and milliseconds are already zero in selected, so clearing hour and
                    // minute gives the day's midnight, which matches the values refresh lists.
                    Calendar day = (Calendar) selected.clone();
                    day.set(Calendar.HOUR_OF_DAY, 0);
                    day.set(Calendar.MINUTE, 0);
                    return day.getTimeInMillis();
                case TYPE_YEAR:
                    return selected.get(Calendar.YEAR);
                case TYPE_MONTH:
                    return selected.get(Calendar.MONTH) + 1;
                case TYPE_DAY:
                    return selected.get(Calendar.DAY_OF_MONTH);
                case TYPE_HOUR:
                    return selected.get(Calendar.HOUR_OF_DAY);
                default:
                    return selected.get(Calendar.MINUTE);
            }
        }

        void apply(int position) {
            long v = values.get(position);
            switch (columnType) {
                case TYPE_MIXED_DATE: {
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(v);
                    // Only the date is copied; hour and minute stay, and the caller clamps the
                    // result afterwards.
                    selected.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                    break;
                }
                case TYPE_YEAR:
                    selected.set(Calendar.YEAR, (int) v);
                    break;
                case TYPE_MONTH:
                    // Day 1 first, so e.g. 31 Jan moved to February cannot roll into March. The
                    // day is left at 1 afterwards.
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(Calendar.MONTH, (int) v - 1);
                    break;
                case TYPE_DAY:
                    selected.set(Calendar.DAY_OF_MONTH, (int) v);
                    break;
                case TYPE_HOUR:
                    selected.set(Calendar.HOUR_OF_DAY, (int) v);
                    break;
                default:
                    selected.set(Calendar.MINUTE, (int) v);
                    break;
            }
        }
    }

    /** Whether some time of the unit that c stands at (its month, day, hour or minute) is in range. */
    private boolean inRange(Calendar c, int field) {
        // Widens c to cover its whole unit. A month runs from day 1 00:00 to its last day 23:59,
        // and seconds keep selected's zero. E.g. for a range from 15 Mar 10:30 to 20 Apr, March
        // counts because 31 Mar 23:59 ≥ minTime.
        Calendar from = (Calendar) c.clone();
        Calendar to = (Calendar) c.clone();
        if (field == Calendar.MONTH) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH) {
            from.set(Calendar.HOUR_OF_DAY, 0);
            to.set(Calendar.HOUR_OF_DAY, 23);
        }
        if (field != Calendar.MINUTE) {
            from.set(Calendar.MINUTE, 0);
            to.set(Calendar.MINUTE, 59);
        }
        return to.getTimeInMillis() >= minTime && from.getTimeInMillis() <= maxTime;
    }

    private static int year(long millis) {
        // Year in the device's default time zone, the same one the other Calendars here use.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }
}
