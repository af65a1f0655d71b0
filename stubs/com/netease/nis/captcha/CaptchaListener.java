// Stand-in for the NetEase Yidun captcha SDK's listener (com.netease.nis.captcha.CaptchaListener):
// the callbacks Captcha gives while a check runs.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String msg);

    void onClose();

    void onError(int code, String msg);

    void onCancel();
}
