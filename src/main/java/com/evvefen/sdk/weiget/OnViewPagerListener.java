package com.evvefen.sdk.weiget;

import android.view.View;

/**
 * Page events of PagerLayoutManager: the first page laid out, a page leaving, a page settled.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position, View view);

    void onPageSelected(int position, boolean isBottom, View view);
}
