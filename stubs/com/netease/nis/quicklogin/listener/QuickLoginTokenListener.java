// Stand-in for the NetEase Yidun one-tap login SDK's token callback
// (com.netease.nis.quicklogin.listener.QuickLoginTokenListener).
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, int errorCode, String msg);

    public void onCancelGetToken() {
    }
}
