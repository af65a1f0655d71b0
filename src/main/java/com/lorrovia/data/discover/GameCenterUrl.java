package com.lorrovia.data.discover;

/**
 * Wraps one game center URL string, null until its setter runs.
 */
public class GameCenterUrl {
    private String gameCenterUrl;

    public String getGameCenterUrl() {
        return gameCenterUrl;
    }

    public void setGameCenterUrl(String gameCenterUrl) {
        this.gameCenterUrl = gameCenterUrl;
    }
}
