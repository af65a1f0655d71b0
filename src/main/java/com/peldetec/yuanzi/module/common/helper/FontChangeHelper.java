package com.peldetec.yuanzi.module.common.helper;

import android.graphics.Typeface;

/**
 * The display typefaces the app sets on prices and lucky numbers. Heijianti (a heavy black
 * face) is the platform's sans-serif-black, built once.
 */
public class FontChangeHelper {

    private static volatile FontChangeHelper instance;

    private Typeface heijianti;

    private FontChangeHelper() {
    }

    public static FontChangeHelper instance() {
        if (instance == null) {
            synchronized (FontChangeHelper.class) {
                if (instance == null) {
                    instance = new FontChangeHelper();
                }
            }
        }
        return instance;
    }

    public Typeface getHeijianti() {
        if (heijianti == null) {
            heijianti = Typeface.create("sans-serif-black", Typeface.NORMAL);
        }
        return heijianti;
    }
}
