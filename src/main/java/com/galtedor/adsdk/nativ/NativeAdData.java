package com.galtedor.adsdk.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.galtedor.adsdk.ext.nativ.NativeExtAdData;

/**
 * One native ad of the galtedor ad SDK as the host lays it out. nativeType: 0 image, 1 video,
 * 2 express view; interactType: 0 web page, 1 app download.
 */
public class NativeAdData {

    public interface NativeAdItemListener {
        void onADExposed();

        void onADClicked();

        void onADClosed();

        void onIdle();

        void onProgressUpdate(int progress);

        void onDownloadFinished();

        void onInstalled();

        void onDownloadFailed();

        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int code);
    }

    private final NativeExtAdData mData;
    private NativeAdItemListener mListener;

    NativeAdData(NativeExtAdData data) {
        mData = data;
    }

    public int getNativeType() {
        return mData.getNativeType();
    }

    public int getInteractType() {
        return mData.getInteractType();
    }

    /** 0 landscape creative, 1 portrait creative. */
    public int getDirectionType() {
        return 0;
    }

    public String getTitle() {
        return mData.getTitle();
    }

    public String getDesc() {
        return mData.getDescription();
    }

    public String getIconUrl() {
        return mData.getIconUrl();
    }

    public String getImgUrl() {
        return mData.getImageUrl();
    }

    public String getActionDescription() {
        return mData.getAction();
    }

    public View getVideoView(Context context) {
        return mData.getVideoView(context);
    }

    public View getExpressView() {
        return new FrameLayout(mData.getContext());
    }

    public void registerNativeItemListener(NativeAdItemListener listener) {
        mListener = listener;
        mData.setItemListener(new NativeExtAdData.ItemListener() {
            @Override
            public void onADExposed() {
                if (mListener != null) mListener.onADExposed();
            }

            @Override
            public void onADClicked() {
                if (mListener != null) mListener.onADClicked();
            }

            @Override
            public void onVideoPlayStart() {
                if (mListener != null) mListener.onVideoPlayStart();
            }

            @Override
            public void onVideoPlayComplete() {
                if (mListener != null) mListener.onVideoPlayComplete();
            }

            @Override
            public void onVideoPlayError(int code) {
                if (mListener != null) mListener.onVideoPlayError(code);
            }
        });
    }

    /**
     * Reports the ad shown in container; clickView is where a tap counts as an ad click. The media
     * and image view ids name the views the creative was put in (0 for none).
     */
    public void onExposed(View container, View clickView, int mediaViewId, int imageViewId) {
        mData.onExposed(container, clickView);
    }

    public void onClicked(View view) {
        mData.onClicked(view);
    }
}
