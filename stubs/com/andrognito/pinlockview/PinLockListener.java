// Stands in for PinLockView (com.andrognito.pinlockview), which no registry serves, in the form
// the app uses (with onDel): told of each change of the PIN being typed.
package com.andrognito.pinlockview;

public interface PinLockListener {

    /** The PIN has reached its length. */
    void onComplete(String pin);

    /** A deletion left the PIN empty. */
    void onEmpty();

    /** A digit was typed; the PIN so far. */
    void onPinChange(int pinLength, String intermediatePin);

    /** A digit was deleted; the PIN that is left. */
    void onDel(String pin);
}
