// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: a rewarded video. No real ad: a load reports loaded and cached; showing reports shown,
// exposed, rewarded, completed and closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.Main;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Main.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!loaded) return;
        loaded = false;
        Main.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            Map<String, Object> map = new HashMap<>();
            map.put("transId", posId + "-" + System.currentTimeMillis());
            listener.onReward(map);
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
