// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api: how a video ad plays.
package com.kwad.sdk.api;

/**
 * Its settings affect no playback here, unlike in the real SDK.
 */
public class KsVideoPlayConfig {
    boolean videoSoundEnable = true;
    boolean showLandscape;

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            config.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
