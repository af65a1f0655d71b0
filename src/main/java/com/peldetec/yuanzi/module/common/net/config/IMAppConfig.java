package com.peldetec.yuanzi.module.common.net.config;

/**
 * Both values include the scheme and have no trailing slash.
 */
public class IMAppConfig implements INetConfig {

    /** Set, not final: a start under a host points the client at its server (see the README). */
    public static String BASE_URL = "https://service-two.example";
    public static String HOST = "https://service-two.example";
    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getHost() {
        return HOST;
    }

}
