// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: a web page framed with ads. The stand-in opens the page in the device's browser
// (no ad frame) and reports the page shown and loaded; an unopenable page gives onError.
package com.qq.e.ads.hybrid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qq.e.comm.util.AdError;

public class HybridAD {
    private final Context context;
    private final HybridADListener listener;

    public HybridAD(Context context, HybridADSetting setting, HybridADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            listener.onPageShow();
            listener.onLoadFinished();
        } catch (RuntimeException e) {
            listener.onError(new AdError(-1, String.valueOf(e.getMessage())));
        }
    }
}
