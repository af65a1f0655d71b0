/*
 * Adds spacing for RecyclerView items laid out as pairs. Even adapter positions get a smaller left
 * and larger right inset, odd positions the mirror of that, and every item gets half of space
 * above and below.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private int left_right_space;

    public SpaceItemDecoration (int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, int left_right_space) {
        this.space = space;
        this.left_right_space = left_right_space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if ((parent.getChildAdapterPosition(view)) % 2 == 0) {
            // A zero side spacing is replaced by space and stored, so later calls reuse it; e.g.
            // space 20 gives even items 5 left and 10 right.
            if(left_right_space == 0){
                left_right_space = space;
            }

            outRect.left = left_right_space / 4;
            outRect.right = left_right_space / 2;

        } else if ((parent.getChildAdapterPosition(view)) % 2 == 1) {
            outRect.left = space / 2;
            outRect.right = space / 4;

        }
        outRect.top = space / 2;
        outRect.bottom = space / 2;
    }
}
