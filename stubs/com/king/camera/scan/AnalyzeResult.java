// Stands in for camera-scan's AnalyzeResult (com.king.camera.scan; the served camera-scan needs
// CameraX, which is not served): what an analyzer found in one camera frame, with the frame's size.
package com.king.camera.scan;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnalyzeResult<T> {

    private final Bitmap bitmap;
    private final int imageWidth;
    private final int imageHeight;
    private final T result;

    public AnalyzeResult(@Nullable Bitmap bitmap, int imageWidth, int imageHeight, @NonNull T result) {
        this.bitmap = bitmap;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.result = result;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    @NonNull
    public T getResult() {
        return result;
    }
}
