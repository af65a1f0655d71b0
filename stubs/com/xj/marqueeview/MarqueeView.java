// Stands in for MarqueeView (com.xj.marqueeview), which no registry serves (JitPack only): a
// ViewFlipper that shows the adapter's lines one after another, sliding up every few seconds.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.xj.marqueeview.base.CommonAdapter;

public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIMATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIMATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIMATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Shows the adapter's lines in place of the ones before, and flips them if there are several. */
    public void setAdapter(CommonAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.createLine(this, i).getConvertView());
        }
        if (adapter.getItemCount() > 1) {
            startFlip();
        } else {
            stopFlipping();
        }
    }

    public void startFlip() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /** Whether the lines are being flipped. */
    public boolean isStart() {
        return isFlipping();
    }
}
