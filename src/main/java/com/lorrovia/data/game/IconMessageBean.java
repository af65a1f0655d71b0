package com.lorrovia.data.game;

/**
 * The settings of the game-task icon on the home page and of a few related switches.
 */
public class IconMessageBean {

    /** 1 shows the icon */
    private int isShow;
    private String icon;
    private String buttonUrl;
    /** count shown on the icon's badge */
    private int num;
    private int newsIsShow;
    /** chance in percent of the floating bar */
    private int possibility;
    private String appConfig;
    private boolean csjSplashPreLoad;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNewsIsShow() {
        return newsIsShow;
    }

    public void setNewsIsShow(int newsIsShow) {
        this.newsIsShow = newsIsShow;
    }

    public int getPossibility() {
        return possibility;
    }

    public void setPossibility(int possibility) {
        this.possibility = possibility;
    }

    public String getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(String appConfig) {
        this.appConfig = appConfig;
    }

    public boolean getCsjSplashPreLoad() {
        return csjSplashPreLoad;
    }

    public void setCsjSplashPreLoad(boolean csjSplashPreLoad) {
        this.csjSplashPreLoad = csjSplashPreLoad;
    }

}
