package com.peldetec.yuanzi;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View view, float position) {
        // MAX_SCALE doubles as the position bound 1. Position 0.5 gives scale 0.85 + 0.15 × 0.5 =
        // 0.925, shifted 1.85 px toward the centre. Position 0 gives full scale with no shift.
        if (position <= MAX_SCALE) {
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            if (position > 0) {
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            } else {
                view.setTranslationX(0);
            }
            view.setScaleY(scaleFactor);

        } else {
            // Page is off-screen to the right: use the minimum scale
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
