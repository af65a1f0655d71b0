// Stands in for ImagePicker's PBitmapUtils (com.ypx.imagepicker), which no registry serves.
package com.ypx.imagepicker.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class PBitmapUtils {

    private PBitmapUtils() {
    }

    /** What the view shows, drawn into a bitmap of its size. */
    public static Bitmap getViewBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
