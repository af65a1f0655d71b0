// Stand-in for the MD task-wall SDK, com.mdad.sdk.mduisdk: init succeeds; the task pages it
// would open (H5 task wall, task list) do not exist here, so opening one is only logged.
package com.mdad.sdk.mduisdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdManager {
    private static final String TAG = "MdAdManager";
    private static AdManager instance;
    private boolean initialized;
    private String backgroundColor;
    private String titleTextColor;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void init(Context context, String appId, String sign, String appKey, String oaid,
                     CommonCallBack<String> callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (callBack != null) callBack.onSuccess("init ok");
        });
    }

    public void setBackGroundColor(String color) {
        backgroundColor = color;
    }

    public void setTitleTextColor(String color) {
        titleTextColor = color;
    }

    public void openH5Task(Context context, int type) {
        Log.d(TAG, "openH5Task " + type + " (initialized=" + initialized + ")");
    }

    public void openCommonTaskList(Context context) {
        Log.d(TAG, "openCommonTaskList (initialized=" + initialized + ")");
    }
}
