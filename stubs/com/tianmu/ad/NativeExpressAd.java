// Stand-in for the Tianmu ad SDK, com.tianmu: the express ad loader. No real ad: a load gives one empty ad.
package com.tianmu.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tianmu.ad.bean.NativeExpressAdInfo;
import com.tianmu.ad.entity.TianmuAdSize;
import com.tianmu.ad.listener.NativeExpressAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAd {
    private final Context context;
    private NativeExpressAdListener listener;

    public NativeExpressAd(Context context, TianmuAdSize size) {
        this.context = context;
    }

    public void setListener(NativeExpressAdListener listener) {
        this.listener = listener;
    }

    /**
     * The posId is not used and no request is made: every call posts one new, empty ad to the
     * listener on the main thread. The real SDK loads ads for that placement and can report
     * onAdFailed, which this stub never calls.
     */
    public void loadAd(String posId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeExpressAdListener l = listener;
            if (l == null) return;
            List<NativeExpressAdInfo> ads = new ArrayList<>();
            ads.add(new NativeExpressAdInfo(context, l));
            l.onAdReceive(ads);
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
