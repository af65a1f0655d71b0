// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: a banner view. It is empty; a load reports received, then exposure.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.Main;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    public void loadAD() {
        Main.post(() -> {
            UnifiedBannerADListener l = listener;
            if (l == null) return;
            l.onADReceive();
            l.onADExposure();
        });
    }

    public void destroy() {
        listener = null;
    }
}
