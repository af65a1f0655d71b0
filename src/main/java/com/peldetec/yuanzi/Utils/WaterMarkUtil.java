package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Puts the real-name watermark on a photo of an ID card or passport before it is uploaded: the
 * picture at the given Uri is read, marked across its middle, written as a JPEG to the app's cache
 * and shown in the ImageView. The callback gets the file's path (or the failure's message) on the
 * main thread.
 */
public class WaterMarkUtil {

    private static final String MARK = "仅限实名认证使用";

    public interface Callback {
        void success(String path);

        void failed(String msg);
    }

    public static void mark(Uri uri, ImageView imageView, Callback callback) {
        Context context = imageView.getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (uri == null) {
                    throw new IllegalArgumentException("图片不存在");
                }
                Bitmap source;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    source = BitmapFactory.decodeStream(in);
                }
                if (source == null) {
                    throw new IllegalArgumentException("图片读取失败");
                }
                Bitmap marked = source.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(marked);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.argb(128, 255, 255, 255));
                paint.setTextSize(marked.getWidth() / 12f);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(MARK, marked.getWidth() / 2f, marked.getHeight() / 2f, paint);
                File file = new File(context.getCacheDir(), "mark_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    marked.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                main.post(() -> {
                    imageView.setImageBitmap(marked);
                    callback.success(file.getAbsolutePath());
                });
            } catch (Exception e) {
                String msg = e.getMessage() == null ? "图片处理失败" : e.getMessage();
                main.post(() -> callback.failed(msg));
            }
        }).start();
    }
}
