/*
 * Base activity that registers itself with ActivityManager while alive, tints the status bar and
 * sets up the JS bridge with itself as the IBridge. Bridge handlers are kept in a name-keyed map.
 * callHandler dispatches to them by name and answers unknown names with an empty string. One
 * loading dialog is held in a field: showLoading replaces it, and hideLoading dismisses it, which
 * onDestroy also does.
 */
package com.galmetra.ctlib.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.galmetra.ctlib.R;
import com.galmetra.ctlib.common.ActivityManager;
import com.galmetra.ctlib.jsbridge.CTWebViewUtils;
import com.galmetra.ctlib.jsbridge.core.BridgeHandler;
import com.galmetra.ctlib.jsbridge.core.CallBackFunction;
import com.galmetra.ctlib.jsbridge.core.IBridge;
import com.galmetra.ctlib.jsbridge.core.OnDelayedBridgeHandler;
import com.galmetra.ctlib.widget.BaseCustomDialog;
import com.galmetra.ctlib.widget.MyProgressDialog;
import com.galmetra.ctlib.widget.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends FragmentActivity implements IBridge {

    /**
     * Set only in onDestroy and read through isDestory(), so callers can tell the activity has
     * been destroyed.
     */
    private boolean isDestory;
    private MyProgressDialog mProgressDialog;
    /**
     * Holds the loading dialog from the latest showLoading call. hideLoading dismisses it but
     * keeps the reference.
     */
    private Dialog dialog;
    protected Context mContext;
    /**
     * A later registration under the same name replaces the earlier handler.
     */
    protected Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        ActivityManager.get().add(this);
        System.currentTimeMillis();
        applyKitKatTranslucency();
        // The progress dialog is created and stored in the same expression that hands it to the
        // bridge setup.
        CTWebViewUtils.initJs(this, null, this, mProgressDialog = new MyProgressDialog(BaseActivity.this, "提交中..."));
    }

    /**
     * 带 透明效果的状态栏
     */
    public void applyKitKatTranslucency() {
        // Uses the library's primary dark colour with 80 as the alpha argument.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.ct_lib_colorPrimaryDark), 80);
        StatusBarUtil.setDefalutSystemUiVisibility(getWindow());

    }

    public void showLoading() {
        try {
            // Dismisses and drops the previous dialog first, so a repeat call does not leave an
            // older dialog on screen that no field refers to.
            if (null != dialog){
                dialog.dismiss();
                dialog = null;
            }
            // If creation throws, the exception is printed and dialog stays null from the step
            // above.
            dialog = BaseCustomDialog.getInstance(this).loadingPrompt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(String prompt,Boolean isCanBack) {
        try {
            if (null != dialog){
                dialog.dismiss();
                dialog = null;
            }
            // isCanBack reaches Dialog.setCancelable, so false makes the back key unable to close
            // the prompt.
            dialog = BaseCustomDialog.getInstance(this).loadingPrompt(prompt,isCanBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void hideLoading() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public boolean isDestory() {
        return isDestory;
    }
    @Override
    protected void onDestroy() {
        isDestory = true;
        ActivityManager.get().remove(this);
        // Dismisses the loading dialog before the activity is torn down, so its window is not left
        // attached to a destroyed activity.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            // Stores the handler wrapped in OnDelayedBridgeHandler, while registerSimultHandler
            // stores it unwrapped. A null handler is ignored.
            messageHandlers.put(handlerName, new OnDelayedBridgeHandler(handler));
        }
    }


    @Override
    public void registerSimultHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }


    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        final BridgeHandler messageHandler = messageHandlers.get(handlerName);
        if (messageHandler != null) {
            messageHandler.handler(data, callBack);
        } else {
            // An unregistered name still gets a reply, an empty string, so the caller's callback
            // always runs.
            callBack.onCallBack("");
        }
    }

}
