// Stand-in for the Tianmu ad SDK, com.tianmu: the size asked for an express ad (0 height: as high as it needs).
package com.tianmu.ad.entity;

public class TianmuAdSize {
    private final int width;
    private final int height;

    public TianmuAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
