/*
 * Handles a tap on a Taobao product: the app server is asked whether the user has already
 * authorized Taobao, and if so the product link opens at once. Otherwise a confirm dialog starts a
 * chain in which each step runs in the callback of the one before: Alibaba login, then the TopAuth
 * authorization dialog, then posting the resulting token to the app server. The product opens only
 * when that server call succeeds. A failed login or authorization is only logged, so the chain
 * stops there and nothing opens.
 */
package com.peldetec.yuanzi.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.lorrovia.data.app.TaoBaoAuth;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.socks.library.KLog;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TaoBaoHelper {


    /**
     * App key passed to TopAuth.showAuthDialog when the authorization dialog is shown.
     */
    private static String TAOBAO_APP = "YOUR_TAOBAO_APP_KEY";

    /**
     * 点击淘宝商品检测登录授权
     */
    public static void checkAuthTaoBao(Activity activity, String goodsUrl, OnItem go) {
        ApiAppClient.INSTANCE.getApiService()
                .isTaoBaoAuth(new Empty())
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(new MyObserver<TaoBaoAuth>(activity){
                    @Override
                    public void onSuccess(TaoBaoAuth auth) {
                        // "0" 表示已授权，直接打开淘宝
                        if ("0".equals(auth.getIfAuthorization())) {
                            MallUnionHelper.openTaoBao(activity, goodsUrl);
                        } else {
                            // The chain starts only when the user presses the confirm button; the
                            // cancel button closes the dialog and ends the flow.
                            TaoBaoHelper.TaoBaoAuthDialog(activity, v -> {
                                TaoBaoHelper.loginTaoBao(activity, goodsUrl, () ->
                                        TaoBaoHelper.topAuth(activity, token ->
                                                TaoBaoHelper.taobaoReturnUrl(activity, token, goodsUrl))
                                );
                            });
                        }
                    }
                });
    }

    public static void aliLogout() {
        // Both callbacks are empty, so the caller never learns whether logout succeeded.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }


    public static void TaoBaoAuthDialog(Activity activity, View.OnClickListener listener) {
        // Each call builds its own dialog, held only by this call and its button handlers, so
        // nothing keeps it or its activity once it is closed.
        Dialog mAuthDialog = new Dialog(activity);
        // The layout is inflated with the application context and no parent, then attached by
        // setContentView below.
        View view = LayoutInflater.from(GlobalLication.getContext()).inflate(R.layout.dialog_taobao_auto_login, null, false);
        // The transparent window background means only the layout's own drawing is visible around
        // the content.
        mAuthDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mAuthDialog.setContentView(view);
        ImageView cancel = (ImageView) view.findViewById(R.id.dialog_cancle);
        TextView sure = (TextView) view.findViewById(R.id.dialog_sure);
        cancel.setOnClickListener(v -> {
            mAuthDialog.dismiss();
        });

        sure.setOnClickListener(v -> {
            // The listener runs before the dialog is dismissed, so it receives the clicked view
            // while the dialog is still showing.
            listener.onClick(v);
            mAuthDialog.dismiss();
        });

        mAuthDialog.show();
    }

    public static void loginTaoBao(Activity activity, String goodsUrl, OnTaoBaoLoginSuccessListener listener) {
        // When a session already exists, the listener is skipped and topAuth followed by
        // taobaoReturnUrl runs directly. That is the same chain checkAuthTaoBao passes in as the
        // listener, so both branches end the same way.
        if (AlibcLogin.getInstance().isLogin()) {
            topAuth(activity, token -> taobaoReturnUrl(activity, token, goodsUrl));
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    // A null listener is allowed: the login still completes, but nothing follows
                    // it.
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    KLog.e("taobaoAuth", i + s);
                }
            });
        }
    }

    public static void topAuth(Activity activity, OnTaoBaoTopAuthSuccessListener listener) {
        // The launcher icon and the app name are handed to the authorization dialog for display.
        TopAuth.showAuthDialog(activity, R.mipmap.ic_launcher, activity.getResources().getString(R.string.app_name), TAOBAO_APP, new AuthCallback() {
            @Override
            public void onSuccess(String token, String message) {
                if (listener != null) {
                    listener.onSuccess(token);
                }
            }

            @Override
            public void onError(String errCode, String message) {
                KLog.e("taobaoAuth", errCode + message);
            }
        });
    }


    public static void taobaoReturnUrl(Activity context, String token, String goodsUrl) {
        Map<String, String> parmes = new HashMap<>();
        parmes.put("specialId", "");
        parmes.put("taobaoToken", token);
        // The map becomes a JSON object with the keys specialId and taobaoToken, sent as the UTF-8
        // JSON request body.
        JSONObject jsonObject = new JSONObject(parmes);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService()
                .taobaoReturnUrl(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context) {
                    @Override
                    public void onSuccess(Object obj) {
                        // The response body is ignored; any success callback opens the product
                        // link.
                        MallUnionHelper.openTaoBao(context, goodsUrl);
                    }
                });
    }

    /**
     * Called only after a fresh login through showLogin, not when a session already exists.
     */
    public interface OnTaoBaoLoginSuccessListener {
        void onSuccess();
    }

    /**
     * Receives the token that TopAuth reports on success; it is never called on error.
     */
    public interface OnTaoBaoTopAuthSuccessListener {
        void onSuccess(String token);
    }


    public interface OnItem {
        void go();
    }
}
