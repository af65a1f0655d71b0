/* Stand-in for the Tencent live SDK (com.tencent.rtmp, not served). No stream is pulled here: a
 * started play reports connected (2001), begin (2004) and first frame (2003) in the order the real
 * player gives them; stopPlay stops it. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config;
    private int renderMode;
    private int renderRotation;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /**
     * Any non-empty URL returns 0 here and playType is ignored, while the real player also fails
     * with -2 for an unusable URL and -3 for an unknown play type.
     */
    public int startLivePlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        playing = true;
        for (int event : new int[]{2001, 2004, 2003}) {
            handler.post(() -> {
                if (playing && listener != null) {
                    listener.onPlayEvent(event, new Bundle());
                }
            });
        }
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }
}
