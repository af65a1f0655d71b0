package com.peldetec.yuanzi.module.common.net.config;

public class GameConfig2 implements INetConfig {

    /**
     * Same base URL as GameConfig, so only the domain name "game2" tells them apart.
     */
    public static final String DOMAIN_GAME = "Domain-Name: game2";

    public static String NAME = "game2";

    @Override
    public String getBaseUrl() {
        return "http://service-one.example/";
    }

    @Override
    public String getHost() {
        return "service-one.example";
    }
}
