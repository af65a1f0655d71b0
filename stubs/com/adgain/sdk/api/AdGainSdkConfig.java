// Stand-in for the AdGain SDK, com.adgain.sdk: the SDK settings.
package com.adgain.sdk.api;

public class AdGainSdkConfig {
    String appId;
    String userId;
    boolean showLog;
    InitCallback initCallback;

    public InitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private final AdGainSdkConfig config = new AdGainSdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder showLog(boolean show) {
            config.showLog = show;
            return this;
        }

        public Builder setInitCallback(InitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public AdGainSdkConfig build() {
            return config;
        }
    }
}
