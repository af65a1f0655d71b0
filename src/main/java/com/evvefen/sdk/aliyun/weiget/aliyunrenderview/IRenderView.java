/*
 * Contract for a view that renders to a Surface and notifies callbacks when its surface is
 * created, resized or destroyed.
 */
package com.evvefen.sdk.aliyun.weiget.aliyunrenderview;

import android.view.Surface;
import android.view.View;

public interface IRenderView {
    View getView();
    void addRenderCallback(IRenderCallback callback);
    interface IRenderCallback {
        void onSurfaceCreate(Surface surface);
        void onSurfaceChanged(int w, int h);
        void onSurfaceDestroyed();
    }
}
