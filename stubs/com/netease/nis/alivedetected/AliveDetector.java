// Stand-in for the NetEase Yidun liveness SDK's detector (com.netease.nis.alivedetected.AliveDetector).
// The real one opens the front camera on the NISCameraPreview, asks for head actions and hands a
// token to check on the server. There is no camera here: startDetect reports, on the main thread,
// that the detector is not ready and then the camera error, so no face is ever passed.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AliveDetector {

    /** The SDK's error code for a camera that cannot be opened. */
    public static final int ERROR_CAMERA_OPEN = 1;

    private static final AliveDetector INSTANCE = new AliveDetector();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;
    private boolean running;

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NISCameraPreview preview) {
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void startDetect() {
        running = true;
        handler.post(() -> {
            if (!running || listener == null) {
                return;
            }
            listener.onReady(false);
            listener.onError(ERROR_CAMERA_OPEN, "相机打开失败", "");
            running = false;
        });
    }

    public void stopDetect() {
        running = false;
    }

    public void destroy() {
        running = false;
        listener = null;
    }
}
