// Stands in for PinLockView (com.andrognito.pinlockview), which no registry serves: a number pad
// (1-9, 0 and delete) that builds a PIN of the set length and tells the PinLockListener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PinLockView extends LinearLayout {

    private static final String DELETE = "\u232B";

    private final StringBuilder pin = new StringBuilder();
    private int pinLength = 4;
    private PinLockListener listener;

    public PinLockView(Context context) {
        this(context, null);
    }

    /**
     * No custom XML attributes, such as the PIN length, are read here, so the length stays 4 until
     * setPinLength is called; the library reads its own attributes from the layout.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};
        int height = Math.round(52 * getResources().getDisplayMetrics().density);
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                button.setTextColor(Color.BLACK);
                if (!key.isEmpty()) {
                    button.setOnClickListener(v -> press(key));
                }
                line.addView(button, new LayoutParams(0, height, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void press(String key) {
        if (DELETE.equals(key)) {
            if (pin.length() == 0) {
                return;
            }
            pin.deleteCharAt(pin.length() - 1);
            if (listener != null) {
                listener.onDel(pin.toString());
                if (pin.length() == 0) {
                    listener.onEmpty();
                }
            }
            return;
        }
        if (pin.length() >= pinLength) {
            return;
        }
        pin.append(key);
        if (listener != null) {
            listener.onPinChange(pin.length(), pin.toString());
            if (pin.length() == pinLength) {
                listener.onComplete(pin.toString());
            }
        }
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    /** Forgets the digits typed so far. */
    public void resetPinLockView() {
        pin.setLength(0);
    }
}
