/*
 * A settings row inflated into a FrameLayout. Its texts, sizes, colours and icons come first from
 * XML attributes and can then be changed through setters. The constructor registers one click
 * handler for the whole row, which forwards the current value text and secondary text to the
 * OnItemClickListener when one is set. setOnItemClickListener also switches whether the row takes
 * taps at all, and a feedback badge shows a capped count.
 */
package com.peldetec.yuanzi.module.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldetec.yuanzi.module.common.R;

/**
 * One row of a settings list: an optional left icon, a title with an optional subtitle, a value on
 * the right (with an optional secondary line under it), an optional right icon and an arrow.
 * Tapping the row calls the item click listener with its shown value and its secondary value.
 */
public class SettingBar extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(String value, String secondaryValue);
    }

    private final ImageView ivLeft;
    private final ImageView ivRight;
    private final ImageView ivArrow;
    private final TextView tvTitle;
    private final TextView tvSubtitle;
    private final TextView tvValue;
    private final TextView tvSecondaryValue;
    private final TextView tvDot;
    private OnItemClickListener onItemClickListener;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this view, so the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.widget_setting_bar, this, true);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        ivArrow = findViewById(R.id.iv_arrow);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvValue = findViewById(R.id.tv_value);
        tvSecondaryValue = findViewById(R.id.tv_secondary_value);
        tvDot = findViewById(R.id.tv_dot);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        // These calls go through the setters, so an absent subtitle hides its view, while an
        // absent title or value just sets null text.
        setTitle(a.getString(R.styleable.SettingBar_title));
        setSubTitle(a.getString(R.styleable.SettingBar_subtitle));
        setValue(a.getString(R.styleable.SettingBar_default_value));
        if (a.hasValue(R.styleable.SettingBar_title_size)) {
            // XML sizes are read already converted to pixels, hence COMPLEX_UNIT_PX. Without the
            // attribute the layout's own size stays.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_title_size, 0));
        }
        if (a.hasValue(R.styleable.SettingBar_value_color)) {
            tvValue.setTextColor(a.getColor(R.styleable.SettingBar_value_color, 0));
        }
        if (a.hasValue(R.styleable.SettingBar_value_size)) {
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_value_size, 0));
        }
        String secondary = a.getString(R.styleable.SettingBar_secondary_value);
        // The line is shown only for a non-empty XML value. Otherwise the view keeps the
        // visibility it has in the layout.
        if (!TextUtils.isEmpty(secondary)) {
            tvSecondaryValue.setText(secondary);
            tvSecondaryValue.setVisibility(VISIBLE);
        }
        if (a.hasValue(R.styleable.SettingBar_secondary_value_color)) {
            tvSecondaryValue.setTextColor(a.getColor(R.styleable.SettingBar_secondary_value_color, 0));
        }
        if (a.hasValue(R.styleable.SettingBar_secondary_value_size)) {
            tvSecondaryValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_secondary_value_size, 0));
        }
        Drawable left = a.getDrawable(R.styleable.SettingBar_left_icon);
        if (left != null) {
            setLeftIcon(left);
        }
        Drawable right = a.getDrawable(R.styleable.SettingBar_right_icon);
        if (right != null) {
            ivRight.setImageDrawable(right);
        }
        // Without the flag, the right icon shows exactly when a right drawable was given. The flag
        // can still show an empty icon or hide a given one.
        ivRight.setVisibility(a.getBoolean(R.styleable.SettingBar_show_right_icon, right != null) ? VISIBLE : GONE);
        // The arrow is shown unless the attribute turns it off.
        ivArrow.setVisibility(a.getBoolean(R.styleable.SettingBar_show_right_arrow_icon, true) ? VISIBLE : GONE);
        a.recycle();

        // Setting a click listener makes the row clickable, so taps stop here even before any item
        // listener exists.
        setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The secondary text is passed even when that line is hidden.
                onItemClickListener.onItemClick(getValue(), tvSecondaryValue.getText().toString());
            }
        });
    }

    /** A null listener leaves taps to the row the bar is in (SelectServiceActivity's service rows). */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // A non-clickable view returns false from its touch handling, so with no listener the tap
        // reaches the parent instead of being swallowed.
        setClickable(listener != null);
    }

    /** Taps on the row do nothing until a listener is set again. */
    public void removeListener() {
        // Clickable is left as it was, so the row keeps consuming taps.
        this.onItemClickListener = null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setSubTitle(String subTitle) {
        tvSubtitle.setText(subTitle);
        // Both null and empty hide the subtitle line.
        tvSubtitle.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    public String getValue() {
        return tvValue.getText().toString();
    }

    public TextView getRightTextView() {
        return tvValue;
    }

    public void setLeftIcon(Drawable drawable) {
        ivLeft.setImageDrawable(drawable);
        // Null hides the icon so it takes no room.
        ivLeft.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setSecondaryValue(String value) {
        // Sets the text only; a hidden line stays hidden.
        tvSecondaryValue.setText(value);
    }

    /** The secondary line with its colour and its size in sp, shown at once. */
    public void setSecondaryValue(String value, int color, int sizeSp) {
        tvSecondaryValue.setText(value);
        tvSecondaryValue.setTextColor(color);
        // Unlike the XML sizes, this size is in sp, so a value of 12 scales with the user's font
        // setting.
        tvSecondaryValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tvSecondaryValue.setVisibility(VISIBLE);
    }

    public void setSecondaryVisibility(boolean visible) {
        tvSecondaryValue.setVisibility(visible ? VISIBLE : GONE);
    }

    /** A red badge with the number of unread feedback answers; none when it is 0 or less. */
    public void setFeedbackNum(int num) {
        // Values above 99 read 99+, so 150 shows 99+ and 7 shows 7. The text is set even when the
        // badge is then hidden.
        tvDot.setText(num > 99 ? "99+" : String.valueOf(num));
        tvDot.setVisibility(num > 0 ? VISIBLE : GONE);
    }
}
