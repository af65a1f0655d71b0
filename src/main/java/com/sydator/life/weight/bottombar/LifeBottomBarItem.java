package com.sydator.life.weight.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydator.life.databinding.ModuleLifeAbcItemBottomBarBinding;

/**
 * One tab of a {@link LifeBottomBarLayout}: an icon over a text, each in its normal or selected
 * look.
 */
public class LifeBottomBarItem extends LinearLayout {

    private final ModuleLifeAbcItemBottomBarBinding binding;
    private Drawable iconNormal;
    private Drawable iconSelected;
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF333333;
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
        binding = ModuleLifeAbcItemBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
        iconNormal = binding.ivIcon.getDrawable();
        binding.tvMsg.setVisibility(GONE);
        binding.tvPoint.setVisibility(GONE);
        binding.tvUnredNum.setVisibility(GONE);
        setStatus(false);
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        selected = isSelected;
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
