package com.peldetec.yuanzi.view.PlaceHolderView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrovia.inter.databinding.PlaceholderBinding;

/**
 * The "desert" placeholder that a list shows when its request failed (layout network_error_view):
 * the desert scene of layout placeholder with a rolling tumbleweed, a message and a retry button.
 */
public class DesertPlaceholder extends FrameLayout {

    private final PlaceholderBinding binding;

    public DesertPlaceholder(Context context) {
        this(context, null);
    }

    public DesertPlaceholder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesertPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PlaceholderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMessage(String message) {
        binding.placeholderMessage.setText(message);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        binding.placeholderButton.setOnClickListener(listener);
    }
}
