package com.sydator.wangzhuan.common.net.interceptor;

/**
 * Logs each request and its response to logcat, as much as the level asks: the app's common
 * LoggingInterceptor under the name this part's client uses.
 */
public class LifeLoggingInterceptor extends com.peldetec.yuanzi.module.common.net.interceptor.LoggingInterceptor {

    @Override
    public LifeLoggingInterceptor setLevel(Level level) {
        super.setLevel(level);
        return this;
    }
}
