/*
 * Adds spacing around each grid item, taking its column as the adapter position modulo spanCount.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = "GridSpaceItemDecoration";

    //item的间距
    private int spacing;
    //列数
    private int spanCount;
    private boolean includeEdge;//是否包含边沿间距

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 按列把间距分配到每个item的左右两侧，使各列item宽度一致
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取View 在整个RecyclerView中位置，例如第0个，第一个
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With edges included, spacing is split across each item's left and right so every
            // column totals spacing plus spacing/spanCount. For spanCount 3 and spacing 30, the
            // left/right pairs are 30/10, 20/20 and 10/30. The first row also gets top spacing,
            // and every row gets bottom spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                //如果是第一排，则设置头部间距
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the outer sides get 0 and each column totals spacing minus
            // spacing/spanCount: for 3 and 30 the pairs are 0/20, 10/10 and 20/0. Only rows after
            // the first get top spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }

    }
}
