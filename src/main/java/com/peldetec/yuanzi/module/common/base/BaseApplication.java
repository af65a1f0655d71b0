package com.peldetec.yuanzi.module.common.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.peldetec.yuanzi.module.common.utils.AppUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.greenrobot.eventbus.EventBus;

/**
 * The application every module reaches through getContext() / getApplication(). onCreate keeps the
 * instance, restores the domain flag, starts AppUtil's activity tracking and then runs initApp(),
 * where the app starts its SDKs.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * 切换域名标记, saved under PrefTool.DOMAIN_TAG
     */
    public static Boolean isUseUrl = false;

    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isUseUrl = PrefTool.getBoolean(PrefTool.DOMAIN_TAG, false);
        AppUtil.INSTANCE.init(this);
        initApp();
    }

    /**
     * 初始化，子类在这里初始化三方库
     */
    public void initApp() {
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * 监听网络状态: posts "Network connected" / "Network disconnected" on EventBus, which the base
     * activities turn into their network dialog. Registers once.
     */
    public void registerNetworkListener() {
        if (networkCallback != null) return;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post("Network connected");
            }

            @Override
            public void onLost(Network network) {
                EventBus.getDefault().post("Network disconnected");
            }
        };
        try {
            manager.registerDefaultNetworkCallback(networkCallback);
        } catch (Exception e) {
            networkCallback = null;
            e.printStackTrace();
        }
    }
}
