// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves at 1.x:
// a view shown below the content while it is pulled up to load more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshState state);

    void setNoMoreData(boolean noMoreData);
}
