/*
 * Horizontal swipe-to-reveal container. It shifts its last child by translationX to uncover the
 * child beneath it, and that child's width sets how far the row opens. onInterceptTouchEvent takes
 * over a gesture once it is mainly horizontal and past the touch slop. onTouchEvent then follows
 * the finger within −revealWidth to 0, and on release snaps the row open or closed. setOpened
 * records the state, animated or not, and notifies the SwipeListener only on a real change;
 * onLayout re-applies the stored mOpened.
 */
package com.peldetec.yuanzi.view.swipeRevealView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row that slides open sideways: its last child is the main (front) view, the child before it
 * the secondary view lying under it at the right edge (a delete button). Dragging the main view
 * left past half of the secondary view's width opens the row, anything less closes it again.
 * A locked row does not move. The ViewBinderHelper keeps each row's state by its item's id.
 */
public class SwipeRevealLayout extends FrameLayout {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 2;

    interface SwipeListener {
        void onOpened(SwipeRevealLayout view);

        void onClosed(SwipeRevealLayout view);
    }

    private boolean mLockDrag = false;
    private boolean mOpened = false;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging = false;
    private final int mTouchSlop;
    private SwipeListener mSwipeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        // Zero with fewer than two children, so opening then leaves the main view where it is.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2).getWidth() : 0;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private void setOpened(boolean opened, boolean animation) {
        // Computed before mOpened changes, so listeners fire once per real transition and not on
        // repeated opens or closes.
        boolean changed = mOpened != opened;
        mOpened = opened;
        View main = mainView();
        if (main != null) {
            float target = opened ? -revealWidth() : 0f;
            if (animation) {
                main.animate().translationX(target).setDuration(200).start();
            } else {
                // A running animation is cancelled first; otherwise it would keep moving the view
                // after the jump.
                main.animate().cancel();
                main.setTranslationX(target);
            }
        }
        if (changed && mSwipeListener != null) {
            if (opened) {
                mSwipeListener.onOpened(this);
            } else {
                mSwipeListener.onClosed(this);
            }
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isDragLocked() {
        return mLockDrag;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View main = mainView();
        // Re-applies the stored state after every layout, e.g. when the secondary view's width
        // becomes known or changes. It is skipped mid-drag so a relayout cannot snap the view away
        // from the finger.
        if (main != null && !mDragging) {
            main.setTranslationX(mOpened ? -revealWidth() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked or without a secondary view, the row behaves as a plain FrameLayout.
        if (mLockDrag || getChildCount() < 2) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                View main = mainView();
                mStartTranslation = main != null ? main.getTranslationX() : 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Takes the gesture only when horizontal movement beats both the slop and the
                // vertical movement, so vertical scrolling still reaches the parent.
                // requestDisallowInterceptTouchEvent then stops the parent from taking the gesture
                // back.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLockDrag || getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        View main = mainView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = main.getTranslationX();
                // A down reaching here means no child consumed it. Returning true keeps the rest
                // of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                float t = mStartTranslation + ev.getX() - mDownX;
                // E.g. with revealWidth 200, a start of -200 and the finger moved +50, translation
                // becomes -150. Moving past 0 or past -200 stops at that bound.
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0f, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Opens when more than half of the secondary view is uncovered. With a width of
                // 200, a translation of -120 opens the row and -80 closes it; either way setOpened
                // animates to the end position.
                setOpened(-main.getTranslationX() > revealWidth() / 2f, true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
