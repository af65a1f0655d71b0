package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrovia.inter.databinding.ViewStarLevelBinding;

/**
 * A row of five stars, the first {@code level} of them lit: a product review's score (1 to 5).
 */
public class StarLevelView extends LinearLayout {

    private final ImageView[] stars;

    public StarLevelView(Context context) {
        this(context, null);
    }

    public StarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewStarLevelBinding binding = ViewStarLevelBinding.inflate(LayoutInflater.from(context), this, true);
        binding.parent.setOrientation(HORIZONTAL);
        stars = new ImageView[]{binding.iv1, binding.iv2, binding.iv3, binding.iv4, binding.iv5};
        setLevel(0);
    }

    /**
     * Lights the first {@code level} stars and dims the others.
     */
    public void setLevel(int level) {
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < level ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
        }
    }

    /**
     * The full score (5), which the review lists show through this call.
     */
    public void setLevel2(int level) {
        setLevel(level);
    }
}
