// Stands in for MLKit-Barcode's BarcodeCameraScanActivity (com.king.mlkit.vision.barcode; ML Kit and
// CameraX are not served): the camera scan screen for bar and QR codes, with its viewfinder. There is
// no camera here (see com.king.camera.scan.BaseCameraScan), so no code is found through the preview.
package com.king.mlkit.vision.barcode;

import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.List;

public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {

    protected ViewfinderView viewfinderView;

    @Override
    public void initUI() {
        int viewfinderViewId = getViewfinderViewId();
        if (viewfinderViewId != View.NO_ID && viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }
        super.initUI();
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("ml_barcode_camera_scan", "layout", getPackageName());
    }

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }
}
