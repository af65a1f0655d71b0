/*
 * A bottom tab view built from a view binding. XML attributes fix its icons, text colours, sizes,
 * spacing and badge looks, and setStatus swaps between the normal and the selected look. It owns
 * three badges above the icon: an unread count, a message text and a plain point. Each method that
 * shows one badge hides the other two, so at most one is visible. BottomBarLayout calls setStatus
 * when tabs are tapped.
 */
package com.peldetec.yuanzi.module.common.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.databinding.ItemBottomBarBinding;

/**
 * One tab of a {@link BottomBarLayout}: an icon over a text, each in its normal or selected
 * look, with an unread count, a message badge or a red point above it. A tab can also show a big
 * picture in place of icon and text ({@link #setTabBigIcon}).
 */
public class BottomBarItem extends LinearLayout {

    private final ItemBottomBarBinding binding;
    private Drawable iconNormal;
    private Drawable iconSelected;
    private String text;
    private int textColorNormal;
    private int textColorSelected;
    private int unreadThreshold;
    /**
     * Kept apart from View's own selected flag; only setStatus writes it.
     */
    private boolean selected;

    /** The view that shows the big tab picture. */
    public final ImageView mIvBigTab;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
        // The inflated root is forced to fill this item, whatever size the layout file gives it.
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mIvBigTab = binding.ivBigIcon;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = a.getDrawable(R.styleable.BottomBarItem_iconNormal);
        iconSelected = a.getDrawable(R.styleable.BottomBarItem_iconSelected);
        text = a.getString(R.styleable.BottomBarItem_itemText);
        textColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, 0xFF999999);
        textColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, 0xFF46C01B);
        // Used only for the corner radius of the default badges.
        float density = context.getResources().getDisplayMetrics().density;
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.BottomBarItem_itemTextSize, 12 * context.getResources().getDisplayMetrics().scaledDensity));
        int iconWidth = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, 0);
        int iconHeight = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, 0);
        // Both sizes must be given; one alone leaves the layout's icon size.
        if (iconWidth > 0 && iconHeight > 0) {
            ViewGroup.LayoutParams iconParams = binding.ivIcon.getLayoutParams();
            iconParams.width = iconWidth;
            iconParams.height = iconHeight;
            binding.ivIcon.setLayoutParams(iconParams);
        }
        int itemPadding = a.getDimensionPixelSize(R.styleable.BottomBarItem_itemPadding, 0);
        if (itemPadding > 0) {
            binding.getRoot().setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        }
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) binding.tvText.getLayoutParams();
        // Always written, so without the attribute the text's top margin becomes 0.
        textParams.topMargin = a.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, 0);
        binding.tvText.setLayoutParams(textParams);

        // A touch background needs both the flag and a drawable; the flag alone changes nothing.
        if (a.getBoolean(R.styleable.BottomBarItem_openTouchBg, false)) {
            Drawable touch = a.getDrawable(R.styleable.BottomBarItem_touchDrawable);
            if (touch != null) {
                setBackground(touch);
            }
        }

        // Unread counts above this threshold read as threshold+. The threshold is 99 when unset.
        unreadThreshold = a.getInteger(R.styleable.BottomBarItem_unreadThreshold, 99);
        binding.tvUnredNum.setTextColor(a.getColor(R.styleable.BottomBarItem_unreadTextColor, Color.WHITE));
        binding.tvUnredNum.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.BottomBarItem_unreadTextSize, 10 * context.getResources().getDisplayMetrics().scaledDensity));
        // badge makes a new drawable on each call, so the three badges never share one.
        binding.tvUnredNum.setBackground(badge(a.getDrawable(R.styleable.BottomBarItem_unreadTextBg), density));
        binding.tvMsg.setTextColor(a.getColor(R.styleable.BottomBarItem_msgTextColor, Color.WHITE));
        binding.tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.BottomBarItem_msgTextSize, 10 * context.getResources().getDisplayMetrics().scaledDensity));
        binding.tvMsg.setBackground(badge(a.getDrawable(R.styleable.BottomBarItem_msgTextBg), density));
        binding.tvPoint.setBackground(badge(a.getDrawable(R.styleable.BottomBarItem_notifyPointBg), density));
        a.recycle();

        binding.tvText.setText(text);
        // Every item starts unselected, showing the normal icon and the normal text colour.
        setStatus(false);
    }

    private static Drawable badge(Drawable given, float density) {
        if (given != null) {
            return given;
        }
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xFFF43530);
        // Sets a corner radius of 8 dp in pixels, so 24 px at a density of 3.
        red.setCornerRadius(8 * density);
        return red;
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        selected = isSelected;
        // With no selected icon, the selected state keeps the normal icon and only the text colour
        // changes.
        binding.ivIcon.setImageDrawable(isSelected && iconSelected != null ? iconSelected : iconNormal);
        binding.tvText.setTextColor(isSelected ? textColorSelected : textColorNormal);
    }

    public boolean isItemSelected() {
        return selected;
    }

    public void setTextView(String text) {
        this.text = text;
        binding.tvText.setText(text);
    }

    public TextView getTextView() {
        return binding.tvText;
    }

    public ImageView getImageView() {
        return binding.ivIcon;
    }

    public void setNormalIcon(int resId) {
        iconNormal = ContextCompat.getDrawable(getContext(), resId);
        // Re-applies the current state so the new icon shows at once. setSelectedIcon does the
        // same.
        setStatus(selected);
    }

    public void setSelectedIcon(int resId) {
        iconSelected = ContextCompat.getDrawable(getContext(), resId);
        setStatus(selected);
    }

    /** An unread count; above the threshold it reads "threshold+", 0 or less hides it. */
    public void setUnreadNum(int unreadNum) {
        binding.tvMsg.setVisibility(GONE);
        binding.tvPoint.setVisibility(GONE);
        if (unreadNum <= 0) {
            binding.tvUnredNum.setVisibility(GONE);
            return;
        }
        // With threshold 99, a count of 120 shows 99+ and a count of 5 shows 5.
        binding.tvUnredNum.setText(unreadNum > unreadThreshold ? unreadThreshold + "+" : String.valueOf(unreadNum));
        binding.tvUnredNum.setVisibility(VISIBLE);
    }

    public void setMsg(String msg) {
        binding.tvUnredNum.setVisibility(GONE);
        binding.tvPoint.setVisibility(GONE);
        binding.tvMsg.setText(msg);
        // An empty or null message hides this badge too, after the other two were already hidden.
        binding.tvMsg.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
    }

    public void hideMsg() {
        // Unlike setMsg, this leaves the other badges alone.
        binding.tvMsg.setVisibility(GONE);
    }

    public void showNotify() {
        binding.tvUnredNum.setVisibility(GONE);
        binding.tvMsg.setVisibility(GONE);
        binding.tvPoint.setVisibility(VISIBLE);
    }

    public void hideNotify() {
        binding.tvPoint.setVisibility(GONE);
    }

    /** Shows a big picture in place of the icon and the text. */
    public void setTabBigIcon(Drawable drawable) {
        binding.ivBigIcon.setImageDrawable(drawable);
        binding.ivBigIcon.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE, so the icon and text keep their space and the tab size does
        // not change.
        binding.llTab.setVisibility(INVISIBLE);
    }

    public boolean isTabBigShowing() {
        // Reflects only the big picture's visibility, which setTabBigIcon sets.
        return binding.ivBigIcon.getVisibility() == VISIBLE;
    }
}
