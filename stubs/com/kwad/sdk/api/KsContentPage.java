// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api: the short-video content page. It shows no videos: its fragment is empty.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * The video listener is only stored: no play event ever reaches it, as no video plays.
 */
public class KsContentPage {
    private final KsScene scene;
    private VideoListener videoListener;
    private Fragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
        public long videoDuration;
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }

    public Fragment getFragment() {
        if (fragment == null) fragment = new Fragment();
        return fragment;
    }
}
