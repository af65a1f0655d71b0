// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: the look of a hybrid (web) ad page.
package com.qq.e.ads.hybrid;

public class HybridADSetting {
    String title;
    int titleBarHeight = -1;
    int titleBarColor;
    int titleColor;

    public HybridADSetting title(String title) {
        this.title = title;
        return this;
    }

    public HybridADSetting titleBarHeight(int height) {
        titleBarHeight = height;
        return this;
    }

    public HybridADSetting titleBarColor(int color) {
        titleBarColor = color;
        return this;
    }

    public HybridADSetting titleColor(int color) {
        titleColor = color;
        return this;
    }
}
