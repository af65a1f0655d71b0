/*
 * Feed-list ad base that holds the AdConfig and leaves loading to subclasses, which answer through
 * FeedListLoadListener with the loaded ad or an error code and message.
 */
package com.fenneLin.ad;

import com.fenneLin.YmFeedListNativeAd;

public abstract class BaseFeedListAd implements YmFeedListNativeAd {
    protected AdConfig adInfo;

    public BaseFeedListAd(AdConfig adInfo) {
        this.adInfo = adInfo;
    }

    abstract void load(FeedListLoadListener listener);

    interface FeedListLoadListener {
        void onLoad(YmFeedListNativeAd loadAd);

        void onError(int code, String msg);
    }
}
