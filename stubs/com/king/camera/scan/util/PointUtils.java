// Stands in for camera-scan's PointUtils (com.king.camera.scan.util; the served camera-scan needs
// CameraX, which is not served): maps a point of the analysed image onto the view that shows it,
// scaled as the preview shows it (centre crop by default, or fit centre).
package com.king.camera.scan.util;

import android.graphics.Point;

public final class PointUtils {

    private PointUtils() {
    }

    public static Point transform(Point point, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        return transform(point.x, point.y, srcWidth, srcHeight, destWidth, destHeight, false);
    }

    public static Point transform(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        return transform(x, y, srcWidth, srcHeight, destWidth, destHeight, false);
    }

    public static Point transform(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight, boolean isFit) {
        float widthRatio = destWidth * 1.0f / srcWidth;
        float heightRatio = destHeight * 1.0f / srcHeight;
        Point point = new Point();
        if (isFit) {
            float ratio = Math.min(widthRatio, heightRatio);
            int left = (int) ((destWidth - srcWidth * ratio) / 2);
            int top = (int) ((destHeight - srcHeight * ratio) / 2);
            point.x = (int) (x * ratio + left);
            point.y = (int) (y * ratio + top);
        } else {
            float ratio = Math.max(widthRatio, heightRatio);
            int left = (int) ((srcWidth * ratio - destWidth) / 2);
            int top = (int) ((srcHeight * ratio - destHeight) / 2);
            point.x = (int) (x * ratio - left);
            point.y = (int) (y * ratio - top);
        }
        return point;
    }
}
