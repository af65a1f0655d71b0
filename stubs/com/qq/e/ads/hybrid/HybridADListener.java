// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: callbacks of a hybrid (web) ad page.
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
    void onError(AdError error);

    void onPageShow();

    void onLoadFinished();

    void onClose();
}
