/*
 * Supplies a fixed base URL and matching host with no fallback, unlike the domain selection in
 * OnlineConfig.
 */
package com.peldetec.yuanzi.module.common.net.config;

import com.peldetec.yuanzi.module.common.base.BaseApplication;

public class TestConfig implements INetConfig {

    @Override
    public String getBaseUrl() {
        boolean isUseUrl = BaseApplication.isUseUrl;
        return "https://service-five.example/";
    }

    @Override
    public String getHost() {
        return "service-five.example";
    }
}
