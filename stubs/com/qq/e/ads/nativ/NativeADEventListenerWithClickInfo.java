// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: events of a self-rendered ad, with the clicked view.
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADEventListenerWithClickInfo extends NativeADEventListener {
    void onADClicked(View view);

    @Override
    default void onADClicked() {
    }
}
