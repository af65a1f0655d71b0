// Stand-in for the com.ls.sdk helper library (pinlockview): what the keypad reports.
package com.ls.sdk.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);

    /** A digit was deleted; the PIN that is left. */
    void onDel(String intermediatePin);
}
