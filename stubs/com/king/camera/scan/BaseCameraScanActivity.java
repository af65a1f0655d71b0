// Stands in for camera-scan's BaseCameraScanActivity (com.king.camera.scan; the served camera-scan
// needs CameraX, which is not served): a screen with a camera preview that asks for the camera
// permission, starts the scanner (BaseCameraScan: no camera here, so no frame comes) and releases it
// when it closes. Layout and view ids default to the library's names, looked up in the app's
// resources.
package com.king.camera.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Unlike the library's activity, there is no analyzer to create here: initCameraScan only
 * registers this screen as the result callback. Ids come from getIdentifier, which gives 0 for a
 * name the app lacks. A 0 flashlight id is skipped, but 0 layout and preview ids are passed on as
 * they are.
 */
public abstract class BaseCameraScanActivity<T> extends AppCompatActivity implements CameraScan.OnScanResultCallback<T> {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    protected PreviewView previewView;
    protected View ivFlashlight;
    private CameraScan<T> mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isContentView()) {
            setContentView(getLayoutId());
        }
        initUI();
    }

    public void initUI() {
        previewView = findViewById(getPreviewViewId());
        int ivFlashlightId = getFlashlightId();
        if (ivFlashlightId != View.NO_ID && ivFlashlightId != 0) {
            ivFlashlight = findViewById(ivFlashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(v -> onClickFlashlight());
            }
        }
        initCameraScan(createCameraScan(previewView));
        startCamera();
    }

    protected void onClickFlashlight() {
        toggleTorchState();
    }

    protected void toggleTorchState() {
        if (getCameraScan() != null) {
            boolean isTorch = getCameraScan().isTorchEnabled();
            getCameraScan().enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    public void initCameraScan(@NonNull CameraScan<T> cameraScan) {
        mCameraScan = cameraScan;
        cameraScan.setOnScanResultCallback(this);
    }

    @NonNull
    public CameraScan<T> createCameraScan(PreviewView previewView) {
        return new BaseCameraScan<>(this, previewView);
    }

    public void startCamera() {
        if (mCameraScan == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCameraScan.startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    public boolean isContentView() {
        return true;
    }

    public int getLayoutId() {
        return getResources().getIdentifier("camera_scan", "layout", getPackageName());
    }

    public int getPreviewViewId() {
        return getResources().getIdentifier("previewView", "id", getPackageName());
    }

    public int getFlashlightId() {
        return getResources().getIdentifier("ivFlashlight", "id", getPackageName());
    }

    public CameraScan<T> getCameraScan() {
        return mCameraScan;
    }
}
