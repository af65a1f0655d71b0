/*
 * A text view that acts as a button, locked by a three-minute countdown for each position.
 * setOnClickListener keeps the caller's listener and installs a wrapper. The wrapper runs that
 * listener and then starts a countdown, or shows a toast while one is running. Each countdown's
 * start time is stored in PrefTool under saveTime plus pos, so onAttachedToWindow and setPosition
 * can resume it for its remaining time.
 */
package com.peldetec.yuanzi.module.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.Calendar;

public class CountdownTextView extends AppCompatTextView {

    private View.OnClickListener onClickListener;
    private View.OnClickListener userListener;
    private String myText;
    private boolean isTimeView = false;
    private boolean isClick = true;
    private CountDownTimer countDownTimer;
    private int pos = 0;
    private String saveTime = "CountdownTextView_time";

    public CountdownTextView(Context context) {
        super(context);
        init();
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userListener != null && isClick) {
                    userListener.onClick(v);//点击之后就计时
                    startTimer(false);
                } else if (userListener != null && !isClick) {
                    Toast.makeText(getContext(), "请倒计时结束后再来做任务吧", Toast.LENGTH_SHORT).show();

                }
            }
        };
    }

    /**
     * Cancels any running countdown, then resumes the one stored for the new position without
     * starting a fresh one.
     */
    public void setPosition(int position) {
        this.pos = position;
        cancelTimer();
        startTimer(true);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        userListener = l;
        // The platform only sees the wrapper, so every click goes through the isClick check; with
        // a null listener clicks do nothing.
        super.setOnClickListener(onClickListener);

    }

    public void startTimer(boolean isInit) {
        long lastTime = PrefTool.getLong(saveTime + pos);
        long currentTime = System.currentTimeMillis();
        long lastTitleTime = currentTime - lastTime;
        // Within 180000 ms, three minutes, of the stored start, only the remainder runs: a start
        // 60 s ago gives 120000 ms.
        if (lastTitleTime < 180000) {
            //倒计时尚未结束，继续剩余时间
            startTimer(180000 - lastTitleTime);
        } else if (!isInit) {
            Calendar calendar = Calendar.getInstance();
            int num = PrefTool.getInt("wxuid" + calendar.get(calendar.DAY_OF_MONTH));
            if (num == 0) {
                calendar.add(calendar.DATE, -1);
                PrefTool.putInt("wxuid" + calendar.get(calendar.DAY_OF_MONTH), 0);
                calendar.add(calendar.DATE, 1);
            }
            if (num < 3) {
                PrefTool.putLong(saveTime + pos, System.currentTimeMillis());
                startTimer(180000);
            }
        }
    }

    public void startTimer(final long time) {

        cancelTimer();
        myText = getText().toString();//点击的时候存储现在的text
        isClick = false;//不可点
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                isClick = false;
                // l is the remaining milliseconds; e.g. 65000 gives 1 minute 5 seconds, shown as
                // 1:05 with a leading zero and padding spaces.
                long second = l / 1000;
                int seconds = (int) (second % 60);
                int minute = (int) (second / 60);
                if (seconds < 10)
                    CountdownTextView.this.setText("  " + minute + ":" + "0" + seconds + "  ");
                else
                    CountdownTextView.this.setText("  " + minute + ":" + seconds + "  ");
            }

            @Override
            public void onFinish() {
                CountdownTextView.this.setText("去完成");
                isClick = true;
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing when no timer exists; otherwise it also restores the ready label and re-enables
     * clicks.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            setText("去完成");
            isClick = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With isInit true this only resumes a stored countdown still within its three minutes; it
        // never starts a new one.
        if (countDownTimer == null) {
            startTimer(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking once detached; the stored start time remains, so reattaching resumes the
        // countdown.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
