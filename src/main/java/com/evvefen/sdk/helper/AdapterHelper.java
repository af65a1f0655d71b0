/*
 * Switches a list screen between its RecyclerView and an empty-state view, depending on whether
 * the given list has any items.
 */
package com.evvefen.sdk.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterHelper {

    public static void setEmptyLayout(RecyclerView recyclerView, View emptyView, List<?> list) {
        // A null list counts as empty, the same as a list of size 0. GONE is used rather than
        // INVISIBLE, so the hidden view takes no layout space.
        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

}
