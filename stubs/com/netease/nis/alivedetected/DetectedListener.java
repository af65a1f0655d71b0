// Stand-in for the NetEase Yidun liveness SDK's listener (com.netease.nis.alivedetected.DetectedListener):
// the calls the app's liveness screen takes from AliveDetector.
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean isInitSuccess);

    void onPassed(boolean isPassed, String token);

    void onError(int code, String msg, String token);

    void onOverTime();
}
