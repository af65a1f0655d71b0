/*
 * Loads an iQiyi roll (pre-movie) ad through the mcto sspsdk and hands it to a
 * PreMovieExtAdListener. getAd checks that the SDK library is usable, initializes the SDK with the
 * app id and an oaid supplier, gets the ad client, and loads a roll slot for the position id. When
 * the roll loads, an interaction listener is attached that maps start to onADShow, click to
 * onADClick and errors to onADError. The roll is then wrapped in a PreMovieExtAdData and reported
 * with onADCached. A failed library check, a null client or a load error all end in onADError.
 */
package com.galtedor.adsdk.ext.premovie;

import android.content.Context;
import android.util.Log;

import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;
import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRoll;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QyClientInfo;
import com.mcto.sspsdk.QyCustomMade;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;

public class IqiyiPreMovieImpl {
    public static final String TAG = "PREMOVIE_IQIYI";

    private Context mContext;
    private SdkParams mSdkParams;
    private PreMovieExtAdListener mListener;

    public void getAd(final SdkParams params, PreMovieExtAdListener listener) {
        mContext = params.getContext();
        mListener = listener;
        mSdkParams = params;
        // When the SDK library check fails, the listener gets onADError(-1) and the SDK is not
        // initialized.
        if (!SystemUtil.isIQiYiAAROk()) {
            Log.i(TAG, "getAd, iqiyi aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
            return;
        }

        final Context context = mContext.getApplicationContext();

        // The oaid supplier reads params each time the SDK asks, so it returns the current value
        // of getOaid rather than a copy.
        QySdkConfig config = QySdkConfig.newAdConfig()
                .appId(params.getAppId())
                .qyCustomMade(new QyCustomMade() {
                    @Override
                    public String getOaid() {
                        return params.getOaid();
                    }
                })
                .build();
        // The client is read only after init. A null client ends the request with onADError(-1).
        QySdk.init(context, config);
        QyClient qyClient = QySdk.getAdClient();
        if (qyClient == null) {
            Log.i(TAG, "getAd, iqiyi qyClient == null");
            if (mListener != null) {
                mListener.onADError(-1);
            }
            return;
        }
        // 为 iqiyi 广告设置参数
        QyClientInfo clientInfo = QyClientInfo.newQyAdsClientInfo().build();
        // Client info built with defaults is set before the ad native is created. The roll slot
        // uses the position id as code id and an ad duration of 15.
        qyClient.setClientInfo(clientInfo);

        // 加载爱奇艺广告
        qyClient.createAdNative(mContext).loadRollAd(
                QyAdSlot.newQyRollAdSlot().codeId(params.getPosId()).adDuration(15).build(),
                new IQYNative.RollAdListener() {
                    // Load failures pass the SDK error code straight through.
                    @Override
                    public void onError(int errCode) {
                        if (mListener != null) {
                            mListener.onADError(errCode);
                        }
                    }

                    @Override
                    public void onRollAdLoad(IQyRoll iQyRoll) {
                        iQyRoll.getRollView();
                        Log.i(TAG, "onRollAdLoad");

                        // The interaction listener is attached before the data is cached. Because
                        // onAdError also calls onADError, the listener can get an error after
                        // onADCached.
                        iQyRoll.setRollInteractionListener(new IQyRoll.IRollAdInteractionListener() {
                            @Override
                            public void onAdStart(int codeRate) {
                                Log.i(TAG, "onAdStart: " + codeRate);
                                if (mListener != null) {
                                    mListener.onADShow();
                                }
                            }

                            @Override
                            public void onAdComplete(int codeRate) {
                                Log.i(TAG, "onAdComplete: " + codeRate);
                            }

                            @Override
                            public void onAdError(int errCode) {
                                Log.i(TAG, "onAdError: " + errCode);
                                if (mListener != null) {
                                    mListener.onADError(errCode);
                                }
                            }

                            @Override
                            public void onAdSkipped() {
                                Log.i(TAG, "onAdSkipped");

                            }

                            @Override
                            public void onAdClick(int codeRate, String clickUrl) {
                                Log.i(TAG, "onAdClick: " + codeRate);
                                if (mListener != null) {
                                    mListener.onADClick();
                                }
                            }

                            @Override
                            public void onAllComplete() {
                                Log.i(TAG, "onAllComplete");
                            }
                        });

                        // The wrapper has no SDK text, so it gets a fixed title, the roll's total
                        // duration and up type 14, and it carries the roll object itself.
                        PreMovieExtAdData premovieExtAdData = new PreMovieExtAdData(mContext);
                        premovieExtAdData.setMute(params.isMute());
                        premovieExtAdData.setTitle("赞助商");
                        premovieExtAdData.setDuration(iQyRoll.getTotalDuration());
                        premovieExtAdData.setUpType(14);
                        premovieExtAdData.setIQiYiData(iQyRoll);
                        if (mListener != null) {
                            mListener.onADCached(premovieExtAdData);
                        }
                    }
                });

    }

}
