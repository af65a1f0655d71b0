// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry serves (JCenter
// only): a date and time picker; wheels for year, month, day, hour, minute and second (the type
// array says which show), kept within the range dates.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** The first value each wheel shows (years from the start year; months from 1). */
    private final int[] first = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, "year", "month", "day", "hour", "min", "second");
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (options.startDate != null && date.before(options.startDate)) {
            date = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && date.after(options.endDate)) {
            date = (Calendar) options.endDate.clone();
        }
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheel(i);
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(i < options.labels.length ? options.labels[i] : null);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> refill(field + 1));
        }
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        fill(0, startYear, endYear, date.get(Calendar.YEAR));
        fill(1, 1, 12, date.get(Calendar.MONTH) + 1);
        fill(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
        refill(1);
    }

    private void fill(int wheelIndex, int from, int to, int selected) {
        WheelView wheel = wheel(wheelIndex);
        first[wheelIndex] = from;
        if (wheel == null) {
            return;
        }
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v);
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(values));
        wheel.setCurrentItem(Math.max(0, Math.min(selected, to) - from));
    }

    private int value(int wheelIndex) {
        WheelView wheel = wheel(wheelIndex);
        return first[wheelIndex] + (wheel == null ? 0 : wheel.getCurrentItem());
    }

    /** Keeps the months in the range of the chosen year and the days in the chosen month. */
    private void refill(int from) {
        if (from > 2) {
            return;
        }
        int year = value(0);
        int month = value(1);
        int minMonth = 1;
        int maxMonth = 12;
        if (options.startDate != null && year == options.startDate.get(Calendar.YEAR)) {
            minMonth = options.startDate.get(Calendar.MONTH) + 1;
        }
        if (options.endDate != null && year == options.endDate.get(Calendar.YEAR)) {
            maxMonth = options.endDate.get(Calendar.MONTH) + 1;
        }
        if (from <= 1) {
            fill(1, minMonth, maxMonth, Math.max(minMonth, Math.min(month, maxMonth)));
            month = value(1);
        }
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        int minDay = 1;
        int maxDay = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (options.startDate != null && year == options.startDate.get(Calendar.YEAR)
                && month == options.startDate.get(Calendar.MONTH) + 1) {
            minDay = options.startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (options.endDate != null && year == options.endDate.get(Calendar.YEAR)
                && month == options.endDate.get(Calendar.MONTH) + 1) {
            maxDay = options.endDate.get(Calendar.DAY_OF_MONTH);
        }
        int day = value(2);
        fill(2, minDay, maxDay, Math.max(minDay, Math.min(day, maxDay)));
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        for (int i = 0; i < 6; i++) {
            boolean shown = i < options.type.length && options.type[i];
            int v = shown ? value(i) : (i == 2 ? 1 : 0);
            if (i == 0 && !shown) {
                v = Calendar.getInstance().get(Calendar.YEAR);
            }
            chosen.set(FIELDS[i], i == 1 ? (shown ? v - 1 : 0) : v);
        }
        // The view is null here, where Android-PickerView passes the clicked view.
        options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
    }
}
