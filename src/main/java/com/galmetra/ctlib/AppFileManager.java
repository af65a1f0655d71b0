package com.galmetra.ctlib;

import com.galmetra.ctlib.common.BaseApp;

import java.io.File;

/**
 * The SDK's folders. downImage holds downloaded images (in the app's cache); it is null before the
 * SDK has a context.
 */
public class AppFileManager {
    public static final File downImage = folder("ct_down_image");

    private static File folder(String name) {
        if (BaseApp.mContext == null) return null;
        File base = BaseApp.mContext.getExternalCacheDir();
        if (base == null) base = BaseApp.mContext.getCacheDir();
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }
}
