// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only): the app
// context it keeps, and the countdowns the app shows in text views (two digits per field).
package com.vondear.rxtool;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.vondear.rxtool.interfaces.OnSimpleListener;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class RxTool {

    private static Context context;
    private static CountDownTimer timeCountDown;
    private static final Map<TextView, CountDownTimer> HMS_COUNT_DOWNS = new WeakHashMap<>();

    private RxTool() {
    }

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * Counts millisInFuture down in minuteView and secondView, ticking every interval ms, and
     * tells the listener at the end. One such countdown runs at a time.
     */
    public static void countDownForTime(TextView minuteView, TextView secondView, long millisInFuture,
                                        long interval, OnSimpleListener listener) {
        cancelCountDownForTime();
        timeCountDown = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long left) {
                long seconds = (left + 999) / 1000;
                setText(minuteView, two(seconds / 60));
                setText(secondView, two(seconds % 60));
            }

            @Override
            public void onFinish() {
                setText(minuteView, two(0));
                setText(secondView, two(0));
                if (listener != null) {
                    listener.doSomething();
                }
            }
        }.start();
    }

    /** Stops the countdown countDownForTime started. */
    public static void cancelCountDownForTime() {
        if (timeCountDown != null) {
            timeCountDown.cancel();
            timeCountDown = null;
        }
    }

    /**
     * Counts millisInFuture down as hours, minutes and seconds in the three views (any may be
     * null), ticking every interval ms; a new countdown on the same views replaces the old one.
     */
    public static void countDownForHMS(TextView hourView, TextView minuteView, TextView secondView,
                                       long millisInFuture, long interval, OnSimpleListener listener) {
        TextView key = hourView != null ? hourView : minuteView != null ? minuteView : secondView;
        startHms(key, millisInFuture, interval, listener, seconds -> {
            setText(hourView, two(seconds / 3600));
            setText(minuteView, two(seconds / 60 % 60));
            setText(secondView, two(seconds % 60));
        });
    }

    /** Counts millisInFuture down in one view as HH:mm:ss, ticking every interval ms. */
    public static void countDownForHMS(TextView view, long millisInFuture, long interval, OnSimpleListener listener) {
        startHms(view, millisInFuture, interval, listener,
                seconds -> setText(view, two(seconds / 3600) + ":" + two(seconds / 60 % 60) + ":" + two(seconds % 60)));
    }

    /**
     * Counts down in one view as HH:mm:ss until endTime, a "yyyy-MM-dd HH:mm:ss" moment (an
     * unparsable or past one shows zero), ticking every interval ms.
     */
    public static void countDownForHMS(TextView view, String endTime, long interval, OnSimpleListener listener) {
        java.util.Date end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                .parse(endTime == null ? "" : endTime, new java.text.ParsePosition(0));
        countDownForHMS(view, end == null ? 0 : end.getTime() - System.currentTimeMillis(), interval, listener);
    }

    private interface Show {
        void seconds(long seconds);
    }

    private static void startHms(TextView key, long millisInFuture, long interval, OnSimpleListener listener, Show show) {
        CountDownTimer old = key == null ? null : HMS_COUNT_DOWNS.remove(key);
        if (old != null) {
            old.cancel();
        }
        CountDownTimer timer = new CountDownTimer(Math.max(0, millisInFuture), interval) {
            @Override
            public void onTick(long left) {
                show.seconds((left + 999) / 1000);
            }

            @Override
            public void onFinish() {
                show.seconds(0);
                if (key != null) {
                    HMS_COUNT_DOWNS.remove(key);
                }
                if (listener != null) {
                    listener.doSomething();
                }
            }
        };
        if (key != null) {
            HMS_COUNT_DOWNS.put(key, timer);
        }
        timer.start();
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
