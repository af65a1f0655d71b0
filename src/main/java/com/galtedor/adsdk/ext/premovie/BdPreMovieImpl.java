/*
 * Loads one pre-movie feed ad through the Baidu mobads SDK and hands it to a
 * PreMovieExtAdListener. getAd checks that the SDK library is usable, builds a BaiduNativeManager
 * for the position id and app id, and starts a feed load. On success only the first response is
 * used: it is checked against the ban keywords, wrapped in a PreMovieExtAdData and reported with
 * onADCached. Its view container is then registered so that exposure and click events reach
 * onADShow and onADClick. Load failures and empty results report onADError with either the SDK
 * reason or -1.
 */
package com.galtedor.adsdk.ext.premovie;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;

import java.util.List;

public class BdPreMovieImpl {
    public static final String TAG = "PREMOVIE_BAIDU";

    private Context mContext;
    private SdkParams mSdkParams;
    private PreMovieExtAdListener mListener;

    public void getAd(final SdkParams params, PreMovieExtAdListener listener) {
        mContext = params.getContext();
        mListener = listener;
        mSdkParams = params;
        // When the SDK library check fails, the listener gets onADError(-1) and no manager is
        // created.
        if (!SystemUtil.isBdAAROk()) {
            Log.i(TAG, "getAd, bd aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
            return;
        }

        mContext.getApplicationContext();

        // The manager is built with the context from params, not the application context, and the
        // app id is passed as the app sid.
        BaiduNativeManager mBaiduNativeManager =
                new BaiduNativeManager(mContext, mSdkParams.getPosId());
        mBaiduNativeManager.setAppSid(mSdkParams.getAppId());
        // The device-id permission setting is static and is applied before the load on every call.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // Download confirmation policy 1 is passed with every request.
        RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list == null || list.size() == 0) {
                    if (mListener != null) {
                        mListener.onADError(-1);
                    }
                    return;
                }

                if (mListener != null) {
                    // Only the first response is converted, and any further responses in the list
                    // are ignored.
                    final NativeResponse data = list.get(0);
                    PreMovieExtAdData premovieExtAdData = new PreMovieExtAdData(mContext);
                    premovieExtAdData.setMute(params.isMute());
                    premovieExtAdData.setTitle(data.getTitle());
                    premovieExtAdData.setDescription(data.getDesc());
                    // A title or description containing any comma-separated keyword ends the
                    // request with onADError(-1), before the view is registered or the data is
                    // cached.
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
                    premovieExtAdData.setIconUrl(data.getIconUrl());
                    premovieExtAdData.setImageUrl(data.getImageUrl());
                    if (TextUtils.isEmpty(data.getIconUrl())) {
                        premovieExtAdData.setIconUrl("http://static.cdn.example/static/logo_256.png");
                    }
                    String action;
                    // Action type 2 marks the ad as interact type 1 with a download label. Any
                    // other type gets 0 and a details label.
                    if (data.getAdActionType() == 2) {
                        premovieExtAdData.setInteractType(1);
                        action = "立即下载";
                    } else {
                        premovieExtAdData.setInteractType(0);
                        action = "查看详情";
                    }
                    premovieExtAdData.setAction(action);
                    premovieExtAdData.setNativeType(0);
                    premovieExtAdData.setUpType(3);
                    premovieExtAdData.setBdData(data);
                    // The data is reported before the view is registered, so onADShow and
                    // onADClick from that registration can only follow onADCached.
                    mListener.onADCached(premovieExtAdData);
                    data.registerViewForInteraction(params.getViewContainer(), new NativeResponse.AdInteractionListener() {

                        @Override
                        public void onADExposureFailed(int error) {
                        }

                        // Exposure and click cast mContext to Activity to post the listener call
                        // to the UI thread, so the context in params must be an Activity or these
                        // callbacks throw ClassCastException.
                        @Override
                        public void onADExposed() {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mListener != null) {
                                        mListener.onADShow();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onADStatusChanged() {
                        }

                        @Override
                        public void onAdUnionClick() {

                        }


                        @Override
                        public void onAdClick() {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mListener != null) {
                                        mListener.onADClick();
                                    }
                                }
                            });
                        }
                    });

                    // A click on the container is passed to handleClick with that same view, and
                    // this replaces any click listener the container already had.
                    params.getViewContainer().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            data.handleClick(params.getViewContainer());
                        }
                    });
                }
            }

            @Override
            public void onLpClosed() {

            }

            // Both the fail and no-ad callbacks forward the SDK reason to onADError. Only the fail
            // message is logged.
            public void onNativeFail(int reason,String msg) {
                Log.i(TAG, "onNativeFail reason:" + msg);
                if (mListener != null) {
                    mListener.onADError(reason);
                }
            }

            public void onNoAd(int reason,String msg) {
                Log.i(TAG, "getAd, onNoAd");
                if (mListener != null) {
                    mListener.onADError(reason);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
    }
}
