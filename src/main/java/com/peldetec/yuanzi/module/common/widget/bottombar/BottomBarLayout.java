/*
 * A tab bar that collects its BottomBarItem children into a list, numbers them by their order
 * among items and listens to their taps. A tap first passes a short debounce and then goes to the
 * listener with the old and new positions. updateTabState then marks the new tab and stores it as
 * currentItem. setCurrentItem takes the same path from code, while updateTabState alone changes
 * the look without any callback.
 */
package com.peldetec.yuanzi.module.common.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.peldetec.yuanzi.module.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link BottomBarItem}s (its children, in order). Tapping a tab calls the listener with
 * the tab, the previously selected position and the tapped position (the same position again on
 * a repeated tap), then marks the tapped tab selected.
 */
public class BottomBarLayout extends LinearLayout implements View.OnClickListener {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    /**
     * A second tap on any tab within this many milliseconds is dropped.
     */
    private static final long FAST_CLICK_INTERVAL = 500;

    private final List<BottomBarItem> itemViews = new ArrayList<>();
    private int currentItem;
    private boolean smoothScroll;
    /**
     * The tap debounce is on by default.
     */
    private boolean checkFastDoubleClick = true;
    private long lastClickTime;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarLayout);
        smoothScroll = a.getBoolean(R.styleable.BottomBarLayout_smoothScroll, false);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Rescans once the XML children are in place.
        collectItems();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Every added child triggers a full rescan, so tabs added later get a tag, a click
        // listener and the current state.
        collectItems();
    }

    private void collectItems() {
        itemViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                BottomBarItem item = (BottomBarItem) child;
                // The tag is the position among items, not among all children. With children item,
                // divider, item, the tags are 0 and 1.
                item.setTag(itemViews.size());
                item.setOnClickListener(this);
                itemViews.add(item);
            }
        }
        if (!itemViews.isEmpty()) {
            if (currentItem >= itemViews.size()) {
                // If the stored position no longer exists because there are fewer tabs, selection
                // falls back to the first tab.
                currentItem = 0;
            }
            for (int i = 0; i < itemViews.size(); i++) {
                itemViews.get(i).setStatus(i == currentItem);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (checkFastDoubleClick) {
            long now = SystemClock.elapsedRealtime();
            // elapsedRealtime ignores wall-clock changes. With taps at 1000 and 1300 ms only the
            // first counts, and the dropped tap does not move lastClickTime.
            if (now - lastClickTime < FAST_CLICK_INTERVAL) {
                return;
            }
            lastClickTime = now;
        }
        int position = (Integer) v.getTag();
        if (onItemSelectedListener != null) {
            // The listener runs before the state changes, so getCurrentItem still returns the old
            // position inside it.
            onItemSelectedListener.onItemSelected(getBottomItem(position), currentItem, position);
        }
        updateTabState(position);
    }

    /** Marks only the tab at position selected, without calling the listener. */
    public void updateTabState(int position) {
        // Out-of-range positions are ignored, leaving the current tab as it is.
        if (position < 0 || position >= itemViews.size()) {
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setStatus(i == position);
        }
        currentItem = position;
    }

    /** Selects a tab as a tap would: the listener is called, then the tab is marked selected. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= itemViews.size()) {
            return;
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getBottomItem(position), currentItem, position);
        }
        updateTabState(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public BottomBarItem getBottomItem(int position) {
        // There is no range check, so a position outside the tabs throws
        // IndexOutOfBoundsException. The badge methods below go through this method and throw the
        // same way.
        return itemViews.get(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCheckFastDoubleClick(boolean checkFastDoubleClick) {
        this.checkFastDoubleClick = checkFastDoubleClick;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setUnread(int position, int unreadNum) {
        getBottomItem(position).setUnreadNum(unreadNum);
    }

    public void setMsg(int position, String msg) {
        getBottomItem(position).setMsg(msg);
    }

    public void hideMsg(int position) {
        getBottomItem(position).hideMsg();
    }

    public void showNotify(int position) {
        getBottomItem(position).showNotify();
    }

    public void hideNotify(int position) {
        getBottomItem(position).hideNotify();
    }
}
