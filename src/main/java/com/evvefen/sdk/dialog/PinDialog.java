/*
 * Bottom popup that collects a six-digit PIN, mirrors the entered length with six dot views, and
 * checks the PIN through VerifyPasswordUtil once all six digits are typed. The PinLockView
 * listener drives everything: each change reveals one dot, each delete hides the dots past the
 * remaining length, and completion starts verification. A failed check wipes the keypad and dots
 * for another try; a successful one hands the entered PIN to the OnFinishListener and closes the
 * popup.
 */
package com.evvefen.sdk.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.sdk.pinlockview.PinLockListener;
import com.ls.sdk.pinlockview.PinLockView;
import com.evvefen.sdk.R;
import com.evvefen.sdk.utils.VerifyPasswordUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PinDialog extends BottomPopupView {

    TextView tvForget;
    String isFrom;

    /**
     * Dot indicators in order, kept in step with the entered length by onPinChange, onDel and
     * clear.
     */
    View et1, et2, et3, et4, et5, et6;
    PinLockView pinLockView;
    /**
     * May be null, in which case onComplete returns before verifying and a full PIN does nothing.
     */
    private OnFinishListener onFinishListener;

    public PinDialog(Activity activity, String isFrom, OnFinishListener onFinishListener) {
        super(activity);
        this.onFinishListener = onFinishListener;
        this.isFrom = isFrom;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ls_video_dialog_pin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvForget = findViewById(R.id.tv_forget);
        tvForget.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("is_from", isFrom);
            bundle.putString("pay_pwd_type", "3");
        });

        et1 = findViewById(R.id.dot1);
        et2 = findViewById(R.id.dot2);
        et3 = findViewById(R.id.dot3);
        et4 = findViewById(R.id.dot4);
        et5 = findViewById(R.id.dot5);
        et6 = findViewById(R.id.dot6);
        pinLockView = findViewById(R.id.pin_lock_view);
        // Six must match the six dots; onPinChange has no case for lengths above six.
        pinLockView.setPinLength(6);
        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                if (onFinishListener == null) {
                    return;
                }
                // The popup's context may wrap the Activity, so it is unwrapped here; verification
                // is skipped if none is found or it is finishing.
                Activity activity = XPopupUtils.context2Activity(pinLockView);
                if (null == activity || activity.isFinishing()) {
                    return;
                }
                // The pin captured here, not the result string, is what the listener receives on
                // success.
                VerifyPasswordUtil.Companion.verifyPassword(activity, pin, new VerifyPasswordUtil.VerifyPasswordCallback() {
                    @Override
                    public void setError() {
                        // Resets the keypad and hides all dots so the user can enter the PIN again
                        // from the start.
                        clear();
                    }

                    @Override
                    public void setResult(String res) {
                        onFinishListener.onFinish(pin);
                        dismiss();
                    }
                });
            }

            @Override
            public void onEmpty() {
                Log.i("cs", "empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                Log.i("cs", "pin length" + pinLength);
                // Only the dot for the new length is shown, relying on digits arriving one at a
                // time; going from 2 to 3 digits reveals dot3 while dot1 and dot2 stay visible
                // from earlier calls.
                switch (pinLength) {
                    case 1:
                        et1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        et2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        et3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        et4.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        et5.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        et6.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDel(String intermediatePin) {
                // Hides every dot beyond the remaining length, not just the last one, so a drop
                // from 5 digits to 2 also hides dot3 through dot5; length 6 cannot follow a delete
                // and has no case.
                switch (intermediatePin.length()) {
                    case 5:
                        et6.setVisibility(View.GONE);
                        break;
                    case 4:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        break;
                    case 3:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        break;
                    case 2:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        break;
                    case 1:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        et2.setVisibility(View.GONE);
                        break;
                    case 0:
                        et6.setVisibility(View.GONE);
                        et5.setVisibility(View.GONE);
                        et4.setVisibility(View.GONE);
                        et3.setVisibility(View.GONE);
                        et2.setVisibility(View.GONE);
                        et1.setVisibility(View.GONE);
                        break;
                }
            }
        });

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Clears the keypad's own buffer as well as the dots, so the next onPinChange counts from one
     * again.
     */
    private void clear() {
        pinLockView.resetPinLockView();
        et6.setVisibility(View.GONE);
        et5.setVisibility(View.GONE);
        et4.setVisibility(View.GONE);
        et3.setVisibility(View.GONE);
        et2.setVisibility(View.GONE);
        et1.setVisibility(View.GONE);
    }

    /**
     * Called with the PIN only after VerifyPasswordUtil reports a result for it.
     */
    public interface OnFinishListener {
        void onFinish(String pin);
    }
}
