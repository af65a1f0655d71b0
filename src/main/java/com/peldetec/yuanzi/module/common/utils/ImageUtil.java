package com.peldetec.yuanzi.module.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps to files: getFile writes one as a PNG into the app's cache (for sharing), saveBmp2Gallery
 * puts one into the device's pictures.
 */
public class ImageUtil {

    /**
     * The bitmap as a PNG file in the app's cache folder; null when it cannot be written.
     */
    public static File getFile(Bitmap bitmap) {
        if (bitmap == null) return null;
        File file = new File(GlobalContextKt.globalContext().getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存图片到相册 as picName.jpg; returns the picture's uri, or null when it could not be saved.
     */
    public static Uri saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, picName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) return null;
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
