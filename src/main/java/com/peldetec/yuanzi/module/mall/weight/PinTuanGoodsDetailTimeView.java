/*
 * Displays a countdown as a day label plus zero-padded hour, minute and second fields, and ticks
 * it once per second itself. startOpenTimer stores the status and total seconds, resets the
 * elapsed counter and posts the first tick. Each tick increments openTime and redraws countDown
 * minus openTime. When the remaining time reaches zero, setTime hides every field and calls
 * onDestroy, which drops pending ticks and nulls the handler. After that no further tick is
 * scheduled, and a later startOpenTimer only redraws once.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class PinTuanGoodsDetailTimeView extends LinearLayout {

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view. Each message is one one-second tick; its content is ignored.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            openTime++;
            setTime(spellStatus,countDown - openTime);

            // 倒计时结束后 onDestroy 已置空，不再继续计时
            if (timerHandler != null) {
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
    private View view;
    private TextView day_view;
    private TextView hour_view;
    private TextView minute_view;
    private TextView second_view;
    private TextView line1;
    private TextView line2;
    //持续时间，单位：秒
    private long countDown = 0;
    //经过的时间
    private long openTime = 0;
    private int spellStatus;

    static long DAY = 60 * 60 * 24;    //一天的总秒数
    static long HOUR = 60 * 60;        //一小时的总秒数
    /**
     * Static scratch remainder shared by every instance of this class. Each step of the breakdown
     * in setTime overwrites it, and it holds nothing between calls.
     */
    static long RESIDUE;        //相对时间不够减的剩余秒数

    public PinTuanGoodsDetailTimeView(Context context) {
        super(context);
        initView(context);
    }

    public PinTuanGoodsDetailTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PinTuanGoodsDetailTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.pintuan_goods_time_detail_view, this);
        day_view = view.findViewById(R.id.day_view);
        hour_view = view.findViewById(R.id.hour_view);
        minute_view = view.findViewById(R.id.minute_view);
        second_view = view.findViewById(R.id.second_view);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
    }

    /**
     * Example: 90061 seconds splits into 1 day (86400), 1 hour (3600), 1 minute (60) and 1 second,
     * shown as a one-day label and 01:01:01. Status 0 labels time until start and 1 time until
     * end. Any other status leaves the day label text as it was.
     */
    private void setTime(int status,long time) {
        // Zero or negative time hides all six fields and stops ticking through onDestroy before
        // any arithmetic runs.
        if (time <= 0) {
            day_view.setVisibility(GONE);
            hour_view.setVisibility(GONE);
            minute_view.setVisibility(GONE);
            second_view.setVisibility(GONE);
            line1.setVisibility(GONE);
            line2.setVisibility(GONE);
            onDestroy();
            return;
        }
        day_view.setVisibility(VISIBLE);
        hour_view.setVisibility(VISIBLE);
        minute_view.setVisibility(VISIBLE);
        second_view.setVisibility(VISIBLE);
        line1.setVisibility(VISIBLE);
        line2.setVisibility(VISIBLE);

        int day = (int) (time / (DAY));
        int hour = (int) ((RESIDUE = time % (DAY)) / HOUR);
        int minuter = (int) ((RESIDUE = RESIDUE % HOUR) / 60);
        int second = (int) (RESIDUE = RESIDUE % 60);

        if(status == 0){
            if (day > 0) {
                day_view.setText("距离开始" + day + "天");
            } else {
                day_view.setText("距离开始");
            }
        }
        else if(status == 1){
            if (day > 0) {
                day_view.setText("距离结束" + day + "天");
            } else {
                day_view.setText("距离结束");
            }
        }
        if (hour < 10) {
            hour_view.setText("0" + hour);
        } else {
            hour_view.setText(String.valueOf(hour));
        }

        if (minuter < 10) {
            minute_view.setText("0" + minuter);
        } else {
            minute_view.setText(String.valueOf(minuter));
        }

        if (second < 10) {
            second_view.setText("0" + second);
        } else {
            second_view.setText(String.valueOf(second));
        }
    }

    /**
     * openTime is reset, so a later call counts down from count.
     * A later call replaces any pending tick, so only one tick runs per second.
     */
    public void startOpenTimer(int status, long count) {
        spellStatus = status;
        countDown = count;
        openTime = 0;
        setTime(spellStatus,countDown - openTime);

        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public long getCountDown() {
        return countDown;
    }

    /**
     * openTime is not reset here, so the next tick shows the new total minus the seconds already
     * counted: 100 after 30 ticks shows 70.
     */
    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    /**
     * Messages are removed before the handler is nulled, so the pending tick never runs.
     * startOpenTimer and handleMessage both skip a null handler.
     */
    public void onDestroy() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }
}
