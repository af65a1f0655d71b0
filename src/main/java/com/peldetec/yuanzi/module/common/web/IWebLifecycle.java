package com.peldetec.yuanzi.module.common.web;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * A JS interface that follows its page's screen: bound to the screen and its X5WebView when the
 * page is set up, released when the screen is destroyed.
 */
public interface IWebLifecycle {
    void onCreate(RxAppCompatActivity activity, X5WebView x5WebView);

    void onDestroy();
}
