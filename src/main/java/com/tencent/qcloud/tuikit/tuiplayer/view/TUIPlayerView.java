/*
 * Plays one live stream at a time into a full-size render view, wrapping a V2TXLivePlayer and
 * forwarding its status to a TUIPlayerViewListener. startPlay first stops and replaces any earlier
 * player, so at most one is active. The mStarted flag makes onPlayStarted fire only once per play,
 * and it is reset when the anchor stops the stream, so a later Playing status reports again. The
 * pause and resume calls do nothing while no player exists.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The view that plays a room's live stream: a render view filled by a V2TXLivePlayer. It reports
 * the stream started once the player is playing, and stopped when the player stops (by us or by
 * the anchor ending the stream).
 */
public class TUIPlayerView extends FrameLayout {

    private final TXCloudVideoView mVideoView;
    private V2TXLivePlayer mPlayer;
    private TUIPlayerViewListener mListener;
    private String mGroupId;
    private String mPlayUrl;
    /**
     * True after the first Playing status of the current play; it keeps repeated Playing updates
     * from calling onPlayStarted again.
     */
    private boolean mStarted;

    public TUIPlayerView(Context context) {
        this(context, null);
    }

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new TXCloudVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        mListener = listener;
    }

    public void startPlay(String url) {
        // Stops any earlier player before a new one is made for the new url, so two players never
        // render into the same view.
        stopPlay();
        mPlayUrl = url;
        mStarted = false;
        mPlayer = new V2TXLivePlayerImpl(getContext());
        mPlayer.setRenderView(mVideoView);
        mPlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                if (mListener != null) {
                    mListener.onPlayEvent(TUIPlayerView.this,
                            TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_FAILED, msg);
                }
            }

            @Override
            public void onVideoPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status,
                                                V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
                // Only the first Playing status after start reports; later Playing updates are
                // ignored until a remote stop clears the flag.
                if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying && !mStarted) {
                    mStarted = true;
                    if (mListener != null) {
                        mListener.onPlayStarted(TUIPlayerView.this, mPlayUrl);
                    }
                } else if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped
                        && reason == V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonRemoteStopped) {
                    // The anchor ended the stream.
                    mStarted = false;
                    if (mListener != null) {
                        mListener.onPlayStopped(TUIPlayerView.this, mPlayUrl);
                    }
                }
            }
        });
        // Any non-zero result is reported as a failed play event, carrying the code in the text.
        int result = mPlayer.startPlay(url);
        if (result != 0 && mListener != null) {
            mListener.onPlayEvent(this, TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_FAILED,
                    "start play failed: " + result);
        }
    }

    public void stopPlay() {
        if (mPlayer != null) {
            // The field is cleared and the observer removed before stopping, so the stopped
            // player's status no longer reaches the listener and isPlaying reports false at once.
            V2TXLivePlayer player = mPlayer;
            mPlayer = null;
            player.setObserver(null);
            player.stopPlay();
        }
        mStarted = false;
    }

    public boolean isPlaying() {
        // The player reports its state as an int; only 1 counts as playing.
        return mPlayer != null && mPlayer.isPlaying() == 1;
    }

    public void pauseAudio() {
        // Without a player, this and the other pause and resume calls do nothing.
        if (mPlayer != null) {
            mPlayer.pauseAudio();
        }
    }

    public void resumeAudio() {
        if (mPlayer != null) {
            mPlayer.resumeAudio();
        }
    }

    public void pauseVideo() {
        if (mPlayer != null) {
            mPlayer.pauseVideo();
        }
    }

    public void resumeVideo() {
        if (mPlayer != null) {
            mPlayer.resumeVideo();
        }
    }
}
