// Stand-in for the Tianmu ad SDK, com.tianmu: express ad callbacks.
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.NativeExpressAdInfo;
import com.tianmu.ad.error.TianmuError;

import java.util.List;

public interface NativeExpressAdListener {
    void onAdReceive(List<NativeExpressAdInfo> ads);

    void onAdFailed(TianmuError error);

    void onRenderFailed(NativeExpressAdInfo ad, TianmuError error);

    void onAdExpose(NativeExpressAdInfo ad);

    void onAdClick(NativeExpressAdInfo ad);

    void onAdClose(NativeExpressAdInfo ad);
}
