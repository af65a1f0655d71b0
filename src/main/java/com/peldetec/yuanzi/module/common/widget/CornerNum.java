/*
 * An editable quantity field with rounded plus and minus buttons, bounded by minValue and
 * maxValue. The view is its own TextWatcher, so afterTextChanged clamps every text change back
 * into range, whether typed, set by a click or set by setNum. Clicks step the number by one, then
 * refresh which button is enabled. Clicks and the keyboard Done action report the resulting text
 * through OnTextChangedListener; typing alone does not. disable and enable also swap the text
 * colour and the button backgrounds between grey and white.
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

import androidx.core.content.ContextCompat;

import java.math.BigInteger;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

public class CornerNum extends LinearLayout implements View.OnClickListener, TextWatcher {
    private EditText et;
    private TextView tvAdd;
    private TextView tvSub;
    //可接收的最小值
    private int minValue = 1;
    private int maxValue = 1000;
    private OnTextChangedListener onTextChangedListener;
    private boolean isChange = false;

    public CornerNum(Context context) {
        super(context);
        init(context);
    }

    public CornerNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CornerNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_number_button_corner, this);
        et = findViewById(R.id.et);
        // Set before the watcher is attached, so this first text is not clamped.
        et.setText(String.valueOf(minValue));
        tvSub = findViewById(R.id.sub);
        tvAdd = findViewById(R.id.add);
        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        et.addTextChangedListener(this);
        et.setCursorVisible(false);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // The watcher leaves an emptied field empty, since getNum reads it as
                    // minValue; pressing Done fills in minValue before the listener is told.
                    if ("".equals(et.getText().toString())) {
                        et.setText(String.valueOf(minValue));
                    }
                    et.clearFocus();
                    if (onTextChangedListener != null)
                        onTextChangedListener.onTextChanged(et.getText().toString());
                    // Returning true consumes Done; other actions return false and keep their
                    // default handling.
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
            // At a bound the click changes nothing apart from the button refresh below, and no
            // listener call is made.
            if (getNum() + 1 <= maxValue) {
                // setText runs afterTextChanged at once, so the text passed to the listener has
                // already been clamped.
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
        updateBtnStatus();

    }

    /**
     * Disables minus when the count equals minValue and plus when it equals maxValue, e.g. with
     * max 5, stepping from 4 to 5 greys out plus. It runs only after clicks, so typing and setNum
     * leave the buttons as they were.
     */
    private void updateBtnStatus() {
        if (getNum() == minValue) {
            tvSub.setEnabled(false);
        } else {
            tvSub.setEnabled(true);
        }
        if (getNum() == maxValue) {
            tvAdd.setEnabled(false);
        } else {
            tvAdd.setEnabled(true);
        }
        et.setSelection(et.getText().toString().length());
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
     * 设置最小值
     */
    public void setMinValue(int value) {
        if (value < 1) {
            this.minValue = 1;
        } else {
            this.minValue = value;
            // Values of 1 or more reset the field to the new minimum, dropping the current count;
            // values below 1 become 1 and leave the text as is.
            et.setText(String.valueOf(minValue));
        }
    }

    /**
     * 禁用button
     */
    public void disable() {
        tvSub.setEnabled(false);
        tvAdd.setEnabled(false);
        et.setEnabled(false);
        // Colours and backgrounds are resolved through the global application context instead of
        // this view's context.
        et.setTextColor(ContextCompat.getColor(GlobalContextKt.globalContext(), com.lorrovia.resource.R.color.color_999999));
        tvSub.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_gray_left_top_bottom));
        tvAdd.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_gray_right_top_bottom));
    }

    /**
     * 启用button
     */
    public void enable() {
        tvSub.setEnabled(true);
        tvAdd.setEnabled(true);
        et.setEnabled(true);
        et.setTextColor(ContextCompat.getColor(GlobalContextKt.globalContext(), com.lorrovia.resource.R.color.color_333333));
        tvSub.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_white_left_top_bottom));
        tvAdd.setBackground(ContextCompat.getDrawable(GlobalContextKt.globalContext(), R.drawable.bg_corner_white_right_top_bottom));
    }

    /**
     * 返回当前值
     */
    public int getNum() {
        int num;
        String text = et.getText().toString();
        try {
            num = Integer.parseInt(text);
        } catch (Exception e) {
            // Unparsable text, including an empty field or digits beyond int range, reads as
            // minValue.
            num = minValue;
        }
        return num;
    }

    /**
     * 返回当前值
     */
    public String getNumText() {
        return et.getText().toString();
    }

    /**
     * 设置当前值
     */
    public void setNum(int num) {
        // The watcher runs on this setText but finds nothing to change; neither the listener nor
        // the button refresh is called.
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
        void onTextChanged(String numText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removed while editing so that the setText calls below do not re-enter this method.
        et.removeTextChangedListener(this);
        int value = getNum();
        String text = getNumText();
        // The BigInteger test catches digit strings too long for int: for 99999999999 with max
        // 1000, getNum falls back to minValue so the first test fails, but the BigInteger value
        // exceeds 1000 and the text becomes 1000.
        if (value > maxValue || (text.matches("\\d+") && new BigInteger(text).compareTo(BigInteger.valueOf(maxValue)) > 0)) {
            et.setText(String.valueOf(maxValue));
        }
        // value was read before any replacement, so this fires only for parsable numbers below the
        // minimum, such as 0 with minValue 1.
        if (value < minValue) {
            et.setText(String.valueOf(minValue));
        }
        et.setSelection(getNumText().length());
        et.addTextChangedListener(this);
    }
}
