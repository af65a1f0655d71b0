package com.peldetec.yuanzi.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * The entry animation of the classify page's right-hand items: each item fades in while it
 * rises a little into place.
 */
public class AdapterAnim implements BaseAnimation {

    private static final long DURATION = 300L;

    @Override
    public Animator[] animators(View view) {
        float rise = view.getResources().getDisplayMetrics().density * 24f;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", rise, 0f);
        alpha.setDuration(DURATION);
        translation.setDuration(DURATION);
        translation.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{alpha, translation};
    }
}
