package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lorrovia.data.app.GeneratePicInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 生成长图: draws the picture of a GeneratePicInfo with its text under it into one long picture,
 * saves it as a JPEG file and hands its path to the listener. The drawing runs on a worker thread,
 * so the listener is called there.
 */
public class DrawLongPictureUtil {

    private static final int WIDTH = 1080;
    private static final int PADDING = 48;
    private static final float TEXT_SIZE = 42f;

    private final Context context;
    private Listener listener;
    private GeneratePicInfo info;

    public interface Listener {
        void onSuccess(String path);

        void onFail();
    }

    public DrawLongPictureUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(GeneratePicInfo info) {
        this.info = info;
    }

    public void startDraw() {
        new Thread(() -> {
            String path = null;
            try {
                path = draw();
            } catch (Exception e) {
                path = null;
            }
            if (listener != null) {
                if (path != null) {
                    listener.onSuccess(path);
                } else {
                    listener.onFail();
                }
            }
        }, "DrawLongPicture").start();
    }

    private String draw() throws Exception {
        if (info == null) {
            return null;
        }
        Bitmap image = null;
        if (!TextUtils.isEmpty(info.getImageUrl())) {
            image = Glide.with(context).asBitmap().load(info.getImageUrl()).submit().get();
        }
        int contentWidth = WIDTH - PADDING * 2;
        int imageHeight = 0;
        if (image != null && image.getWidth() > 0) {
            imageHeight = Math.round(image.getHeight() * (contentWidth / (float) image.getWidth()));
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TEXT_SIZE);
        String content = info.getContent() == null ? "" : info.getContent();
        StaticLayout textLayout = new StaticLayout(content, textPaint, contentWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.3f, 0f, false);
        int height = PADDING + imageHeight + (imageHeight > 0 ? PADDING : 0) + textLayout.getHeight() + PADDING;

        Bitmap result = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = PADDING;
        if (imageHeight > 0) {
            canvas.drawBitmap(image, null, new Rect(PADDING, top, PADDING + contentWidth, top + imageHeight), null);
            top += imageHeight + PADDING;
        }
        canvas.save();
        canvas.translate(PADDING, top);
        textLayout.draw(canvas);
        canvas.restore();

        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "long_picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Could not write " + file);
            }
        } finally {
            result.recycle();
        }
        return file.getAbsolutePath();
    }
}
