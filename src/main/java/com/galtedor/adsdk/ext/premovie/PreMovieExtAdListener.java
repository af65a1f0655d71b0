package com.galtedor.adsdk.ext.premovie;

/**
 * What a platform's pre-movie (full-container) implementation reports.
 */
public interface PreMovieExtAdListener {
    void onADCached(PreMovieExtAdData data);

    void onADShow();

    void onADClick();

    void onADError(int code);
}
