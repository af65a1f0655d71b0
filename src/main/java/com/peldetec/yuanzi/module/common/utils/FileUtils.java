package com.peldetec.yuanzi.module.common.utils;

import android.content.Context;
import android.os.Environment;

import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

import java.io.File;

/**
 * The app's folders for downloaded files, all under its own external files folder (its internal
 * files folder when there is no external storage). Each folder is made when asked for.
 */
public class FileUtils {

    public static String getFilesPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getMusicPath() {
        return folder(Environment.DIRECTORY_MUSIC);
    }

    public static String getVideoPath() {
        return folder(Environment.DIRECTORY_MOVIES);
    }

    public static String getPicsPathOrigin() {
        return folder(Environment.DIRECTORY_PICTURES);
    }

    private static String folder(String name) {
        File dir = new File(getFilesPath(GlobalContextKt.globalContext()), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
