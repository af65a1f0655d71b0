// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: the SDK settings.
package com.mcto.sspsdk;

public class QySdkConfig {
    String appId;
    QyCustomMade customMade;

    public static Builder newAdConfig() {
        return new Builder();
    }

    public static class Builder {
        private final QySdkConfig config = new QySdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder qyCustomMade(QyCustomMade made) {
            config.customMade = made;
            return this;
        }

        public QySdkConfig build() {
            return config;
        }
    }
}
