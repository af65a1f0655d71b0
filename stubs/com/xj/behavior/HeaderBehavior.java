// Stands in for the header behavior of com.xj.behavior, which no registry serves (JitPack only):
// a CoordinatorLayout behavior that slides its header up, as the content below is scrolled up,
// by at most the header offset range (a negative number of pixels), and down again when the
// content is scrolled down at its top (if it may open by scrolling) or on openPager().
package com.xj.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class HeaderBehavior extends CoordinatorLayout.Behavior<View> {

    private int headerOffsetRange;
    private boolean couldScrollOpen;
    private View header;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderOffsetRange(int range) {
        headerOffsetRange = range;
    }

    public void setCouldScroollOpen(boolean could) {
        couldScrollOpen = could;
    }

    /** Slides the header fully open. */
    public void openPager() {
        if (header != null) {
            header.animate().translationY(0).setDuration(300).start();
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        header = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        header = child;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        float y = child.getTranslationY();
        if (dy > 0 && y > headerOffsetRange) {
            float next = Math.max(headerOffsetRange, y - dy);
            consumed[1] = Math.round(y - next);
            child.setTranslationY(next);
        } else if (dy < 0 && y < 0 && couldScrollOpen && !target.canScrollVertically(-1)) {
            float next = Math.min(0, y - dy);
            consumed[1] = Math.round(y - next);
            child.setTranslationY(next);
        }
    }
}
