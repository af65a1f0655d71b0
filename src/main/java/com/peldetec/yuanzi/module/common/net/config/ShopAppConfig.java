package com.peldetec.yuanzi.module.common.net.config;

/**
 * Base URL has no trailing slash, and the host is given without a scheme.
 */
public class ShopAppConfig implements INetConfig {
    @Override
    public String getBaseUrl() {
        return "https://service-four.example";
    }

    @Override
    public String getHost() {
        return "service-four.example";
    }
}
