// Stand-in for the Umeng union ad SDK (com.umeng.union.api.UMAdConfig): the ad request settings.
package com.umeng.union.api;

public class UMAdConfig {
    private UMAdConfig() {
    }

    public static class Builder {
        public UMAdConfig build() {
            return new UMAdConfig();
        }
    }
}
