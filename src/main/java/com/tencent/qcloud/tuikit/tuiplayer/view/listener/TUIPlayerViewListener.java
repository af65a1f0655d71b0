package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

/**
 * What a TUIPlayerView reports: its play started or stopped, link-mic events, and an anchor's
 * answer to a link-mic request.
 */
public interface TUIPlayerViewListener {

    enum TUIPlayerEvent {
        TUIPLAYER_EVENT_SUCCESS,
        TUIPLAYER_EVENT_FAILED,
        TUIPLAYER_EVENT_LINKMIC_START,
        TUIPLAYER_EVENT_LINKMIC_STOP
    }

    void onPlayStarted(TUIPlayerView view, String url);

    void onPlayStopped(TUIPlayerView view, String url);

    void onPlayEvent(TUIPlayerView view, TUIPlayerEvent event, String msg);

    void onRejectJoinAnchorResponse(TUIPlayerView view, int result);
}
