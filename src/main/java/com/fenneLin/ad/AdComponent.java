package com.fenneLin.ad;

/**
 * A loaded ad as AdTracker and the proxy activity see it: its config, and the events its platform
 * reports while it is shown.
 */
public interface AdComponent {

    enum AdEvent {
        EVENT_SHOW(1),
        EVENT_CLICK(2),
        EVENT_CLOSE(3),
        EVENT_SKIP(4),
        EVENT_COMPLETE(5),
        EVENT_REWARD(6);

        private final int code;

        AdEvent(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    AdConfig getAdConfig();

    String getPlacementId();

    void trackStart();

    void onShow(boolean isVideo);

    void onClick(boolean isVideo);

    void onClose(boolean isUser);

    void onSkip(boolean isVideo, boolean isUser);

    void onComplete(boolean isVideo);

    void onReward(boolean isVideo);

    void onReady();
}
