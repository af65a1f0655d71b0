// Stand-in for the com.ls.sdk helper library (pinlockview): a numeric keypad (1-9, 0, delete) that collects a PIN of a set length
// and reports each change, an emptied PIN and a complete one.
package com.ls.sdk.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout {
    private int pinLength = 4;
    private String pin = "";
    private PinLockListener listener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (String key : keys) {
            Button b = new Button(context);
            b.setText(key);
            b.setGravity(Gravity.CENTER);
            if (key.isEmpty()) {
                b.setEnabled(false);
                b.setVisibility(INVISIBLE);
            } else if (key.equals("⌫")) {
                b.setOnClickListener(v -> delete());
            } else {
                b.setOnClickListener(v -> type(key));
            }
            addView(b);
        }
    }

    public void setPinLength(int length) {
        pinLength = length;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void resetPinLockView() {
        pin = "";
        if (listener != null) listener.onEmpty();
    }

    private void type(String digit) {
        if (pin.length() >= pinLength) return;
        pin += digit;
        if (listener == null) return;
        if (pin.length() == pinLength) listener.onComplete(pin);
        else listener.onPinChange(pin.length(), pin);
    }

    private void delete() {
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        if (listener == null) return;
        listener.onDel(pin);
        if (pin.isEmpty()) listener.onEmpty();
    }
}
