// Stands in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple.swipebacklayout), which
// no registry serves (JCenter only): swipe right from the left edge to leave a page. The
// activity's window content is wrapped in a layout that follows the finger, with a shadow at its
// left; let go past the threshold and the delegate is told the swipe is done (the app then calls
// swipeBackward), otherwise it slides back and the delegate hears of the cancel.
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private SwipeLayout layout;
    private boolean enable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private float threshold = 0.3f;
    private int shadowResId;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = decor.getChildAt(0);
            layout = new SwipeLayout(activity);
            decor.removeView(content);
            layout.addView(content);
            decor.addView(layout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        onlyTrackingLeftEdge = onlyLeftEdge;
        return this;
    }

    /** The page below shows through as in WeChat; here the page slides over a plain shadow. */
    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean show) {
        needShowShadow = show;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean gradient) {
        shadowAlphaGradient = gradient;
        return this;
    }

    /** The part of the width past which a let-go swipe leaves the page. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        this.threshold = threshold;
        return this;
    }

    /** Whether the page reaches under the navigation bar; the window decides that here. */
    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        return this;
    }

    public boolean isSliding() {
        return layout != null && layout.dragging;
    }

    /** Leaves the page after a swipe: it is already out of sight, so no closing animation. */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** Leaves the page the way back does, sliding out to the right. */
    public void backward() {
        // Only sets the transition and leaves the activity open, unlike the library's backward,
        // which also finishes the activity.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private final class SwipeLayout extends FrameLayout {
        private final int touchSlop;
        private final int edge;
        private float downX;
        private float downY;
        boolean dragging;

        SwipeLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            edge = Math.round(24 * getResources().getDisplayMetrics().density);
            setWillNotDraw(false);
        }

        private View page() {
            return getChildCount() > 0 ? getChildAt(0) : null;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enable || page() == null) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    if ((!onlyTrackingLeftEdge || downX <= edge) && dx > touchSlop
                            && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            View page = page();
            if (!dragging || page == null) {
                return super.onTouchEvent(event);
            }
            float dx = Math.max(0, event.getX() - downX);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    page.setTranslationX(dx);
                    invalidate();
                    delegate.onSwipeBackLayoutSlide(dx / getWidth());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean leave = dx > getWidth() * threshold;
                    page.animate().translationX(leave ? getWidth() : 0).setDuration(200)
                            .setUpdateListener(a -> invalidate())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    page.animate().setListener(null).setUpdateListener(null);
                                    dragging = false;
                                    if (leave) {
                                        delegate.onSwipeBackLayoutExecuted();
                                    } else {
                                        delegate.onSwipeBackLayoutCancel();
                                    }
                                }
                            }).start();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View page = page();
            if (!needShowShadow || shadowResId == 0 || page == null || page.getTranslationX() <= 0) {
                return;
            }
            Drawable shadow = getContext().getDrawable(shadowResId);
            if (shadow == null) {
                return;
            }
            int left = Math.round(page.getTranslationX());
            int width = Math.round(16 * getResources().getDisplayMetrics().density);
            shadow.setBounds(left - width, 0, left, getHeight());
            if (shadowAlphaGradient) {
                shadow.setAlpha(Math.round(255 * (1 - page.getTranslationX() / getWidth())));
            }
            shadow.draw(canvas);
        }
    }
}
