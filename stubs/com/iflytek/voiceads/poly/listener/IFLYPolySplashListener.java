// Stand-in for the iFlytek ad SDK, com.iflytek.voiceads: splash callbacks.
package com.iflytek.voiceads.poly.listener;

public interface IFLYPolySplashListener {
    void onAdLoaded();

    void exposure();

    void clicked(boolean isFillBid);

    void skip();

    void timeOver();

    void adDismiss();

    void failed(int code, String message);
}
