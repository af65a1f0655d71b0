/*
 * A tab is built from the inflated item layout and the BottomBarItem attributes read once in the
 * constructor. setStatus is the only place that applies the look. The setters change a stored icon
 * or colour and then call setStatus again with the current selection, so a change shows at once.
 * LifeBottomBarLayout calls setStatus on tap, and isItemSelected reports the last value given.
 */
package com.sydator.life.weight.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydator.life.databinding.ModuleLifeAbcItemBottomBarBinding;
import com.sydator.wangzhuan.common.R;

/**
 * One tab of a {@link LifeBottomBarLayout}: an icon over a text, each in its normal or selected
 * look, as the BottomBarItem attributes give them (iconNormal, iconSelected, itemText, text
 * colours and size, icon size, text margin).
 */
public class LifeBottomBarItem extends LinearLayout {

    /**
     * Holds the icon, text, message, dot and unread-count views of the tab.
     */
    private final ModuleLifeAbcItemBottomBarBinding binding;
    private Drawable iconNormal;
    private Drawable iconSelected;
    /**
     * Fallback ARGB colours used when the attributes are absent.
     */
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF333333;
    /**
     * Remembered so that the setters can reapply the current look.
     */
    private boolean selected;

    public LifeBottomBarItem(Context context) {
        this(context, null);
    }

    public LifeBottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifeBottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attaches the inflated views directly to this LinearLayout, stacked vertically.
        binding = ModuleLifeAbcItemBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = a.getDrawable(R.styleable.BottomBarItem_iconNormal);
        if (iconNormal != null) {
            // The selected icons are tinted in place; a copy of its own keeps this one untouched.
            iconNormal = iconNormal.mutate();
        }
        // The selected icon may be absent; setStatus then falls back to the normal icon.
        iconSelected = a.getDrawable(R.styleable.BottomBarItem_iconSelected);
        binding.tvText.setText(a.getString(R.styleable.BottomBarItem_itemText));
        textColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, textColorNormal);
        textColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, textColorSelected);
        // getDimension returns px, so the size is set in px to avoid scaling it twice.
        if (a.hasValue(R.styleable.BottomBarItem_itemTextSize)) {
            binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.BottomBarItem_itemTextSize, 0));
        }
        int iconWidth = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, 0);
        int iconHeight = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, 0);
        // Both sizes must be positive; otherwise the icon keeps the size from its layout.
        if (iconWidth > 0 && iconHeight > 0) {
            ViewGroup.LayoutParams iconParams = binding.ivIcon.getLayoutParams();
            iconParams.width = iconWidth;
            iconParams.height = iconHeight;
            binding.ivIcon.setLayoutParams(iconParams);
        }
        // The margin is applied only when the text's layout params support margins.
        if (a.hasValue(R.styleable.BottomBarItem_itemMarginTop)
                && binding.tvText.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) binding.tvText.getLayoutParams()).topMargin =
                    a.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, 0);
        }
        // The TypedArray must be recycled after use and not read again.
        a.recycle();
        // The message, dot and unread-count views start hidden; nothing in this class shows them.
        binding.tvMsg.setVisibility(GONE);
        binding.tvPoint.setVisibility(GONE);
        binding.tvUnredNum.setVisibility(GONE);
        // Every tab starts unselected; the bar marks the current one after inflation.
        setStatus(false);
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        selected = isSelected;
        // Example: selected with no iconSelected shows iconNormal, and only the text colour
        // changes.
        binding.ivIcon.setImageDrawable(isSelected && iconSelected != null ? iconSelected : iconNormal);
        binding.tvText.setTextColor(isSelected ? textColorSelected : textColorNormal);
    }

    public boolean isItemSelected() {
        return selected;
    }

    public void setTextView(String text) {
        binding.tvText.setText(text);
    }

    public TextView getTextView() {
        return binding.tvText;
    }

    public ImageView getImageView() {
        return binding.ivIcon;
    }

    /**
     * Calling setStatus with the stored flag repaints the tab without changing its selection.
     */
    public void setTextSelectColor(int color) {
        textColorSelected = color;
        setStatus(selected);
    }

    public void setNormalIcon(Drawable drawable) {
        iconNormal = drawable;
        setStatus(selected);
    }

    public void setSelectedIcon(Drawable drawable) {
        iconSelected = drawable;
        setStatus(selected);
    }
}
