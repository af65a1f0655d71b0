package com.fenneLin.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.fenneLin.YmLoadManager;
import com.fenneLin.core.AppContext;
import com.fenneLin.utils.AdLogger;

/**
 * Set-up of the Ym SDK: the app id its ads load under, the host's user id, the load manager, and
 * the entry into the SDK's reader.
 */
public class YmConfig {
    /** The action the SDK's reader page answers to. */
    public static final String ACTION_READER = "com.fenneLin.action.READER";
    public static final String EXTRA_OUT_USER_ID = "out_user_id";

    private static String sAppId;
    private static String sOutUserId;
    private static YmLoadManager sLoadManager;

    public static void init(Context context, String appId) {
        AppContext.init(context);
        sAppId = appId;
    }

    public static String getAppId() {
        return sAppId;
    }

    public static void setOutUserId(String outUserId) {
        sOutUserId = outUserId;
    }

    public static String getOutUserId() {
        return sOutUserId;
    }

    public static synchronized YmLoadManager getLoadManager() {
        if (sLoadManager == null) {
            sLoadManager = new YmLoadManager();
        }
        return sLoadManager;
    }

    /**
     * Opens the SDK's reader for the user set with setOutUserId. Where no reader page is installed
     * this is logged and nothing opens.
     */
    public static void openReader() {
        Context context = AppContext.getContext();
        if (context == null) {
            AdLogger.log("YmConfig", "openReader before init");
            return;
        }
        Intent intent = new Intent(ACTION_READER);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OUT_USER_ID, sOutUserId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLogger.log("YmConfig", "no reader page", e);
        }
    }
}
