/*
 * Reserves a gap of dividerHeight pixels below each row of a RecyclerView except the row at the
 * adapter's last position, and fills that gap with a rectangle in the paint colour. getItemOffsets
 * makes the room and onDraw paints into it, and both use the same last-row test. If one of the two
 * tests changes without the other, a row gets an empty gap or a line drawn over the next row.
 */
package com.peldetec.yuanzi.module.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin light-grey line between the rows of a vertical list (none after the last row).
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;

    public VerticalDividerItemDecoration() {
        // Defaults to an opaque light grey and a height of one raw pixel, not dp.
        this(0xFFEEEEEE, 1);
    }

    public VerticalDividerItemDecoration(int color, int heightPx) {
        paint.setColor(color);
        dividerHeight = heightPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With a null adapter no row counts as last, so every row gets the gap; with 5 items,
        // position 4 gets a zero bottom offset.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter != null && position == adapter.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the current translation so the line stays under its row
            // while an item animation moves it.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
