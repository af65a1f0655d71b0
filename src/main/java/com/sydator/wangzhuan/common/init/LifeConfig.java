/*
 * Holds the process-wide settings of the life module in one lazily created instance: app identity,
 * user session, device and version details, host and page class names, feature switches and an ad
 * callback. Callers get it with getInstance and fill it through setters, most of which return the
 * same instance for chaining. LifeSdk.init then checks that the WeChat app id, app name and app
 * version are non-empty, and it fills in the device token when that is empty. Only the instance
 * reference is volatile; the settings fields are plain.
 */
package com.sydator.wangzhuan.common.init;

import com.socks.library.KLog;

public class LifeConfig {

    /**
     * 配置集合
     */
    private boolean debug = false;
    /**
     * Empty by default, which LifeSdk.init rejects, so setAppName must be called before init.
     */
    private String appName = "";
    private boolean showCoins = true;

    // 兑换信息类名
    private String exchangeInfoClassName;
    // 兑换类名
    private String exchangeClassName;
    // 生活网页通用类名
    private String activityWebView;
    // 启动页类名
    private String splashClassName;
    //网络请求的host路径
    private String hostUrl;

    // 当前用户
    private String accessToken;
    private String userId;
    private String userNum;
    private String openId;
    private String metaName;
    private String metaHead;

    /**
     * 参数集合
     */
    // 分配的设备唯一标识符
    private String deviceToken;
    // 应用版本号
    private String appVersion = "1.0.0";
    // 修改版本号
    private String fixVersionCode = "0";
    // 设备名称
    private String deviceName;
    /**
     * Null until setWechatId is called; LifeSdk.init throws while it is still empty.
     */
    private String wechatAppId;
    private String jumpUrlHostName;
    private boolean isOnLine = true;

    // 获取地址相关信息
    private boolean requestAddress = true;

    // 是否展示我的
    private boolean showMine = false;
    private boolean china = true;

    @Deprecated
    private String mapAppId;


    /**
     * Private constructor, so getInstance is the only way to obtain a LifeConfig and any config
     * handed to LifeSdk.init is this instance or null.
     */
    private LifeConfig() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile LifeConfig instance;

    /**
     * Checks once without the lock for the common case, then again inside it, so two threads
     * racing on the first call create only one instance.
     */
    public static LifeConfig getInstance() {
        if (instance == null) {
            synchronized (LifeConfig.class) {
                if (instance == null) {
                    instance = new LifeConfig();
                }
            }
        }
        return instance;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isShowCoins() {
        return showCoins;
    }

    public LifeConfig setShowCoins(boolean showCoins) {
        this.showCoins = showCoins;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getFixVersionCode() {
        return fixVersionCode;
    }

    public boolean isChina() {
        return china;
    }

    /**
     * Unlike most setters here it returns void, so it cannot be part of a chain.
     */
    public void setChinese(boolean china) {
        this.china = china;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public String getJumpUrlHostName() {
        return jumpUrlHostName;
    }

    public LifeConfig setJumpUrlHostName(String jumpUrlHostName) {
        this.jumpUrlHostName = jumpUrlHostName;
        return this;
    }

    /**
     * Only stores the value; getMapAppId is the only method here that reads it.
     */
    @Deprecated
    public LifeConfig setMapAppId(String appId) {
        this.mapAppId = appId;
        return this;
    }

    public LifeConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public LifeConfig setWechatId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
        return this;
    }

    public LifeConfig setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public LifeConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public LifeConfig setUserNum(String userNum) {
        this.userNum = userNum;
        return this;
    }

    /**
     * Besides storing the flag, passes it to KLog.init, so this setter has a side effect beyond
     * the field.
     */
    public LifeConfig setDebug(boolean debug) {
        this.debug = debug;
        KLog.init(debug);
        return this;
    }

    public LifeConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public LifeConfig setFixVersion(String versionCode) {
        this.fixVersionCode = versionCode;
        return this;
    }

    public LifeConfig setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public LifeConfig setOnLine(boolean onLine) {
        isOnLine = onLine;
        return this;
    }

    @Deprecated
    public String getMapAppId() {
        return mapAppId;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public boolean isShowMine() {
        return showMine;
    }

    public LifeConfig setShowMine(boolean showMine) {
        this.showMine = showMine;
        return this;
    }

    public String getOpenId() {
        return openId;
    }

    public LifeConfig setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public String getMetaName() {
        return metaName;
    }

    public LifeConfig setMetaName(String metaName) {
        this.metaName = metaName;
        return this;
    }

    public String getMetaHead() {
        return metaHead;
    }

    public LifeConfig setMetaHead(String metaHead) {
        this.metaHead = metaHead;
        return this;
    }

    public String getExchangeInfoClassName() {
        return exchangeInfoClassName;
    }

    public LifeConfig setExchangeInfoClassName(String exchangeInfoClassName) {
        this.exchangeInfoClassName = exchangeInfoClassName;
        return this;
    }

    public String getExchangeClassName() {
        return exchangeClassName;
    }

    public LifeConfig setExchangeClassName(String exchangeClassName) {
        this.exchangeClassName = exchangeClassName;
        return this;
    }

    public String getActivityWebView() {
        return activityWebView;
    }

    public LifeConfig setActivityWebView(String activityWebView) {
        this.activityWebView = activityWebView;
        return this;
    }

    public String getSplashClassName() {
        return splashClassName;
    }

    public LifeConfig setSplashClassName(String splashClassName) {
        this.splashClassName = splashClassName;
        return this;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public LifeConfig setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
        return this;
    }

    // 下载更新的链接
    private String downLoadAppUrl = "https://apps.example/";

    // 广告奖励页面的类
    private Class<?> lifeAdAwardActivityClz;

    /**
     * Returns the preset non-empty default unless setDownLoadAppUrl has replaced it.
     */
    public String getDownLoadAppUrl() {
        return downLoadAppUrl;
    }

    /**
     * Returns the Class object given to setLifeAdActivityName, not a string, or null if it was
     * never set.
     */
    public Class<?> getLifeAdActivityName() {
        return lifeAdAwardActivityClz;
    }

    public LifeConfig setDownLoadAppUrl(String downLoadAppUrl) {
        this.downLoadAppUrl = downLoadAppUrl;
        return this;
    }

    public LifeConfig setLifeAdActivityName(Class<?> clz) {
        this.lifeAdAwardActivityClz = clz;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public LifeConfig setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public boolean isRequestAddress() {
        return requestAddress;
    }

    public LifeConfig setRequestAddress(boolean requestAddress) {
        this.requestAddress = requestAddress;
        return this;
    }

    /**
     * 广告回调监听器
     */
    public IAdCallBack iAdCallBack = null;
}
