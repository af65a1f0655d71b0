// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: the loader. No real ad: a roll (pre-movie) load gives one empty roll.
package com.mcto.sspsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IQYNative {
    private final Context context;

    IQYNative(Context context) {
        this.context = context;
    }

    public interface RollAdListener {
        void onError(int errCode);

        void onRollAdLoad(IQyRoll roll);
    }

    public void loadRollAd(QyAdSlot slot, RollAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRollAdLoad(new IQyRoll(context, slot.adDuration)));
    }
}
