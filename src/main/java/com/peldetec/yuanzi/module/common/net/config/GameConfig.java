package com.peldetec.yuanzi.module.common.net.config;

public class GameConfig implements INetConfig {

    /**
     * The header is in "Domain-Name: name" form, and NAME matches the part after the colon.
     */
    public static final String DOMAIN_GAME = "Domain-Name: game";

    public static String NAME = "game";

    @Override
    public String getBaseUrl() {
        return "http://service-one.example/";
    }

    @Override
    public String getHost() {
        return "service-one.example";
    }
}
