package com.peldetec.yuanzi.module.common.helper;

import android.view.View;

/**
 * The item click callback of the list adapters: the tapped row's view and its position.
 */
public class ItemClickHelper {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
