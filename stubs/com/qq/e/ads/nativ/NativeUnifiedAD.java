// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: the self-rendered ad loader. No real ad: a load gives the asked number of plain ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.Main;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadData(int count) {
        Main.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData("Ad " + posId + "-" + i));
            listener.onADLoaded(ads);
        });
    }
}
