// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only): strings
// kept in the named SharedPreferences file.
package com.vondear.rxtool;

import android.content.Context;

public final class RxSPTool {

    private RxSPTool() {
    }

    public static void putContent(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
