/*
 * Callbacks for native ads of type T, reporting a loaded batch, an error, video start and end,
 * render success, clicks, exposure and closing.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener;

import java.util.List;

public interface INativeListener<T> {

    void onLoaded(List<T> ads);

    void onError(String s, String s1);

    void onVideoStart(T ad);
    void onVideoEnd(T ad);
    void onRenderSuccess(T ad);

    /**
     * 广告点击的回调
     * @param ad 广告对象
     */
    void onClicked(T ad);
    /**
     * 广告曝光的回调
     * @param ad 广告对象
     */
    void onExposure(T ad);

    /**
     * 广告view的关闭
     */
    void onClosed(T ad);
}
