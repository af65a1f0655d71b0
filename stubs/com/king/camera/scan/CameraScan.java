// Stands in for camera-scan's CameraScan (com.king.camera.scan; the served camera-scan needs CameraX,
// which is not served): the camera scanner a scan screen drives, and the result extra it hands back.
package com.king.camera.scan;

import androidx.annotation.NonNull;

public abstract class CameraScan<T> {

    /** The extra under which a scan screen returns the code's text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract CameraScan<T> setAnalyzeImage(boolean analyze);

    public abstract CameraScan<T> setPlayBeep(boolean playBeep);

    public abstract CameraScan<T> setVibrate(boolean vibrate);

    public abstract void enableTorch(boolean torch);

    public abstract boolean isTorchEnabled();

    public abstract boolean hasFlashUnit();

    public abstract CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback);

    public abstract void release();

    public interface OnScanResultCallback<T> {

        void onScanResultCallback(@NonNull AnalyzeResult<T> result);

        default void onScanResultFailure() {
        }
    }
}
