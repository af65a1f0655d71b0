/*
 * Shows banners in a ViewPager with a row of dots laid over its bottom edge. setDatas copies the
 * list, sets a fresh adapter, builds one dot per banner and selects the first one. From then on
 * the page listener keeps the dots and the shown-count history in step with the current page. Auto
 * play is a runnable on the main looper that reposts itself while autoPlaying is true and there
 * are at least two banners. startAutoPlay, stopAutoPlay and detaching from the window each remove
 * any pending post. queryHistory returns the live map, so later page changes keep updating what
 * the caller holds.
 */
package com.peldetec.yuanzi.module.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lorrovia.data.common.BannerInfo;
import com.peldetec.yuanzi.module.common.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An image carousel of banners with a row of points under it. While auto play runs it turns to
 * the next page every 3 s and wraps around. Each banner shown is counted in a history (banner id
 * to times shown) until {@link #clearHistory()}.
 */
public class FlyBanner extends RelativeLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000;
    private static final int POINTS_LEFT = 0;
    private static final int POINTS_CENTER = 1;
    private static final int POINTS_RIGHT = 2;

    private final ViewPager viewPager;
    private final LinearLayout pointsContainer;
    private final List<BannerInfo> datas = new ArrayList<>();
    /**
     * The linked map keeps banner ids in the order they were first shown.
     */
    private final Map<Integer, Integer> history = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean pointsVisible;
    private OnItemClickListener onItemClickListener;
    /**
     * run checks this flag, so a run already taken from the queue still stops after stopAutoPlay.
     */
    private boolean autoPlaying;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (autoPlaying && datas.size() > 1) {
                // The page wraps around: with 4 banners, page 3 turns to (3 + 1) % 4 = 0. With
                // fewer than two banners no repost happens, and auto play stays off until
                // startAutoPlay is called again.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size(), true);
                handler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlyBanner);
        Drawable pointsBackground = a.getDrawable(R.styleable.FlyBanner_points_container_background);
        int pointsPosition = a.getInt(R.styleable.FlyBanner_points_position, POINTS_CENTER);
        pointsVisible = a.getBoolean(R.styleable.FlyBanner_points_visibility, true);
        a.recycle();

        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(6);
        pointsContainer = new LinearLayout(context);
        pointsContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointsContainer.setPadding(pad, pad, pad, pad);
        if (pointsBackground != null) {
            pointsContainer.setBackground(pointsBackground);
        }
        // Position 0 puts the dots at the start, 2 at the end, and any other value in the centre.
        pointsContainer.setGravity(pointsPosition == POINTS_LEFT ? Gravity.START | Gravity.CENTER_VERTICAL
                : pointsPosition == POINTS_RIGHT ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        LayoutParams pointsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointsParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(pointsContainer, pointsParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
                recordShown(position);
            }
        });
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 6 dp at density 2.625 is 15.75, which becomes 16.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows these banners from the first one on. */
    public void setDatas(List<BannerInfo> banners) {
        datas.clear();
        if (banners != null) {
            datas.addAll(banners);
        }
        // Each call sets a new adapter instead of notifying the old one.
        viewPager.setAdapter(new BannerAdapter());
        pointsContainer.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < datas.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            pointsContainer.addView(point, lp);
        }
        // Dots are hidden for zero or one banner, and whenever points_visibility is false.
        pointsContainer.setVisibility(pointsVisible && datas.size() > 1 ? VISIBLE : GONE);
        // Each setDatas counts at least one showing of the first banner.
        if (!datas.isEmpty()) {
            viewPager.setCurrentItem(0, false);
            selectPoint(0);
            recordShown(0);
        }
    }

    private void selectPoint(int position) {
        for (int i = 0; i < pointsContainer.getChildCount(); i++) {
            // Every dot gets a new oval on each selection: opaque white for the selected page,
            // white at alpha 0x80 for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            pointsContainer.getChildAt(i).setBackground(dot);
        }
    }

    private void recordShown(int position) {
        // Positions outside the list are ignored, so an empty list records nothing.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        int bannerId = datas.get(position).getBannerId();
        Integer times = history.get(bannerId);
        // Example: banner id 7 is recorded as 1 the first time and 2 the next.
        history.put(bannerId, times == null ? 1 : times + 1);
    }

    public void startAutoPlay() {
        // Removing first keeps a single pending post, so repeated calls do not speed up the turns.
        handler.removeCallbacks(autoPlayTask);
        autoPlaying = true;
        handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(autoPlayTask);
    }

    /** Banner id to the number of times it was shown since the last clearHistory. */
    public Map<Integer, Integer> queryHistory() {
        return history;
    }

    public void clearHistory() {
        history.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is removed; autoPlaying keeps its value, but nothing reposts until
        // startAutoPlay runs.
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView).load(datas.get(position).getBannerImg()).into(imageView);
            // The position is fixed when the page is made, while the listener is read at click
            // time, so a listener set later still applies.
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ImageView that instantiateItem returned, which is why
            // isViewFromObject compares them directly.
            container.removeView((View) object);
        }
    }
}
