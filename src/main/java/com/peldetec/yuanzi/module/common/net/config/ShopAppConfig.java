package com.peldetec.yuanzi.module.common.net.config;

/**
 * Base URL has no trailing slash, and the host is given without a scheme.
 */
public class ShopAppConfig implements INetConfig {

    /** Set, not final: a start under a host points the client at its server (see the README). */
    public static String BASE_URL = "https://service-four.example";
    public static String HOST = "service-four.example";
    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getHost() {
        return HOST;
    }
}
