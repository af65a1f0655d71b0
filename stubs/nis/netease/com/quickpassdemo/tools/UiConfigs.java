// Stand-in for UiConfigs of the NetEase Yidun one-tap login demo (nis.netease.com.quickpassdemo.tools),
// which builds the look of the SDK's authorisation page. The one-tap login stand-in
// (com.netease.nis.quicklogin) shows no authorisation page, so the look is the default one.
package nis.netease.com.quickpassdemo.tools;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class UiConfigs {
    public static UnifyUiConfig getConfig(Context context) {
        return new UnifyUiConfig();
    }
}
