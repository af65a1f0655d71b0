// Stands in for camera-scan's BaseCameraScan (com.king.camera.scan), which binds a CameraX camera
// to the preview and analyses its frames. CameraX is not served and there is no camera here: the
// camera never opens, so no frame is analysed and no result comes; there is no torch either. The
// settings the screen makes (analysing, beep, vibration) are kept as set.
package com.king.camera.scan;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import androidx.camera.view.PreviewView;

public class BaseCameraScan<T> extends CameraScan<T> {

    private static final String TAG = "CameraScan";

    private final ComponentActivity activity;
    private final PreviewView previewView;
    private boolean analyzeImage = true;
    private boolean playBeep;
    private boolean vibrate;
    private OnScanResultCallback<T> callback;

    public BaseCameraScan(@NonNull ComponentActivity activity, @NonNull PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public void startCamera() {
        Log.w(TAG, "No camera on this device: " + activity.getClass().getSimpleName() + " shows no preview");
    }

    @Override
    public void stopCamera() {
    }

    @Override
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }

    @Override
    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public void enableTorch(boolean torch) {
        // No camera, no torch: it stays off.
    }

    @Override
    public boolean isTorchEnabled() {
        return false;
    }

    @Override
    public boolean hasFlashUnit() {
        return false;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void release() {
        analyzeImage = false;
        callback = null;
    }
}
