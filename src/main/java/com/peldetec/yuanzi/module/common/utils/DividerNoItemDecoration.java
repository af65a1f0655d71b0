package com.peldetec.yuanzi.module.common.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Separates the rows of a vertical list, with no divider after the last row: either the given
 * drawable (its intrinsic height) or an empty gap of offset px. Rows named by setNoDividerIndex
 * get no divider either.
 */
public class DividerNoItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int offset;
    private final Set<Integer> noDividerIndexes = new HashSet<>();

    public DividerNoItemDecoration(Drawable divider) {
        this.divider = divider;
        this.offset = divider == null ? 0 : divider.getIntrinsicHeight();
    }

    public DividerNoItemDecoration(int offset) {
        this.divider = null;
        this.offset = offset;
    }

    /** The last row has no divider below it (as by default). */
    public void setNoDividerLastItem() {
    }

    /** The rows at these adapter positions (a header, say) get no divider below them. */
    public void setNoDividerIndex(int... indexes) {
        for (int index : indexes) {
            noDividerIndexes.add(index);
        }
    }

    private boolean hasDivider(int position, int count) {
        return position >= 0 && position < count - 1 && !noDividerIndexes.contains(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (hasDivider(position, count)) {
            outRect.set(0, 0, 0, offset);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, count)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + offset);
            divider.draw(c);
        }
    }
}
