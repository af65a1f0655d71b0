// Stand-in for the NetEase Yidun one-tap login SDK (com.netease.nis.quicklogin.QuickLogin).
// One-tap login needs the carrier's gateway over mobile data, which is not here: pre-fetching the
// number and asking for a token both fail, on the main thread, as the SDK reports a device without
// a usable SIM. Nobody is signed in through it.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String NO_GATEWAY = "未检测到可用的移动数据网络，无法使用一键登录";
    private static QuickLogin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyUiConfig uiConfig;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (listener == null) return;
        handler.post(() -> listener.onGetMobileNumberError("", NO_GATEWAY));
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.uiConfig = config;
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (listener == null) return;
        handler.post(() -> listener.onGetTokenError("", -1, NO_GATEWAY));
    }

    public void quitActivity() {
    }

    public void clearScripCache(Context context) {
    }
}
