/*
 * Tabs are the LifeBottomBarItem children present when inflation finishes. Each gets a click
 * listener bound to its index. select is the single path for taps and setCurrentItem: it stores
 * the new position, repaints every tab and then calls the listener.
 */
package com.sydator.life.weight.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link LifeBottomBarItem} tabs (its children): a tap selects a tab and tells the
 * listener the tab, the previous and the new position.
 */
public class LifeBottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(LifeBottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<LifeBottomBarItem> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Starts at 0, so the first tab shows selected after inflation; the listener is not called
     * then.
     */
    private int currentItem;

    public LifeBottomBarLayout(Context context) {
        this(context, null);
    }

    public LifeBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation become tabs.
        collectItems();
    }

    private void collectItems() {
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LifeBottomBarItem) {
                // The index counts only LifeBottomBarItem children. Example: children [item,
                // divider, item] give positions 0 and 1.
                final int position = items.size();
                LifeBottomBarItem item = (LifeBottomBarItem) child;
                items.add(item);
                item.setOnClickListener(v -> select(position));
            }
        }
        if (currentItem < items.size()) {
            items.get(currentItem).setStatus(true);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Selects the tab at position, as a tap would. */
    public void setCurrentItem(int position) {
        select(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public LifeBottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    private void select(int position) {
        // There is no check for an unchanged position, so the listener also fires when previous
        // equals current.
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
        if (onItemSelectedListener != null) {
            // For a position past the last tab every tab shows unselected, and the listener gets
            // null as the item.
            onItemSelectedListener.onItemSelected(position < items.size() ? items.get(position) : null, previous, position);
        }
    }
}
