/*
 * Defines the splash ad contract: register a listener, check isAdEnable, then show the ad inside a
 * host ViewGroup container. destroy and isAdEnable are redeclared from AdLifecycle, and the
 * listener adds a skip callback to the error, show, click and close callbacks.
 */
package com.fenneLin;

import android.view.ViewGroup;

import com.fenneLin.ad.AdLifecycle;

public interface YmSplashAd extends AdLifecycle {

    /***
     * 展示开屏广告
     */
    void showSplashAd(ViewGroup container);

    void setSplashAdInteractionListener(SplashAdInteractionListener listener);

    /**
     * 判断广告是否可用
     * 状态：1.没有展示过，2.已经加载好素材
     */
    @Override
    boolean isAdEnable();

    @Override
    void destroy();

    public interface SplashAdInteractionListener {
        /**
         * 广告失败获取广告失败 逻辑错误问题，如:重复展示
         */
        void onAdError();

        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告被点击
         */
        void onAdClick();

        /**
         * 广告关闭
         */
        void onAdClose();

        /**
         * 用户跳过广告
         */
        void onAdSkip();
    }

}
