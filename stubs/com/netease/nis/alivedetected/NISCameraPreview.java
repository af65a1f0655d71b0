// Stand-in for the NetEase Yidun liveness SDK's camera preview (com.netease.nis.alivedetected.NISCameraPreview),
// the surface the SDK draws the front camera on. With no camera here it is a plain SurfaceView
// that shows nothing.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {

    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NISCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
