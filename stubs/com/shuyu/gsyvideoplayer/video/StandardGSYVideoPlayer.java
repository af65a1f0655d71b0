/* Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the
 * player view with its title, back and full-screen buttons. It decodes nothing: a started play
 * reports start prepared and prepared to its callback (on the main thread, in that order) and
 * registers with GSYVideoManager, which stops it in releaseAllVideos; pause and resume keep the
 * state. A play starts at its seek-on-start position (0 if none set; consumed once prepared), and
 * its position runs with the clock while it plays. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Unlike the library player, a play here never ends or fails: no state past pause is reached and
 * onAutoComplete is never called.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    private long mSeekOnStart;
    private long mPosition;
    private long mPlayingSince;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleTextView, titleParams);
        mFullscreenButton = new ImageView(context);
        // The back button gets no image here and the full-screen button a system icon, unlike the
        // library's own drawables.
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // The cache flag is only stored; nothing is downloaded or cached.
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        GSYVideoManager.register(this::release);
        final String url = mUrl;
        post(() -> {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onStartPrepared(url, mTitle, this);
            }
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                mCurrentState = CURRENT_STATE_PLAYING;
                mPosition = mSeekOnStart;
                mSeekOnStart = 0;
                mPlayingSince = SystemClock.uptimeMillis();
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(url, mTitle, this);
            }
        });
    }

    public void onVideoPause() {
        mPosition = getCurrentPositionWhenPlaying();
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            mPlayingSince = SystemClock.uptimeMillis();
        }
    }

    /**
     * Only resets the state, with no decoder or surface to free as in the library.
     */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return mPosition + SystemClock.uptimeMillis() - mPlayingSince;
        }
        return mCurrentState == CURRENT_STATE_PAUSE ? mPosition : 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Only stored: this view handles no touch gestures.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }
}
