/* Stand-in for the Aliyun player SDK (com.aliyun.player, not served). It decodes nothing: a
 * source reports prepared, then played, then finished, to the listeners set, in that order. */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * moveTo a known uid: initialized, then prepared (OnPrepared). start: started, first frame, the
 * position, then finished (completion). Every report is posted to the main thread.
 */
class StandInListPlayer implements AliListPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> sources = new LinkedHashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private int state = idle;
    private String current;
    private long position;

    @Override
    public void addUrl(String url, String uid) {
        sources.put(uid, url);
    }

    @Override
    public void moveTo(String uid) {
        handler.removeCallbacksAndMessages(null);
        current = uid;
        position = 0;
        String url = sources.get(uid);
        if (url == null || url.isEmpty()) {
            setState(error);
            post(() -> {
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_LOADING_TIMEOUT, "no source for " + uid));
                }
            });
            return;
        }
        setState(initalized);
        post(() -> {
            if (!uid.equals(current)) return;
            setState(prepared);
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
    }

    @Override
    public void moveTo(String uid, StsInfo stsInfo) {
        moveTo(uid);
    }

    @Override
    public void setPreloadCount(int count) {
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
    }

    /**
     * The loop flag is ignored here, so completion is reported after every start, where the SDK's
     * looping player would go back to the beginning instead of finishing.
     */
    @Override
    public void setLoop(boolean loop) {
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public int getVideoWidth() {
        // Always 0 here, as is the height, even once prepared; the SDK gives the decoded video's
        // size once it is known.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public long getDuration() {
        // Always 0 here, even after prepared; the SDK gives the length of the prepared media in
        // milliseconds.
        return 0;
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        this.position = Math.max(position, 0);
        post(() -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
        });
    }

    @Override
    public void start() {
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        boolean first = state == prepared;
        String uid = current;
        setState(started);
        post(() -> {
            if (uid == null || !uid.equals(current) || state != started) return;
            if (first && onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
            if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            setState(completion);
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
    }

    @Override
    public void pause() {
        if (state == started) {
            setState(paused);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (state != idle) {
            setState(stopped);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        sources.clear();
        current = null;
        state = idle;
    }

    @Override
    public void redraw() {
    }

    /**
     * The surface is ignored and nothing is drawn to it, unlike the SDK, which renders the video
     * onto the surface it is given.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            final OnStateChangedListener listener = onStateChangedListener;
            post(() -> listener.onStateChanged(newState));
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
