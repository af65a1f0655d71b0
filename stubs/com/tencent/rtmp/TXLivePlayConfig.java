/* Stand-in for the Tencent live SDK (com.tencent.rtmp, not served): the player's cache settings. */
package com.tencent.rtmp;

public class TXLivePlayConfig {
    float minAutoAdjustCacheTime = 1f;
    float maxAutoAdjustCacheTime = 5f;
    boolean autoAdjustCacheTime = true;
    boolean enableMessage;

    public void setAutoAdjustCacheTime(boolean bAuto) {
        autoAdjustCacheTime = bAuto;
    }

    public void setMinAutoAdjustCacheTime(float time) {
        minAutoAdjustCacheTime = time;
    }

    public void setMaxAutoAdjustCacheTime(float time) {
        maxAutoAdjustCacheTime = time;
    }

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }
}
