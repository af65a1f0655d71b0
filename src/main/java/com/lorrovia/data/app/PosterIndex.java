/*
 * Pairs a layout id with an index. The constructor takes layoutId first and realIndex second, and
 * since both are ints, swapped arguments compile without error.
 */
package com.lorrovia.data.app;

public class PosterIndex {

    private int realIndex;
    private int layoutId;

    public PosterIndex(int layoutId, int realIndex) {
        this.layoutId = layoutId;
        this.realIndex = realIndex;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getRealIndex() {
        return realIndex;
    }

    public void setRealIndex(int realIndex) {
        this.realIndex = realIndex;
    }
}
