/*
 * Loads feed ads through the bytedance openadsdk and turns each TTFeedAd into a NativeExtAdData
 * for a NativeExtAdListener. getAd stores the context, listener and params, checks that the SDK
 * library is usable, initializes the SDK through TTAdManagerHolder, and loads up to three ads into
 * a slot. The callback drops ads that match the ban keywords, maps the image, icon, interaction
 * and image mode into the data fields, and reports the kept ads with onADLoaded. Failures use the
 * SDK error code, onNoAD for an empty result, or onADError(-1) when every ad was banned.
 */
package com.galtedor.adsdk.ext.nativ;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;
import com.galtedor.adsdk.ext.tt.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class TtNativeImpl {
    public static final String TAG = "NAI";

    private Context mContext;
    private NativeExtAdListener mListener;
    private SdkParams mSdkParams;

    public void getAd(final SdkParams params, NativeExtAdListener listener) {
        mContext = params.getContext();
        mListener = listener;
        mSdkParams = params;
        // When the SDK library check fails, the listener gets onADError(-1) and nothing is loaded.
        if (!SystemUtil.isTtAAROk()) {
            Log.i(TAG, "getAd, tt aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
            return;
        }

        final Context context = mContext.getApplicationContext();

        // The requested count is capped at three: 5 becomes 3, and 2 stays 2.
        int adCount = mSdkParams.getAdCount();
        if (adCount > 3) {
            adCount = 3;
        }

        // init must run before get(), because the permission request and createAdNative both go
        // through the holder's instance.
        TTAdManagerHolder.init(context, mSdkParams.getAppId());
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);


        // The slot passes the position id as the code id unchanged, enables deep links and asks
        // for 640x320 images.
        TTAdManagerHolder.get().createAdNative(mContext).loadFeedAd(new AdSlot.Builder()
                .setCodeId(mSdkParams.getPosId())
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setImageAcceptedSize(640, 320)
                .build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "getTTNativeExpressAD, onError, code: " + code);
                Log.i(TAG, "getTTNativeExpressAD, onError, msg: " + msg);
                // The SDK's error code is forwarded as is, while the message is only logged.
                if (mListener != null) {
                    mListener.onADError(code);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null result is reported with onNoAD rather than onADError.
                if (ads == null || ads.size() == 0) {
                    if (mListener != null) {
                        mListener.onNoAD();
                    }
                    return;
                }
                List<NativeExtAdData> nativeExtAdDataList = new ArrayList<>();
                nativeExtAdDataList.clear();
                for (int i = 0; i < ads.size(); i++) {
                    TTFeedAd data = ads.get(i);
                    NativeExtAdData nativeExtAdData = new NativeExtAdData(mContext);
                    nativeExtAdData.setTitle(data.getTitle());
                    nativeExtAdData.setDescription(data.getDescription());
                    // The keyword string is split on commas, and an ad is skipped when any keyword
                    // occurs in its title or description.
                    if (params.getBanKeyWord() != null && params.getBanKeyWord().length() > 0) {
                        boolean isBan = false;
                        String[] s = params.getBanKeyWord().split(",");
                        for (int j = 0; j < s.length; j++) {
                            if ((nativeExtAdData.getTitle() != null && nativeExtAdData.getTitle().contains(s[j]))
                                    || (nativeExtAdData.getDescription() != null && nativeExtAdData.getDescription().contains(s[j]))) {
                                isBan = true;
                                break;
                            }
                        }
                        if (isBan) {
                            continue;
                        }
                    }
                    // The first image is used without the validity check that the icon below gets.
                    if (data.getImageList() != null && !data.getImageList().isEmpty()) {
                        nativeExtAdData.setImageUrl(data.getImageList().get(0).getImageUrl());
                    }
                    // A null or invalid icon falls back to a fixed URL.
                    if (data.getIcon() != null && data.getIcon().isValid()) {
                        nativeExtAdData.setIconUrl(data.getIcon().getImageUrl());
                    } else {
                        nativeExtAdData.setIconUrl("http://static.cdn.example/static/logo_256.png");
                    }
                    String action;
                    // Interaction type 4 marks the ad as interact type 1 with a download action
                    // label. Every other type gets 0 and a details label.
                    if (data.getInteractionType() == 4) {
                        nativeExtAdData.setInteractType(1);
                        action = "立即下载";
                    } else {
                        nativeExtAdData.setInteractType(0);
                        action = "查看详情";
                    }
                    nativeExtAdData.setAction(action);
                    // Image mode 5 gives native type 1 and up type 11, and other modes give native
                    // type 0 and up type 10. Every ad that is not banned is kept whatever its
                    // mode.
                    if (data.getImageMode() == 5) {
                        nativeExtAdData.setNativeType(1);
                        nativeExtAdData.setUpType(11);
                    } else {
                        nativeExtAdData.setUpType(10);
                        nativeExtAdData.setNativeType(0);
                    }

                    nativeExtAdData.setTTNativeData(data);
                    nativeExtAdDataList.add(nativeExtAdData);
                }
                // The list is empty here only when every ad was banned, which is reported as
                // onADError(-1).
                if (nativeExtAdDataList.size() <= 0) {
                    if (mListener != null) {
                        mListener.onADError(-1);
                    }
                    return;
                }
                if (mListener != null) {
                    mListener.onADLoaded(nativeExtAdDataList);
                }
            }
        });
    }
}
