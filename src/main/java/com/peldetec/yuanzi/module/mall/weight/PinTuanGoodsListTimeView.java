/*
 * Formats a remaining-seconds value into a day label and zero-padded hour, minute and second
 * fields. Unlike the detail view it keeps no timer or elapsed count. The caller passes the current
 * remaining time on every setTime call and must call it again to move the display forward.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class PinTuanGoodsListTimeView extends LinearLayout {

    private View view;
    private TextView day_view;
    private TextView hour_view;
    private TextView minute_view;
    private TextView second_view;
    private TextView line1;
    private TextView line2;

    static long DAY = 60 * 60 * 24;    //一天的总秒数
    static long HOUR = 60 * 60;        //一小时的总秒数
    /**
     * Static scratch remainder shared by all instances; it only means something within one setTime
     * call.
     */
    static long RESIDUE;               //相对时间不够减的剩余秒数

    private Context context;

    public PinTuanGoodsListTimeView(Context context) {
        super(context);
        initView(context);
    }

    public PinTuanGoodsListTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PinTuanGoodsListTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pintuan_goods_time_list_view, this);
        day_view = view.findViewById(R.id.day_view);
        hour_view = view.findViewById(R.id.hour_view);
        minute_view = view.findViewById(R.id.minute_view);
        second_view = view.findViewById(R.id.second_view);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
    }

    /**
     * time is a boxed Long and the comparison unboxes it, so it must not be null. Status 1 labels
     * time until end; every other status labels time until opening.
     */
    public void setTime(int status,Long time) {
        // On zero or negative time the day label is emptied but stays visible, and the other five
        // fields are hidden. The next positive call shows them again.
        if (time <= 0) {
            day_view.setText("");
            hour_view.setVisibility(GONE);
            minute_view.setVisibility(GONE);
            second_view.setVisibility(GONE);
            line1.setVisibility(GONE);
            line2.setVisibility(GONE);
            return;
        }
        hour_view.setVisibility(VISIBLE);
        minute_view.setVisibility(VISIBLE);
        second_view.setVisibility(VISIBLE);
        line1.setVisibility(VISIBLE);
        line2.setVisibility(VISIBLE);

        // Days are split off first, so the hour field stays below 24. Example: 3725 seconds gives
        // no day count and 01:02:05, and 90061 gives one day and 01:01:01.
        int day = (int) (time / DAY);
        int hour = (int) ((RESIDUE = time % DAY) / HOUR);
        int minuter = (int) ((RESIDUE = RESIDUE % HOUR) / 60);
        int second = (int) (RESIDUE = RESIDUE % 60);

        if(status == 1){
            if (day > 0) {
                day_view.setText("距离结束" + day + "天");
            } else {
                day_view.setText("距离结束");
            }
        }else{
            if (day > 0) {
                day_view.setText("距离开启" + day + "天");
            } else {
                day_view.setText("距离开启");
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
}
