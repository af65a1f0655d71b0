// Stand-in for the JD Kepler SDK's KeplerApiManager: opens a JD goods url. With no SDK the url
// goes to whatever app views it (the JD app where installed, else a browser), reporting
// loading (1), then opened (2), or no app (3).
package com.kepler.jd.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                    OpenAppAction action, int timeOut) {
        KelperTask task = new KelperTask();
        if (action != null) {
            action.onStatus(OpenAppAction.OpenAppAction_start_loading);
        }
        int status;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            status = OpenAppAction.OpenAppAction_result_APP;
        } catch (ActivityNotFoundException e) {
            status = OpenAppAction.OpenAppAction_result_NoJDAPP;
        }
        if (action != null) {
            action.onStatus(status);
        }
        return task;
    }
}
