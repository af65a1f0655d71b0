/*
 * Holds process-wide settings for the live module as one lazily created shared instance, filled
 * through setters that return the same object so calls can be chained. LifeSdk.init checks the
 * WeChat id, app name, version and token read from it. LiveBaseRetrofitClient reads the online and
 * debug flags while building its client, so those flags must be set before the first network
 * client is created.
 */
package com.lannotor.video.common.init;

import com.lannotor.video.common.utils.ClickActionListener;
import com.socks.library.KLog;

public class LiveConfig {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile LiveConfig instance;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private LiveConfig() {}

    /**
     * Both flags start false, which makes the network client use the test address without body
     * logging until set otherwise.
     */
    private boolean debug = false;
    private boolean isOnLine;
    private String appName, openId;
    private String deviceName;
    private String wxAppId;
    private String lePackageName;//LE包名
    private String leDownUrl;//LE下载地址
    private String appVersion;
    private String deviceToken;
    private String hostUrl;
    private String userNum;
    private String accessToken;

    private ClickActionListener listener;

    public boolean isDebug() {
        return debug;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    /**
     * Also passes the flag to KLog.init, so the KLog setup follows the latest value given here.
     */
    public LiveConfig setDebug(boolean debug) {
        this.debug = debug;
        KLog.init(debug);
        return this;
    }

    public LiveConfig setOnLine(boolean isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    /**
     * The unsynchronized check skips locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static LiveConfig getInstance() {
        if (instance == null) {
            synchronized (LiveConfig.class) {
                if (instance == null) {
                    instance = new LiveConfig();
                }
            }
        }
        return instance;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    /**
     * No validation happens in the setters; an empty value is caught only when LifeSdk.init checks
     * it.
     */
    public LiveConfig setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this;
    }
    public String getOpenId() {
        return openId;
    }
    public LiveConfig setOpenId(String openId) {
        this.openId = openId;
        return this;
    }
    public String getAppName() {
        return appName;
    }

    public LiveConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public LiveConfig setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public LiveConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public LiveConfig setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public LiveConfig setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public LiveConfig setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getLePackageName() {
        return lePackageName;
    }

    public LiveConfig setLePackageName(String lePackageName) {
        this.lePackageName = lePackageName;
        return this;
    }

    public String getLeDownUrl() {
        return leDownUrl;
    }

    public LiveConfig setLeDownUrl(String leDownUrl) {
        this.leDownUrl = leDownUrl;
        return this;
    }

    public LiveConfig setUserNum(String userNum) {
        this.userNum = userNum;
        return this;
    }

    public LiveConfig setActionListener(ClickActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ClickActionListener getActionListener() {
        return listener;
    }

}
