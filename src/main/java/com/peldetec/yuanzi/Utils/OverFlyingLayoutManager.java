package com.peldetec.yuanzi.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 海报横向滑动的 LayoutManager: lays the items out in one horizontal row. The invite page keeps a
 * field of this type; its posters now run in a ViewPager.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    public OverFlyingLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
