package com.peldetec.yuanzi.Utils;

/**
 * Helpers for screens whose title bar fades in as the page scrolls.
 */
public class ScrollUtils {

    /**
     * The base colour with the given opacity (0 clear .. 1 opaque; values outside are clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
