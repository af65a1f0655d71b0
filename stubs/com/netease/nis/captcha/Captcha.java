// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha.Captcha). The real one shows
// a slider or click check in a dialog and hands the app a one-time "validate" token that the shop
// server checks with NetEase. With no NetEase service here, a validate() runs the check as passed:
// on the main thread it reports ready, then validated ("true", a fresh token, ""), then closed, in
// the order the real dialog reports them. The token is new for every check.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {

    private static Captcha instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static synchronized Captcha getInstance() {
        if (instance == null) instance = new Captcha();
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) return;
        final CaptchaListener listener = config.listener;
        handler.post(() -> {
            listener.onReady();
            listener.onValidate("true", UUID.randomUUID().toString().replace("-", ""), "");
            listener.onClose();
        });
    }
}
