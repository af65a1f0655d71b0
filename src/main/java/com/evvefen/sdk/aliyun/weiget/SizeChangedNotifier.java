/*
 * Contract for views that report size changes to one listener, receiving the view with new and old
 * width and height.
 */
package com.evvefen.sdk.aliyun.weiget;

import android.view.View;

public interface SizeChangedNotifier {
    void setOnSizeChangedListener(Listener listener);
    interface Listener {
        void onSizeChanged(View view, int w, int h, int oldw, int oldh);
    }
}
