// Stand-in for the BeiZi ad SDK, com.beizi.fusion: a native (template) ad. No real ad: a load gives an empty view, which reports being
// shown once attached.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAd {
    private final Context context;
    private NativeAdListener listener;

    /**
     * The BeiZi SDK requests its ad by posId within timeoutMillis; this stub ignores both and
     * modelType, and never calls onAdFailed or either onAdClosed.
     */
    public NativeAd(Context context, String posId, NativeAdListener listener, long timeoutMillis, int modelType) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener l = listener;
            if (l == null) return;
            View view = new FrameLayout(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) listener.onAdShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            l.onAdLoaded(view);
        });
    }

    public void destroy() {
        listener = null;
    }
}
