/*
 * Loads native feed ads through the Kwad SDK and turns each returned KsNativeAd into a
 * NativeExtAdData for the caller's NativeExtAdListener. getAd stores the context and listener in
 * fields, checks that the SDK library is usable, initializes the SDK with the app id and name, and
 * requests up to five ads. The load callback drops ads that match the ban keywords and fills in
 * the title, icon, image and type fields. It then reports either onADLoaded with the kept ads or
 * onADError(-1). The callbacks read the mListener field, so calling getAd again on the same
 * instance sends later callbacks of an earlier request to the newest listener.
 */
package com.galtedor.adsdk.ext.nativ;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class KsNativeImpl {
    public static final String TAG = "NAI";

    private Context mContext;
    private NativeExtAdListener mListener;

    public String forTest() {
        return "for test";
    }

    public void getAd(final SdkParams params, NativeExtAdListener listener) {
        mContext = params.getContext();
        mListener = listener;
        // When the SDK library check fails, the listener gets onADError(-1) and no SDK call is
        // made.
        if (!SystemUtil.isKsAAROk()) {
            Log.i(TAG, "getAd, ks aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
            return;
        }

        // The SDK is initialized with the application context on every call, before the load
        // manager is used.
        KsAdSDK.init(mContext.getApplicationContext(), new SdkConfig.Builder()
                .appId(params.getAppId())
                .appName(params.getAppName())
                .build());

        // Every "L" is stripped from the position id before it is parsed, so "123L" becomes 123. A
        // value that is still not numeric makes Long.valueOf throw NumberFormatException out of
        // getAd.
        KsScene scene = new KsScene.Builder(Long.valueOf(params.getPosId().replace("L", ""))).build();
        // The requested count is capped at five: 8 asks for 5 and 3 asks for 3. Zero or negative
        // counts are passed through unchanged.
        if (params.getAdCount() > 5) {
            scene.setAdNum(5);
        } else {
            scene.setAdNum(params.getAdCount());
        }

        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                // Any load error is reported as -1, and the SDK's own code and message are
                // dropped.
                if (mListener != null) {
                    mListener.onADError(-1);
                }
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> list) {
                if (list == null || list.isEmpty()) {
                    if (mListener != null) {
                        mListener.onADError(-1);
                    }
                    return;
                }

                // With no listener set, nothing is built and the loaded ads are discarded.
                if (mListener != null) {
                    if (list.size() > 0) {
                        List<NativeExtAdData> ad = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            KsNativeAd data = list.get(i);
                            NativeExtAdData nativeExtAdData = new NativeExtAdData(mContext);
                            nativeExtAdData.setMute(params.isMute());
                            nativeExtAdData.setTitle(data.getAppName());
                            // The fallback title is set before the ban check, so the ban keywords
                            // are tested against it too.
                            if(TextUtils.isEmpty(data.getAppName())) {
                                nativeExtAdData.setTitle("赞助商");
                            }
                            nativeExtAdData.setDescription(data.getAdDescription());
                            // The keyword string is split on commas, and the ad is skipped when
                            // any keyword is a substring of its title or description. For example,
                            // keywords "game,loan" and the description "fast loan" skip the ad. An
                            // empty entry, as in "a,,b", matches every non-null title.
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
                            nativeExtAdData.setIconUrl(data.getAppIconUrl());
                            nativeExtAdData.setAction(data.getActionDescription());
                            // Only the first image is used, and only when it is non-null and
                            // valid.
                            if (data.getImageList() != null && !data.getImageList().isEmpty()) {
                                KsImage ksImage = data.getImageList().get(0);
                                if (ksImage != null && ksImage.isValid()) {
                                    nativeExtAdData.setImageUrl(ksImage.getImageUrl());
                                }
                            }
                            if (TextUtils.isEmpty(data.getAppIconUrl())) {
                                nativeExtAdData.setIconUrl("http://static.cdn.example/static/logo_256.png");
                            }
                            // Interaction type 1 maps to interact type 1, and every other value
                            // maps to 0.
                            if (data.getInteractionType() == 1) {
                                nativeExtAdData.setInteractType(1);
                            } else {
                                nativeExtAdData.setInteractType(0);
                            }
                            // A material type of 1 gives native type 1 and up type 9, and the
                            // break ends the loop. The list then holds the earlier ads of other
                            // material types plus this one, and any later ads are not converted.
                            // Other material types get up type 8 and the loop continues.
                            if (data.getMaterialType() == 1) {
                                nativeExtAdData.setNativeType(1);
                                ad.add(nativeExtAdData);
                                nativeExtAdData.setKsData(data);
                                nativeExtAdData.setUpType(9);
                                break;
                            } else {
                                nativeExtAdData.setUpType(8);
                                nativeExtAdData.setNativeType(0);
                                nativeExtAdData.setKsData(data);
                                ad.add(nativeExtAdData);
                            }
                        }

                        // The list is empty here when every ad was skipped by the ban keywords,
                        // which is reported as onADError(-1).
                        if (ad.size() <= 0) {
                            if (mListener != null) {
                                mListener.onADError(-1);
                            }
                            return;
                        }

                        if (mListener != null) {
                            mListener.onADLoaded(ad);
                        }
                    }
                }
            }
        });
    }
}
