package com.peldetec.yuanzi.Utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.peldetec.yuanzi.module.common.utils.DateUtils;

/**
 * 倒计时: while it runs the view shows the text before, the seconds left and the text after
 * ("59秒", "跳过 5s", "还剩" ... "自动确认", a water coin's "12:17:57"; a countdown with a text before reads in days, hours,
 * minutes and seconds whatever is left: "还剩9天23小时59分38秒自动确认", "还剩11小时59分54秒自动确认")
 * and cannot be clicked; when it ends, or is stopped with cancle(), the view shows its first text
 * again and can be clicked, and the finish listener runs when it ends.
 */
public class CountDownTimerUtil extends CountDownTimer {

    public interface OnFinishListener {
        void onFinish();
    }

    private final TextView mTextView;
    private final String mPrefix;
    private final String mSuffix;
    private final CharSequence mOriginalText;
    private final boolean mInDays;
    private boolean mClock;
    private OnFinishListener onFinishListener;

    public CountDownTimerUtil(TextView textView, String prefix, String suffix, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mPrefix = prefix;
        this.mSuffix = suffix;
        this.mOriginalText = textView.getText();
        this.mInDays = !prefix.isEmpty();
    }

    public CountDownTimerUtil(TextView textView, String unit, long millisInFuture, long countDownInterval) {
        this(textView, "", unit, millisInFuture, countDownInterval);
    }

    public CountDownTimerUtil(TextView textView, String unit, int millisInFuture, int countDownInterval) {
        this(textView, "", unit, (long) millisInFuture, (long) countDownInterval);
    }

    /** A countdown that shows the time left alone as hh:mm:ss (the water coins until they ripen). */
    public CountDownTimerUtil(TextView textView, long millisInFuture, int countDownInterval) {
        this(textView, "", "", millisInFuture, (long) countDownInterval);
        this.mClock = true;
    }

    public void setOnFinish(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText(mPrefix + (mInDays ? DateUtils.stringForDay(millisUntilFinished)
                : mClock ? com.lannotor.video.util.DateUtils.stringForTimeDd(millisUntilFinished + 999) : String.valueOf((millisUntilFinished + 999) / 1000)) + mSuffix);
    }

    @Override
    public void onFinish() {
        reset();
        if (onFinishListener != null) onFinishListener.onFinish();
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
