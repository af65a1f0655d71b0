// Stand-in for the iFlytek ad SDK, com.iflytek.voiceads: a native ad loader (the app keeps one only as a field).
package com.iflytek.voiceads;

public class IFLYNativeAd {
    public void destroy() {
    }
}
