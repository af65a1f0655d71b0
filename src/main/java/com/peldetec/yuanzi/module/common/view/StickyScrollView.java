/*
 * Keeps one tagged descendant pinned to the top by drawing it a second time over the scrolled
 * content; the view itself stays where the layout put it. onLayout rebuilds the list of tagged
 * views by walking the first child's tree. Both onLayout and onScrollChanged then pick the stuck
 * view and work out how far the next tagged view pushes it up. dispatchDraw paints that view, with
 * its shadow under it, at the current scroll position.
 */
package com.peldetec.yuanzi.module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.peldetec.yuanzi.module.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView whose children tagged "sticky" (android:tag containing the word) stay at the top
 * once scrolled up to it, the last one passed replacing the one before; a shadow
 * (stuckShadowDrawable, stuckShadowHeight) is drawn under the stuck view.
 */
public class StickyScrollView extends ScrollView {

    private static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    /**
     * The view drawn at the top, or null while no tagged view has reached it.
     */
    private View currentlySticking;
    /**
     * Zero or negative; how far the stuck view is drawn above the top edge.
     */
    private float stickyOffset;
    private final Drawable shadowDrawable;
    private final int shadowHeight;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
        shadowDrawable = a.getDrawable(R.styleable.StickyScrollView_stuckShadowDrawable);
        // The shadow is 10 dp high when the attribute is not set.
        shadowHeight = a.getDimensionPixelSize(R.styleable.StickyScrollView_stuckShadowHeight,
                (int) (10 * context.getResources().getDisplayMetrics().density));
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is rebuilt on every layout, so views added or removed since the last layout are
        // picked up.
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        doTheStickyThing();
    }

    private void findStickyViews(View view) {
        Object tag = view.getTag();
        // The tag matches when "sticky" appears anywhere in it. Children of a matched view are not
        // searched, so a tagged view nested in another is never stuck.
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /** The view's top within the scrolled content. */
    private int topInContent(View view) {
        // Adds up getTop along the parent chain until this scroll view, so the direct child's own
        // offset is included.
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            top += parent.getTop();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        doTheStickyThing();
    }

    private void doTheStickyThing() {
        View sticking = null;
        View next = null;
        for (View view : stickyViews) {
            // Zero or less means the view is at or above the visible top.
            int viewTop = topInContent(view) - getScrollY();
            if (viewTop <= 0) {
                // Among passed views the one with the greatest top wins, which is the last one
                // passed. Among views still below, the nearest wins.
                if (sticking == null || viewTop > topInContent(sticking) - getScrollY()) {
                    sticking = view;
                }
            } else if (next == null || viewTop < topInContent(next) - getScrollY()) {
                next = view;
            }
        }
        stickyOffset = 0;
        if (sticking != null && next != null) {
            // the next sticky view pushes the stuck one up
            float nextTop = topInContent(next) - getScrollY();
            // Example: a stuck view 50 high with the next one's top at 30 gives -20, so it is
            // drawn 20 px higher. A next top of 80 gives 0.
            stickyOffset = Math.min(0, nextTop - sticking.getHeight());
        }
        if (sticking != currentlySticking) {
            currentlySticking = sticking;
        }
        // The view is invalidated on every call, so dispatchDraw repaints at the new scroll
        // position even when the stuck view is unchanged.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentlySticking != null) {
            canvas.save();
            // The canvas is in content coordinates, so adding getScrollY moves the drawing to the
            // visible top. leftInContent subtracted the left padding, so adding it back gives the
            // summed lefts.
            canvas.translate(getPaddingLeft() + leftInContent(currentlySticking), getScrollY() + stickyOffset);
            // The first clip includes the shadow band below the view.
            canvas.clipRect(0, 0, currentlySticking.getWidth(), currentlySticking.getHeight() + shadowHeight);
            if (shadowDrawable != null) {
                shadowDrawable.setBounds(0, currentlySticking.getHeight(), currentlySticking.getWidth(),
                        currentlySticking.getHeight() + shadowHeight);
                shadowDrawable.draw(canvas);
            }
            // The clip narrows to the view's own box, so the view's drawing cannot spill over the
            // shadow just painted.
            canvas.clipRect(0, 0, currentlySticking.getWidth(), currentlySticking.getHeight());
            currentlySticking.draw(canvas);
            canvas.restore();
        }
    }

    private int leftInContent(View view) {
        int left = view.getLeft();
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            left += parent.getLeft();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        // Left padding is subtracted here because dispatchDraw adds it back.
        return left - getPaddingLeft();
    }
}
