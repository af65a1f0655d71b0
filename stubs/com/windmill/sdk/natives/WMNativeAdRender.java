// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: how the host builds and fills the view of a native ad.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T extends WMNativeAdData> {
    View createView(Context context, int adPatternType);

    void onBindViewHolder(View view, T adData);
}
