// Stands in for XTabLayout (com.androidkun.xtablayout), which no registry serves (JCenter only):
// a scrolling row of tabs named by a ViewPager's page titles; a tap turns the pager to its page,
// turning the pager selects its tab, and the OnTabSelectedListener hears of both.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final CharSequence text;
        private final int position;
        final TextView view;
        XTabLayout owner;

        Tab(CharSequence text, int position, TextView view) {
            this.text = text;
            this.position = position;
            this.view = view;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        /** Selects this tab and turns the pager to its page, as a tap does. */
        public void select() {
            if (owner != null) {
                owner.select(position);
                if (owner.viewPager != null) {
                    owner.viewPager.setCurrentItem(position);
                }
            }
        }
    }

    /** The tab at index, or null when there is none. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Selected and unselected tabs use these fixed text colours, and no indicator line is drawn
     * under the selected tab, unlike XTabLayout, which draws one.
     */
    private static final int SELECTED = 0xFFFF4A4A;
    private static final int NORMAL = 0xFF333333;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private int selected = -1;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * No custom XML attributes, such as colours, tab mode or indicator, are read here, unlike
     * XTabLayout, which styles its tabs from them.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        strip.removeAllViews();
        tabs.clear();
        selected = -1;
        PagerAdapter adapter = pager.getAdapter();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView view = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(NORMAL);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(v -> {
                select(position);
                pager.setCurrentItem(position);
            });
            strip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            Tab tab = new Tab(title, i, view);
            tab.owner = this;
            tabs.add(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        if (!tabs.isEmpty()) {
            select(pager.getCurrentItem());
        }
    }

    private void select(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        Tab tab = tabs.get(position);
        if (position == selected) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        if (selected >= 0) {
            Tab old = tabs.get(selected);
            old.view.setTextColor(NORMAL);
            if (listener != null) {
                listener.onTabUnselected(old);
            }
        }
        selected = position;
        tab.view.setTextColor(SELECTED);
        smoothScrollTo(Math.max(0, tab.view.getLeft() - getWidth() / 2 + tab.view.getWidth() / 2), 0);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }
}
