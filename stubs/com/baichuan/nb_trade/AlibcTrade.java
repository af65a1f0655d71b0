// Stand-in for the Alibaba Bailian (Taobao) trade SDK's AlibcTrade: opens a goods url. With no
// SDK the url goes to whatever app views it (the Taobao app where installed, else a browser):
// success (0) once it is handed on, failure when nothing can view it.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (callback != null) {
                callback.onSuccess(0, null);
            }
        } catch (ActivityNotFoundException | NullPointerException e) {
            if (callback != null) {
                callback.onFailure(-1, "no app can open " + url);
            }
        }
    }
}
