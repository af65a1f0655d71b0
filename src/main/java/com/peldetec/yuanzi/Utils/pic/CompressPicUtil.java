package com.peldetec.yuanzi.Utils.pic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compression of the pictures a user picks before upload. The compressed copies go, as
 * NAME.jpg, into the folder Atoshi + dir on external storage (dir "/compressImage" gives
 * .../Atoshi/compressImage/).
 */
public class CompressPicUtil {

    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    /** Largest size of a compressed picture. */
    private static final int MAX_BYTES = 300 * 1024;

    public static String getCompressPath(String dir) {
        return FileUtil.getExternalSdCardPath() + "Atoshi" + dir;
    }

    /**
     * The picture at filePath, decoded at a scale that brings its longest side to MAX_SIDE at most.
     */
    public static Bitmap getImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Writes the bitmap as a JPEG of at most MAX_BYTES (lowering the quality step by step) to
     * getCompressPath(dir)/fileName.jpg.
     */
    public static void saveBitmapToFile(String dir, String fileName, Bitmap bitmap) {
        if (bitmap == null) return;
        File folder = new File(getCompressPath(dir));
        if (!folder.exists()) folder.mkdirs();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName + ".jpg"))) {
            bytes.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The paths of the compressed pictures in getCompressPath(dir).
     */
    public static List<String> getCompressedPic(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(getCompressPath(dir)).listFiles();
        if (files == null) return paths;
        for (File file : files) {
            if (file.isFile()) paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /**
     * Deletes the file at path, or, for a folder, the files in it.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) return;
            for (File child : files) {
                if (child.isFile()) child.delete();
            }
        } else if (file.isFile()) {
            file.delete();
        }
    }
}
