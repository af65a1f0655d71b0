// Stand-in for the Xiangzi article SDK, com.xiangzi.articlesdk: user set-up callbacks.
package com.xiangzi.articlesdk.callback;

public interface IXzArticleSdkInitCallback {
    void initSuccess();

    void initFailed(String errMsg);
}
