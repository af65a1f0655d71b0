package com.peldetec.yuanzi.module.ad.helper2.listener;

import android.view.View;

/**
 * Callbacks of a self-rendered (or container-rendered) native ad helper: the rendered view, the
 * video's progress, exposure, click, close, and an error as code and message strings.
 */
public interface INativeSelfListener {

    void onVideoInit();

    void onVideoLoading();

    void onVideoLoaded();

    void onVideoReady();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoStop();

    void onVideoCompleted();

    void onADClicked();

    void onADExposed();

    /**
     * The ad's view once the SDK has rendered it.
     */
    void onRenderView(View view);

    void onClosed();

    void onADError(String code, String msg);
}
