package com.peldetec.yuanzi.module.common.net.config;

public class GameConfig implements INetConfig {

    /** Set, not final: a start under a host points the client at its server (see the README). */
    public static String BASE_URL = "http://service-one.example/";
    public static String HOST = "service-one.example";

    /**
     * The header is in "Domain-Name: name" form, and NAME matches the part after the colon.
     */
    public static final String DOMAIN_GAME = "Domain-Name: game";

    public static String NAME = "game";

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getHost() {
        return HOST;
    }
}
