package com.peldetec.yuanzi.module.common.net.config;

/**
 * Host returns the same full URL, with trailing slash, as the base URL.
 */
public class NearConfig implements INetConfig {
    @Override
    public String getBaseUrl() {
        return "https://service-three.example/";
    }

    @Override
    public String getHost() {
        return "https://service-three.example/";
    }
}
