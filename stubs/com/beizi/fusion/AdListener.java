// Stand-in for the BeiZi ad SDK, com.beizi.fusion: splash callbacks.
package com.beizi.fusion;

public abstract class AdListener {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void onAdShown();

    public abstract void onAdClicked();

    public abstract void onAdTick(long millisUntilFinished);

    public abstract void onAdClosed();
}
