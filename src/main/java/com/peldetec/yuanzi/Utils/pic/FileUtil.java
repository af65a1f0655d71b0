package com.peldetec.yuanzi.Utils.pic;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Files of the picture upload: the external storage root (ending in "/"), a file's name without its
 * folder and extension, and deleting one file.
 */
public class FileUtil {

    public static String getExternalSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * "/a/b/IMG_1.png" gives "IMG_1"; an empty path gives "".
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static boolean deleteSingleFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
