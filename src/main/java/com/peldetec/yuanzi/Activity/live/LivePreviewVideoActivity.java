/*
 * Plays the single video named by the "url" extra in a looping JzvdStd player and uses the same
 * url as the poster image, loaded by Glide. Playback pauses and resumes with the activity, and
 * onDestroy releases every GSY and Jzvd player. Bottom padding keeps the player clear of a virtual
 * navigation bar, and the back icon acts as the back key.
 */
package com.peldetec.yuanzi.Activity.live;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.liteav.showlive.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description 预览视频
 */
public class LivePreviewVideoActivity extends BaseActivity2 implements View.OnClickListener {

    private String url;
    private JzvdStd mJzvdStd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    public void initView() {
        mJzvdStd = (JzvdStd) findViewById(R.id.player);

        LinkedHashMap<String, String> videoList = new LinkedHashMap<>();
        // The only quality entry, labelled 普清; a null url becomes an empty string, and
        // currentUrlIndex 0 selects this entry.
        videoList.put("普清", url == null ? "" : url);

        JZDataSource videoInfo = new JZDataSource(videoList,"");
        videoInfo.looping = true;
        videoInfo.currentUrlIndex = 0;
        videoInfo.headerMap.put("key", "value");

        if(mJzvdStd!=null){
            mJzvdStd.setUp(videoInfo, JzvdStd.SCREEN_NORMAL);
            // The poster is skipped when url is null or the player has no poster view.
            if (mJzvdStd.posterImageView != null && url != null) {
                Glide.with(this)
                        .load(url)
                        .fitCenter()
                        .into(mJzvdStd.posterImageView);
            }
        }

        mJzvdStd.fullscreenButton.setVisibility(View.GONE);
        // A static field, so the drag rate applies to every Jzvd player in the process, not only
        // this one.
        Jzvd.PROGRESS_DRAG_RATE = 2;
        findViewById(R.id.iv_live_back).setOnClickListener(this);

        setupNavigationBarForPlayer();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the static Jzvd helpers, which act on the current player rather than on mJzvdStd by
        // name.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        // Both player libraries are released before the base class is torn down.
        GSYVideoManager.releaseAllVideos();
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    private void setupNavigationBarForPlayer() {
        // Adds bottom padding equal to the navigation bar height only when a virtual bar exists
        // and its height is positive, keeping the other three paddings.
        View playRoot = inflate.findViewById(R.id.play_root);
        if (ViewUtils.hasVirtualNavigationBar(this)) {
            int navBarHeight = ViewUtils.getNavigationBarHeight(this);
            if (navBarHeight > 0) {
                playRoot.setPadding(playRoot.getPaddingLeft(), playRoot.getPaddingTop(),
                        playRoot.getPaddingRight(), navBarHeight);
            }
        }

    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.iv_live_back) {
            onBackPressed();
        }
    }
}
