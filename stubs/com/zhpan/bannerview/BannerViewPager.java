// Stands in for BannerViewPager (com.zhpan.bannerview), which no registry serves (JitPack only): a
// ViewPager2 of banner pages with a row of dots below them; it turns to the next page every
// interval ms while looping (wrapping round at the end), and tells of taps on a page.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final Dots dots;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private boolean looping;
    private boolean dragging;
    private int revealWidth;
    private int pageMargin;
    private ViewPager2.PageTransformer defaultTransformer;
    private int indicatorSlideMode;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (looping && count > 1 && !dragging) {
                int next = viewPager.getCurrentItem() + 1;
                // From the last page this stub jumps back to the first without animation, whereas
                // the library's looping banner scrolls on to the first page.
                viewPager.setCurrentItem(next % count, next < count);
            }
            if (looping) {
                postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dots.dp(10);
        addView(dots, dotsParams);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.bannerPageClick = pageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.bannerPageClick = listener;
        }
        return this;
    }

    /** Milliseconds between two pages while looping. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        dots.setVisibility(visibility);
        return this;
    }

    /** How the checked dot moves; kept, the dots here always jump. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        indicatorSlideMode = mode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        dots.normalColor = normalColor;
        dots.checkedColor = checkedColor;
        dots.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        dots.normalRadius = normalRadius;
        dots.checkedRadius = checkedRadius;
        dots.requestLayout();
        return this;
    }

    /** How much of the neighbouring pages shows at each side. */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /** The gap between two pages. */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> removeDefaultPageTransformer() {
        defaultTransformer = null;
        applyTransformers();
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    private void applyTransformers() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (defaultTransformer != null) {
            transformer.addTransformer(defaultTransformer);
        }
        viewPager.setPageTransformer(transformer);
    }

    /** Shows the banner with the data its adapter has (none before refreshData). */
    public void create() {
        create(null);
    }

    /** Shows the banner with the given pages and starts the loop. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager: setAdapter must come before create");
        }
        View inner = viewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            int side = revealWidth + pageMargin;
            inner.setPadding(side, 0, side, 0);
            ((RecyclerView) inner).setClipToPadding(false);
        }
        applyTransformers();
        viewPager.setAdapter(adapter);
        if (data != null) {
            refreshData(data);
        }
        startLoop();
    }

    /** Replaces the pages and starts again at the first. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null) {
            return;
        }
        adapter.setBannerData(data);
        dots.setCount(adapter.getItemCount());
        viewPager.setCurrentItem(0, false);
        dots.setCurrent(0);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.bannerData;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void startLoop() {
        stopLoop();
        looping = true;
        postDelayed(turn, interval);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            removeCallbacks(turn);
            postDelayed(turn, interval);
        }
    }

    /** The row of dots, one for each page, the current one in the checked colour. */
    private static final class Dots extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int normalColor = 0x99FFFFFF;
        int checkedColor = Color.WHITE;
        int normalRadius;
        int checkedRadius;
        private int count;
        private int current;

        Dots(Context context) {
            super(context);
            normalRadius = dp(3);
            checkedRadius = dp(3);
        }

        int dp(float value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        private int radius() {
            return Math.max(normalRadius, checkedRadius);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int r = radius();
            int width = count <= 1 ? 0 : count * 2 * r + (count - 1) * 2 * normalRadius;
            setMeasuredDimension(width, count <= 1 ? 0 : 2 * r);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int r = radius();
            for (int i = 0; i < count; i++) {
                boolean checked = i == current;
                paint.setColor(checked ? checkedColor : normalColor);
                float cx = r + i * (2 * r + 2 * normalRadius);
                canvas.drawCircle(cx, r, checked ? checkedRadius : normalRadius, paint);
            }
        }
    }
}
