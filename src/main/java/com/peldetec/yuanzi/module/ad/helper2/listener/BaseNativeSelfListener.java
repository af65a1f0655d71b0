/*
 * Base class for self-rendered native ad callbacks that logs every INativeSelfListener event
 * through KLog and leaves subclasses just two hooks. The video lifecycle, click, exposure and
 * render callbacks only log. onClosed logs and then calls close(), and onADError logs the code and
 * message before passing both to error(), so a subclass reacts only to closing and failure.
 * Subclasses can override any of the logging callbacks.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener;

import android.view.View;

import com.socks.library.KLog;

public abstract class BaseNativeSelfListener implements INativeSelfListener {

    public abstract void close();
    public abstract void error(String code, String msg);

    @Override
    public void onVideoInit() {
        KLog.d("", "");
    }

    @Override
    public void onVideoLoading() {
        KLog.d("", "");
    }

    @Override
    public void onVideoLoaded() {
        KLog.d("", "");
    }

    @Override
    public void onVideoReady() {
        KLog.d("", "");
    }

    @Override
    public void onVideoStart() {
        KLog.d("", "");
    }

    @Override
    public void onVideoPause() {
        KLog.d("", "");
    }

    @Override
    public void onVideoResume() {
        KLog.d("", "");
    }

    @Override
    public void onVideoStop() {
        KLog.d("", "");
    }

    @Override
    public void onVideoCompleted() {
        KLog.d("", "");
    }

    @Override
    public void onADClicked() {
        KLog.d("", "");
    }

    @Override
    public void onADExposed() {
        KLog.d("", "");
    }

    @Override
    public void onRenderView(View view) {
        KLog.d("", "");
    }

    @Override
    public void onClosed() {
        KLog.d("", "");
        close();
    }

    @Override
    public void onADError(String s, String s1) {
        KLog.d("", s + ", " + s1);
        // The two strings are passed on in their original order, so error receives s as the code
        // and s1 as the message.
        error(s, s1);
    }
}
