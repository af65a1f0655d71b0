package com.galtedor.adsdk.ext.video;

/**
 * What a platform's full-screen-video implementation reports.
 */
public interface FullVideoExtAdListener {
    void onADCached();

    void onADShow();

    void onADClick();

    void onVideoComplete();

    void onSkipped();

    void onADClose();

    void onADError(int code);
}
