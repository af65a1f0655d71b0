// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: the small "splash eye" view left after a splash.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
    void destroy();
}
