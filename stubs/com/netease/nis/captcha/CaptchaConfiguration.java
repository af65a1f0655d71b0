// Stand-in for the NetEase Yidun captcha SDK's configuration (com.netease.nis.captcha.CaptchaConfiguration):
// the captcha id, the listener and the dialog settings, built as the SDK's Builder builds them.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum LangType {
        LANG_ZH_CN
    }

    final Context context;
    /**
     * The stub's Captcha reads only the listener and ignores this captcha id and the other
     * settings, unlike the Yidun SDK, which loads the check for this id from NetEase.
     */
    final String captchaId;
    final CaptchaListener listener;
    final LangType languageType;
    final boolean debug;
    final boolean touchOutsideDisappear;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.languageType = builder.languageType;
        this.debug = builder.debug;
        this.touchOutsideDisappear = builder.touchOutsideDisappear;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private LangType languageType = LangType.LANG_ZH_CN;
        private boolean debug;
        private boolean touchOutsideDisappear = true;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder languageType(LangType languageType) {
            this.languageType = languageType;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            this.touchOutsideDisappear = touchOutsideDisappear;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
