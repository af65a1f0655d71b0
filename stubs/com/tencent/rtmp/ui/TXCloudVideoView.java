/* Stand-in for the Tencent live SDK (com.tencent.rtmp, not served): the view a player renders
 * into. No stream is decoded here, so it stays an empty frame. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees the render surface; with no stream decoded there is nothing held but the children. */
    public void onDestroy() {
        removeAllViews();
    }
}
