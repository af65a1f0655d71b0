/*
 * Shows a quantity between minValue and maxValue with plus and minus buttons. init inflates the
 * layout and sends both buttons to onClick. onClick reads the number from the text, steps it by
 * one within the bounds and tells OnChangeNumListener which way it moved, or shows a toast at a
 * bound. setNum clamps values set from code.
 */
package com.peldetec.yuanzi.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

public class CarNumView extends LinearLayout implements View.OnClickListener {
    private TextView contentView;
    private TextView tvAdd;
    private TextView tvSub;
    //可接收的最小值
    private int minValue = 1;
    /**
     * Upper bound used by onClick and setNum; changing it does not clamp the number already shown.
     */
    private int maxValue = 1000;
    private OnChangeNumListener listener;

    public CarNumView(Context context) {
        super(context);
        init(context);
    }

    public CarNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.car_number_view, this);
        contentView = findViewById(R.id.et);
        // The shown count starts at minValue, 1 by default, so getNum has a parseable value from
        // the start.
        contentView.setText(String.valueOf(minValue));
        tvSub = findViewById(R.id.sub);
        tvAdd = findViewById(R.id.add);
        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read once before branching, so unparsable text counts as minValue and a click steps from
        // there.
        int num = getNum();
        if (id == R.id.add) {
            if (num < maxValue) {
                contentView.setText(String.valueOf(num + 1));
                // The view's tag is reported as the position, so it must hold an Integer once a
                // listener is set; the listener fires only after a real change, not at a bound.
                if (listener != null) listener.onNumChanged((Integer) getTag(), true);
            } else {
                ToastUtils.showToast("达到上限了");
            }
        } else if (id == R.id.sub) {
            if (num > minValue) {
                contentView.setText(String.valueOf(num - 1));
                if (listener != null) listener.onNumChanged((Integer) getTag(), false);
            } else {
                ToastUtils.showToast("最少买1个");
            }
        }
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(int value) {
        if (value > Integer.MAX_VALUE) {
            this.maxValue = Integer.MAX_VALUE;
        } else {
            this.maxValue = value;
        }
    }

    /**
     * 返回最大值
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 设置最小值
     */
    public void setMinValue(int value) {
        // Values below 1 become 1 and leave the text alone; any other value also resets the shown
        // count to the new minimum, dropping the current count.
        if (value < 1) {
            this.minValue = 1;
        } else {
            this.minValue = value;
            contentView.setText(String.valueOf(minValue));
        }
    }

    /**
     * 禁用button
     */
    public void disable() {
        tvSub.setEnabled(false);
        tvAdd.setEnabled(false);
        contentView.setEnabled(false);
    }

    /**
     * 启用button
     */
    public void enable() {
        tvSub.setEnabled(true);
        tvAdd.setEnabled(true);
        contentView.setEnabled(true);
    }

    /**
     * 返回当前值
     */
    public int getNum() {
        int num;
        String text = contentView.getText().toString();
        try {
            num = Integer.parseInt(text);
        } catch (Exception e) {
            // Empty or non-numeric text, or digits beyond int range, read as minValue instead of
            // failing.
            num = minValue;
        }
        return num;
    }

    /**
     * 返回当前值
     */
    public String getNumText() {
        return contentView.getText().toString();
    }

    /**
     * 设置当前值
     */
    public void setNum(int num) {
        // Clamps to the bounds, e.g. with min 1 and max 1000, setNum(1500) shows 1000 and
        // setNum(0) shows 1; no listener is called.
        if (num > maxValue) {
            contentView.setText(String.valueOf(maxValue));
        } else if (num < minValue) {
            contentView.setText(String.valueOf(minValue));
        } else {
            contentView.setText(String.valueOf(num));
        }
    }

    public void setOnChangeNumListener(OnChangeNumListener l) {
        this.listener = l;
    }

    public interface OnChangeNumListener {
        void onNumChanged(int position, boolean isAddOperate);
    }
}
