/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper so scrolling settles on one child at a time,
 * and turns layout events into page events. Each scroll step stores its delta in mDrift. A child
 * leaving the window reports onPageRelease, with the direction taken from that delta. When
 * scrolling goes idle, the snapped child is reported through onPageSelected. The snap helper and
 * child listener are wired in onAttachedToWindow, and the listener is removed on detach. With no
 * OnViewPagerListener set, every event is dropped.
 */
package com.evvefen.sdk.weiget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that moves one full-screen page at a time and tells its OnViewPagerListener
 * which page settled and which one left.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    public OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /** Scroll direction of the last drag: positive is towards the next page. */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // This fires whenever a child attaches while it is the only laid-out child,
                    // which is the case for the first page on the first layout.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener == null) {
                        return;
                    }
                    // isNext is true when the last scroll delta was zero or positive, that is, the
                    // list was moving towards later items when this view left.
                    mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view), view);
                }
            };

    public PagerLayoutManager(Context context) {
        // Defaults to a vertical layout that is not reversed.
        super(context, RecyclerView.VERTICAL, false);
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing before adding keeps the listener registered once if the manager is attached
        // again without a detach in between.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        mRecyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Takes the child nearest the snap position. With 5 items and a settle on position 4,
            // isBottom is true.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView == null || mOnViewPagerListener == null) {
                return;
            }
            int position = getPosition(snapView);
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, snapView);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This is stored before calling super, because children scrolled off are detached inside
        // that call and the detach callback reads this step's direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    public boolean viewPagerListenerIsNull() {
        return mOnViewPagerListener == null;
    }
}
