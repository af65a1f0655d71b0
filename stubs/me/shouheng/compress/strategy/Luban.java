// Stands in for Compressor (me.shouheng.compress), which no registry serves (JitPack only): the
// Luban way: a picture no bigger than the ignore size is kept as it is (or copied), a bigger one
// is decoded at a power-of-two sample that brings its long side near 1280 px and saved as JPEG.
package me.shouheng.compress.strategy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban extends AbstractStrategy {

    private static final int TARGET_LONG_SIDE = 1280;

    private int ignoreSizeKb = 100;
    private boolean copyWhenIgnore = true;

    /** Pictures of at most this many KB are not compressed; copyWhenIgnore copies them instead. */
    public Luban setIgnoreSize(int sizeKb, boolean copyWhenIgnore) {
        ignoreSizeKb = sizeKb;
        this.copyWhenIgnore = copyWhenIgnore;
        return this;
    }

    @Override
    protected File compress() throws IOException {
        if (file.length() <= ignoreSizeKb * 1024L) {
            if (!copyWhenIgnore) {
                return file;
            }
            File out = outFile();
            try (InputStream in = new FileInputStream(file); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) {
            throw new IOException("not a picture: " + file);
        }
        int sample = 1;
        while (longSide / (sample * 2) >= TARGET_LONG_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        File out = outFile();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
