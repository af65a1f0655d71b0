/*
 * A quantity stepper built from an inflated layout: the minus and plus views step the number by
 * one, and the field can also be edited directly. afterTextChanged clamps every text change into
 * minValue..maxValue. The text field is the only store of the number; getNum parses it each time
 * and falls back to minValue when parsing fails. Each text change reports onNumChange, while the
 * listener's onTextChanged fires only for a step or a Done key.
 */
package com.peldetec.yuanzi.module.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetec.yuanzi.module.common.R;

/**
 * Quantity stepper: minus, a number field and plus. The value stays between minValue (at least 1)
 * and maxValue; every change made with the buttons, or confirmed with Done, goes to the listener.
 */
public class Num extends LinearLayout implements View.OnClickListener, TextWatcher {
    private EditText et;
    private TextView tvAdd;
    private TextView tvSub;
    /**
     * This lower bound is kept at 1 or more by setMinValue. It is also the number shown after init
     * and the fallback value of getNum.
     */
    private int minValue = 1;
    private int maxValue = 1000;
    private OnTextChangedListener onTextChangedListener;

    public Num(Context context) {
        super(context);
        init(context);
    }

    public Num(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Num(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_number_button, this);
        et = findViewById(R.id.et);
        // This is written before the text watcher is added, so the first value is neither clamped
        // nor reported.
        et.setText(String.valueOf(minValue));
        tvSub = findViewById(R.id.sub);
        tvAdd = findViewById(R.id.add);
        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        et.addTextChangedListener(this);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty field is allowed while typing, since getNum reads it as minValue.
                    // Done writes minValue into the field before reporting.
                    if ("".equals(et.getText().toString())) {
                        et.setText(String.valueOf(minValue));
                    }
                    et.clearFocus();
                    if (onTextChangedListener != null)
                        onTextChangedListener.onTextChanged(et.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add) {
            // The check uses the current number, so at maxValue the tap changes nothing. With max
            // 1000, 999 becomes 1000 and a further tap is ignored.
            if (getNum() + 1 <= maxValue) {
                // setText runs afterTextChanged synchronously, so onNumChange is delivered before
                // the onTextChanged call below.
                et.setText(String.valueOf(getNum() + 1));
                if (onTextChangedListener != null)
                    onTextChangedListener.onTextChanged(et.getText().toString());
            }
        } else if (id == R.id.sub) {
            if (getNum() - 1 >= minValue) {
                et.setText(String.valueOf(getNum() - 1));
                if (onTextChangedListener != null)
                    onTextChangedListener.onTextChanged(et.getText().toString());
            }
        }
        // This runs even when the step was refused, so the button states and the cursor are
        // refreshed after every tap.
        updateBtnStatus();
    }

    private void updateBtnStatus() {
        tvSub.setEnabled(getNum() > minValue);
        tvAdd.setEnabled(getNum() < maxValue);
        // Moves the cursor to just after the last digit.
        et.setSelection(et.getText().toString().length());
    }

    public void setMaxValue(int value) {
        // Only stores the bound. The shown number and the button states change on the next edit or
        // step.
        this.maxValue = value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMinValue(int value) {
        // Anything below 1 is raised to 1, so 0 or -5 becomes 1. The shown number is then reset to
        // the new minimum, which goes through afterTextChanged.
        this.minValue = Math.max(1, value);
        et.setText(String.valueOf(minValue));
    }

    public void disable() {
        tvSub.setEnabled(false);
        tvAdd.setEnabled(false);
        et.setEnabled(false);
    }

    public void enable() {
        tvSub.setEnabled(true);
        tvAdd.setEnabled(true);
        et.setEnabled(true);
    }

    public int getNum() {
        try {
            return Integer.parseInt(et.getText().toString());
        } catch (Exception e) {
            return minValue;
        }
    }

    public String getNumText() {
        return et.getText().toString();
    }

    public void setNum(int num) {
        // Clamps into the bounds before writing, so 2000 with max 1000 shows 1000. The write still
        // passes through afterTextChanged and onNumChange.
        if (num > maxValue) {
            et.setText(String.valueOf(maxValue));
        } else if (num < minValue) {
            et.setText(String.valueOf(minValue));
        } else {
            et.setText(String.valueOf(num));
        }
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public interface OnTextChangedListener {
        void onTextChanged(String inputNum);

        /** Every change of the number, typed or stepped, once it is within its bounds. */
        default void onNumChange(int num) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is removed while this method rewrites the text, so the clamping setText
        // calls below do not re-enter it.
        et.removeTextChangedListener(this);
        // The value is read once, before any clamping. Typed 1500 with max 1000 becomes 1000, and
        // typed 0 becomes minValue; an empty field reads as minValue and stays empty.
        int value = getNum();
        if (value > maxValue) {
            et.setText(String.valueOf(maxValue));
        }
        if (value < minValue) {
            et.setText(String.valueOf(minValue));
        }
        et.setSelection(getNumText().length());
        // Skipped while the field is disabled, so after disable() the buttons stay off even when
        // the number is set from code.
        if (et.isEnabled())
            updateBtnStatus();
        et.addTextChangedListener(this);
        // Reports the clamped number after the watcher is back in place.
        if (onTextChangedListener != null)
            onTextChangedListener.onNumChange(getNum());
    }
}
