package com.peldetec.yuanzi.module.common.net.config;

/**
 * Host returns the same full URL, with trailing slash, as the base URL.
 */
public class NearConfig implements INetConfig {

    /** Set, not final: a start under a host points the client at its server (see the README). */
    public static String BASE_URL = "https://service-three.example/";
    public static String HOST = "https://service-three.example/";
    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getHost() {
        return HOST;
    }
}
