package com.peldetec.yuanzi.module.common.net.config;

/**
 * Both values include the scheme and have no trailing slash.
 */
public class IMAppConfig implements INetConfig {
    @Override
    public String getBaseUrl() {
        return "https://service-two.example";
    }

    @Override
    public String getHost() {
        return "https://service-two.example";
    }

}
