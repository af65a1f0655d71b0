package com.peldetec.yuanzi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 可切换清晰度的播放器: plays one of several qualities of a video; the label at the bottom shows
 * the quality played, and a tap on it goes on with the next quality that has an address.
 */
public class SampleVideo extends StandardGSYVideoPlayer {

    private final List<SwitchVideoModel> mUrlList = new ArrayList<>();
    private final TextView mSwitchSize;
    private int mSourcePosition = 0;

    public SampleVideo(Context context) {
        this(context, null);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwitchSize = new TextView(context);
        mSwitchSize.setTextColor(Color.WHITE);
        mSwitchSize.setGravity(Gravity.CENTER);
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.BOTTOM | Gravity.END);
        params.rightMargin = height;
        addView(mSwitchSize, params);
        mSwitchSize.setOnClickListener(v -> switchToNext());
    }

    /**
     * @param url           the qualities, the first played first
     * @param cacheWithPlay cache while playing
     * @param title         the title shown
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList.clear();
        mUrlList.addAll(url);
        mSourcePosition = 0;
        if (mUrlList.isEmpty()) {
            return false;
        }
        mSwitchSize.setText(mUrlList.get(0).getName());
        return setUp(mUrlList.get(0).getUrl(), cacheWithPlay, title);
    }

    private void switchToNext() {
        for (int i = 1; i <= mUrlList.size(); i++) {
            int next = (mSourcePosition + i) % mUrlList.size();
            SwitchVideoModel model = mUrlList.get(next);
            if (next != mSourcePosition && !TextUtils.isEmpty(model.getUrl())) {
                boolean playing = getCurrentState() == CURRENT_STATE_PLAYING;
                long position = getCurrentPositionWhenPlaying();
                mSourcePosition = next;
                mSwitchSize.setText(model.getName());
                setUp(model.getUrl(), mCache, mTitle);
                setSeekOnStart(position);
                if (playing) {
                    startPlayLogic();
                }
                return;
            }
        }
    }
}
