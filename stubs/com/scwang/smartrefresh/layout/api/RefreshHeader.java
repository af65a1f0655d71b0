// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves at 1.x:
// a view shown above the content while it is pulled down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshState state);
}
