// Stand-in for the Umeng union ad SDK (com.umeng.union.api.UMUnionApi): no real ad; a floating
// banner loads at once and, when shown, reports exposure and then closing, as a real one does.
package com.umeng.union.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class UMUnionApi {
    public enum AdType { SPLASH, INTERSTITIAL, FEED, FLOATING_BANNER, NOTIFICATION }

    public interface AdLoadListener<T> {
        void onSuccess(AdType adType, T display);

        void onFailure(AdType adType, String msg);
    }

    public interface AdCloseListener {
        void onClosed(AdType adType);
    }

    public interface AdEventListener {
        void onExposed();

        void onClicked(View view);

        void onError(int code, String msg);
    }

    public static class AdDisplay {
        private final AdType type;
        private AdCloseListener closeListener;
        private AdEventListener eventListener;

        AdDisplay(AdType type) {
            this.type = type;
        }

        public void setAdCloseListener(AdCloseListener listener) {
            closeListener = listener;
        }

        public void setAdEventListener(AdEventListener listener) {
            eventListener = listener;
        }

        /**
         * No ad is put on screen in this stub: show only calls the event listener's onExposed and
         * then the close listener's onClosed, one straight after the other. The real floating
         * banner shows an ad view in the activity.
         */
        public void show() {
            if (eventListener != null) eventListener.onExposed();
            if (closeListener != null) closeListener.onClosed(type);
        }
    }

    public void loadFloatingBannerAd(Activity activity, UMAdConfig config, AdLoadListener<AdDisplay> listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onSuccess(AdType.FLOATING_BANNER, new AdDisplay(AdType.FLOATING_BANNER)));
    }
}
