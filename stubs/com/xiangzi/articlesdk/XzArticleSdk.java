// Stand-in for the Xiangzi article SDK, com.xiangzi.articlesdk: SDK start (the WeChat API object
// is only kept).
package com.xiangzi.articlesdk;

import android.app.Application;

public class XzArticleSdk {
    private static final XzArticleSdk INSTANCE = new XzArticleSdk();
    private Application application;
    private Object wxApi;
    private String appId;
    private String channel;

    public static XzArticleSdk get() {
        return INSTANCE;
    }

    public void init(Application application, Object wxApi, String appId, String channel) {
        this.application = application;
        this.wxApi = wxApi;
        this.appId = appId;
        this.channel = channel;
    }

    public boolean isInit() {
        return application != null;
    }
}
