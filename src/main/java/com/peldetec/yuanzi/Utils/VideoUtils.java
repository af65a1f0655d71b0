package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

/**
 * The first frame of a video, for the cover of a live room's preview video: from a picked file
 * (content or file Uri) or from a network address. Null when the video can't be read.
 */
public class VideoUtils {

    private static final String TAG = "VideoUtils";

    public static Bitmap getVideoFirstFrame(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            Log.e(TAG, "getVideoFirstFrame: " + e);
            return null;
        } finally {
            release(retriever);
        }
    }

    public static Bitmap getVideoFirstFrameFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            Log.e(TAG, "getVideoFirstFrameFromUrl: " + e);
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignore) {
        }
    }
}
