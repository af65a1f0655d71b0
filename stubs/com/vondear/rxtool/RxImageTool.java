// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only): loading a
// bitmap from a URL or a file, and drawing a text watermark on a copy of a bitmap.
package com.vondear.rxtool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class RxImageTool {

    private RxImageTool() {
    }

    /** The bitmap at an http(s) URL or a local path; null when it cannot be read. Blocks. */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null) {
            return null;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring(7) : url);
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** A copy of src with content written at (x, y) (baseline) in the given size, colour and alpha. */
    public static Bitmap addTextWatermark(Bitmap src, String content, int textSize, int color, int alpha, float x, float y) {
        if (src == null || content == null) {
            return null;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTextSize(textSize);
        new Canvas(result).drawText(content, x, y + textSize, paint);
        return result;
    }
}
