/*
 * Loads a pre-movie ad through the GDT NativeUnifiedAD API and hands the first returned item to a
 * PreMovieExtAdListener. getAd checks that the SDK library is usable, initializes the SDK with the
 * app id, builds a load listener and then starts loadData. On load, the item gets an event
 * listener that forwards exposure and click, and is wrapped in a PreMovieExtAdData with its text,
 * image, action and duration. The wrapper is then checked against the ban keywords and reported
 * with onADCached. Failures report onADError with the SDK error code or -1.
 */
package com.galtedor.adsdk.ext.premovie;

import android.content.Context;
import android.util.Log;

import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GdtPreMovieImpl {
    public static final String TAG = "PREMOVIE_GDT";

    private Context mContext;
    private SdkParams mSdkParams;
    private PreMovieExtAdListener mListener;

    public void getAd(final SdkParams params, final PreMovieExtAdListener listener) {
        mContext = params.getContext();
        mListener = listener;
        mSdkParams = params;
        // When the SDK library check fails, the listener gets onADError(-1) and the SDK is not
        // initialized.
        if (!SystemUtil.isGdtAAROk()) {
            Log.i(TAG, "getAd, gdt aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
            return;
        }

        final Context context = mContext.getApplicationContext();

        GDTAdSdk.init(context, mSdkParams.getAppId());
        NativeADUnifiedListener listener1 = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list == null || list.isEmpty()) {
                    if (mListener != null) {
                        mListener.onADError(-1);
                    }
                    return;
                }
                if (mListener != null) {
                    // Only the first item is used, even though loadData may return up to adCount
                    // items.
                    final NativeUnifiedADData data = list.get(0);
                    // Exposure and click are forwarded to the listener. The SDK's error and status
                    // events are ignored.
                    data.setNativeAdEventListener(new NativeADEventListener() {
                        @Override
                        public void onADExposed() {
                            if (mListener != null) {
                                mListener.onADShow();
                            }
                        }

                        @Override
                        public void onADClicked() {
                            if (mListener != null) {
                                mListener.onADClick();
                            }
                        }

                        @Override
                        public void onADError(AdError adError) {

                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
                    PreMovieExtAdData premovieExtAdData = new PreMovieExtAdData(mContext);
                    premovieExtAdData.setTitle(data.getTitle());
                    premovieExtAdData.setDescription(data.getDesc());
                    premovieExtAdData.setImageUrl(data.getImgUrl());
                    premovieExtAdData.setIconUrl(data.getIconUrl());
                    String action ;
                    // App ads get interact type 1 and a download label, and all others get 0 and a
                    // details label.
                    if (data.isAppAd()) {
                        premovieExtAdData.setInteractType(1);
                        action = "立即下载";
                    } else {
                        premovieExtAdData.setInteractType(0);
                        action = "查看详情";
                    }
                    premovieExtAdData.setAction(action);
                    // The ban check runs after the fields are filled. A match reports
                    // onADError(-1) and drops the data, although its event listener is already
                    // attached.
                    if (params.getBanKeyWord() != null && params.getBanKeyWord().length() > 0) {
                        boolean isBan = false;
                        String[] s = params.getBanKeyWord().split(",");
                        for (int j = 0; j < s.length; j++) {
                            if ((premovieExtAdData.getTitle() != null && premovieExtAdData.getTitle().contains(s[j]))
                                    || (premovieExtAdData.getDescription() != null && premovieExtAdData.getDescription().contains(s[j]))) {
                                isBan = true;
                                break;
                            }
                        }
                        if (isBan) {
                            mListener.onADError(-1);
                            return;
                        }
                    }
                    // The duration defaults to 15000 and is replaced by the SDK's video duration
                    // only for pattern type 2. For example, an image ad keeps 15000.
                    int duration = 15000;
                    if (data.getAdPatternType() == 2) {
                        duration = data.getVideoDuration();
                    }
                    premovieExtAdData.setDuration(duration);
                    premovieExtAdData.setUpType(4);
                    premovieExtAdData.setNativeType(0);

                    // The wrapper gets the view container and the download compliance setting from
                    // params along with the SDK item.
                    premovieExtAdData.setViewContainer(params.getViewContainer());
                    premovieExtAdData.setGDTUnifiedData(data, params.getDownloadCompliance());
                    mListener.onADCached(premovieExtAdData);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The SDK's error code is logged and forwarded unchanged.
                Log.i(TAG, "getGDTNativeUnifiedAD，onNoAD， err: " + adError.getErrorCode());
                if (mListener != null) {
                    mListener.onADError(adError.getErrorCode());
                }
            }
        };
        // The ad is created with the context from params and the position id, and it reports to
        // the listener built above.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(mContext, mSdkParams.getPosId(), listener1);
        // Both video duration limits are set to 0 before loading.
        nativeUnifiedAD.setMinVideoDuration(0);
        nativeUnifiedAD.setMaxVideoDuration(0);
        nativeUnifiedAD.loadData(mSdkParams.getAdCount());
    }

}
