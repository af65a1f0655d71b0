package com.peldetec.yuanzi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** The tests' waits: the main looper run while the app's requests go out, a view found by its text, a key pressed. */
public final class Waits {

    private Waits() {
    }

    /** Runs the main looper while the app's requests go out on their own threads. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Taps the keys under v that show exactly key and take taps (a keypad's key). */
    public static void press(View v, String key) {
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                press(g.getChildAt(i), key);
            }
        }
    }

    /** Types the digits on the payment keypad (the trade password) once a showing dialog has it. */
    public static void payWith(String digits) {
        waitFor(() -> keypad() != null);
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        for (char c : digits.toCharArray()) {
            press(keypad(), String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The newest showing dialog with a "9" key (an older screen's dialog may show a 9 too). */
    private static View keypad() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && withText(d.getWindow().getDecorView(), "9") != null) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The view's top on the screen. */
    public static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** The view's left, top, right and bottom on the screen. */
    public static int[] onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[]{at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    /** The first TextView under v showing exactly text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
