package com.peldetec.yuanzi.module.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: while it runs the view shows the seconds left followed by the unit (e.g. "59秒") and
 * cannot be clicked; when it ends, or is stopped with cancle(), the view shows its first text again
 * and can be clicked.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;
    private final String mUnit;
    private final CharSequence mOriginalText;

    public CountDownTimerUtils(TextView textView, String unit, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mUnit = unit;
        this.mOriginalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + mUnit);
    }

    @Override
    public void onFinish() {
        reset();
    }

    /**
     * Stops the countdown and gives the view back its first text.
     */
    public void cancle() {
        cancel();
        reset();
    }

    private void reset() {
        mTextView.setText(mOriginalText);
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
