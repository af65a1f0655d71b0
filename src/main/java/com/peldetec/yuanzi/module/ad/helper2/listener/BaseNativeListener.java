/*
 * Adapts INativeListener so that subclasses only have to implement renderSuccess and error. Every
 * callback writes a KLog debug line; onRenderSuccess and onError then forward their arguments to
 * those two abstract methods, while the other callbacks only log.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener;

import com.socks.library.KLog;

import java.util.List;

public abstract class BaseNativeListener<T> implements INativeListener<T> {

    public BaseNativeListener() {
    }

    public abstract void renderSuccess(T ad);

    public abstract void error(String code, String msg);

    @Override
    public void onLoaded(List<T> ads) {
        // A null list is logged as size 0 rather than throwing.
        KLog.d("", "size: " + (ads == null ? 0 : ads.size()));
    }

    @Override
    public void onVideoStart(T ad) {
        KLog.d("", "");
    }

    @Override
    public void onVideoEnd(T ad) {
        KLog.d("", "");
    }

    @Override
    public void onExposure(T ad) {
        KLog.d("", "");
    }

    @Override
    public void onClicked(T ad) {
        KLog.d("", "");
    }

    @Override
    public void onClosed(T ad) {
        KLog.d("", "");
    }

    @Override
    public void onRenderSuccess(T ad) {
        KLog.d("", "");
        renderSuccess(ad);
    }

    @Override
    public void onError(String s, String s1) {
        KLog.d("", "onError: " + s + ", " + s1);
        error(s, s1);
    }
}
