package com.peldetec.yuanzi.module.common.net.config;

public class GameConfig2 implements INetConfig {

    /** Set, not final: a start under a host points the client at its server (see the README). */
    public static String BASE_URL = "http://service-one.example/";
    public static String HOST = "service-one.example";

    /**
     * Same base URL as GameConfig, so only the domain name "game2" tells them apart.
     */
    public static final String DOMAIN_GAME = "Domain-Name: game2";

    public static String NAME = "game2";

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getHost() {
        return HOST;
    }
}
