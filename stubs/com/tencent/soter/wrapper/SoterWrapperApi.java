// Stand-in for the Tencent SOTER SDK's wrapper (com.tencent.soter.wrapper.SoterWrapperApi), which
// runs fingerprint keys and signatures through the phone maker's trusted environment. This device
// has no SOTER support (SoterCore.isNativeSupportSoter() is false), so, as the real SDK does on
// such a device, init ends "not supported" without asking the app's server, and preparing keys or
// authorising answers ERR_SOTER_NOT_SUPPORTED without starting the sensor: no state callback is
// called. Every result reaches its callback on the main thread, after the call has returned.
package com.tencent.soter.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.soter.core.SoterCore;
import com.tencent.soter.core.model.SLogger;
import com.tencent.soter.core.model.SoterErrCode;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

import java.util.ArrayList;
import java.util.List;

public class SoterWrapperApi {

    private static final String TAG = "Soter.SoterWrapperApi";
    private static final String NOT_SUPPORTED = "soter not supported on this device";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Runnable> pending = new ArrayList<>();
    private static boolean initialized;

    private static void post(Runnable task) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    if (!pending.remove(this)) return;
                }
                task.run();
            }
        };
        synchronized (pending) {
            pending.add(run);
        }
        MAIN.post(run);
    }

    public static void init(Context context, SoterProcessCallback<SoterProcessNoExtResult> callback, InitializeParam param) {
        if (param != null && param.getSoterLogger() != null) {
            SLogger.setLogImp(param.getSoterLogger());
        }
        initialized = true;
        boolean supported = SoterCore.isNativeSupportSoter();
        SLogger.i(TAG, "soter: init, native support: " + supported);
        post(() -> {
            if (callback != null) {
                callback.onResult(new SoterProcessNoExtResult(SoterErrCode.ERR_SOTER_NOT_SUPPORTED, NOT_SUPPORTED));
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isSupportSoter() {
        return SoterCore.isNativeSupportSoter();
    }

    public static void prepareAuthKey(SoterProcessCallback<SoterProcessKeyPreparationResult> callback,
                                      boolean isAutoDeleteIfAlreadyExists, boolean isAutoPrepareASK, int scene,
                                      IWrapUploadKeyNet authKeyNetWrapper, IWrapUploadKeyNet appSecureKeyNetWrapper) {
        SLogger.i(TAG, "soter: prepare auth key for scene " + scene + ": not supported");
        post(() -> {
            if (callback != null) {
                callback.onResult(new SoterProcessKeyPreparationResult(SoterErrCode.ERR_SOTER_NOT_SUPPORTED, NOT_SUPPORTED));
            }
        });
    }

    public static void requestAuthorizeAndSign(SoterProcessCallback<SoterProcessAuthenticationResult> callback,
                                               AuthenticationParam param) {
        SLogger.i(TAG, "soter: authorize and sign for scene " + (param == null ? 0 : param.getScene()) + ": not supported");
        post(() -> {
            if (callback != null) {
                callback.onResult(new SoterProcessAuthenticationResult(SoterErrCode.ERR_SOTER_NOT_SUPPORTED, NOT_SUPPORTED));
            }
        });
    }

    public static void removeAuthKeyByScene(int scene) {
        SLogger.i(TAG, "soter: no auth key of scene " + scene + " to remove");
    }

    /** Drops the results not yet handed to their callbacks, as stopped tasks report nothing more. */
    public static void tryStopAllSoterTask() {
        synchronized (pending) {
            for (Runnable run : pending) {
                MAIN.removeCallbacks(run);
            }
            pending.clear();
        }
    }
}
