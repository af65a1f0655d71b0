/*
 * Callbacks for a rewarded ad's load, display and user interaction, ending with onReward when the
 * reward is granted.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener;

public interface IAwardListener {

    // 加载
    void onLoadStart();
    void onLoadSuccess();
    void onError(String code, String msg);
    // 展示
    void onShowStart();
    void onShowEnd();
    void onExpose();  // 曝光
    void onAdClick(); // 点击
    void onAdClose(); // 关闭
    // 激励
    void onReward();
}
