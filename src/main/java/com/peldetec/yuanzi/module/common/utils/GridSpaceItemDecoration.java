/*
 * Adds offsets to each cell of a grid, or of a one-column list when the layout manager is not a
 * GridLayoutManager, so gaps between cells are equal and every column keeps the same width.
 * Positions in the range set by setNoShowSpace get no offset.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing px between the cells of a grid; with includeEdge the outer edges get the
 * same gap.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = "GridSpaceItemDecoration";
    private final int spacing;
    private final boolean includeEdge;
    /**
     * The default range of -1 to -1 excludes nothing, because negative positions return before the
     * range check.
     */
    private int noShowSpaceStart = -1;
    private int noShowSpaceEnd = -1;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * The items from position start to end (both included) get no gap.
     */
    public void setNoShowSpace(int start, int end) {
        noShowSpaceStart = start;
        noShowSpaceEnd = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        if (position >= noShowSpaceStart && position <= noShowSpaceEnd) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Left and right add up to spacing + spacing/spanCount in every column, so cells stay
            // equal: spacing 30 with 3 spans gives left/right 30/10, 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Here they add up to spacing − spacing/spanCount with no outer edge: 0/20, 10/10 and
            // 20/0 for the same numbers. Only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
