/*
 * Exposes Java methods to page JavaScript in the web activity. The page can read the launching
 * intent's "object" extra, start a rewarded video whose reward is credited before the page's
 * minusTimes() is called, and write to the log. onCreate binds the activity and web view, and
 * onDestroy drops them. The class is Parcelable so it can travel in an Intent extra, but it writes
 * no fields, so a received instance gets all its state from onCreate.
 */
package com.peldetec.yuanzi.module.ad.x5web;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.ad.AdAward;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener;
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel;
import com.peldetec.yuanzi.module.ad.model.WelfwareModel;
import com.peldetec.yuanzi.module.common.arout.IModuleAdService;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.web.CommonJsInterface;
import com.peldetec.yuanzi.module.common.web.IWebLifecycle;
import com.peldetec.yuanzi.module.common.web.X5WebView;

public class BaseJSInterfaces extends CommonJsInterface implements IWebLifecycle, Parcelable {
    /**
     * Rebuilds an instance from a parcel; since writeToParcel writes nothing, the parcel carries
     * no data for the constructor to read.
     */
    public static final Creator<BaseJSInterfaces> CREATOR = new Creator<BaseJSInterfaces>() {
        @Override
        public BaseJSInterfaces createFromParcel(Parcel in) {
            return new BaseJSInterfaces(in);
        }

        @Override
        public BaseJSInterfaces[] newArray(int size) {
            return new BaseJSInterfaces[size];
        }
    };
    /**
     * Set by onCreate and cleared by onDestroy, so delayed callbacks check it before calling into
     * the page.
     */
    protected X5WebView x5WebView;
    protected Gson gson;
    /**
     * Intent of the hosting activity; getJsonString reads from it.
     */
    protected Intent intent;

    public BaseJSInterfaces() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel.
     */
    protected BaseJSInterfaces(Parcel in) {
    }

    protected BaseJSInterfaces(Context context) {
        super(context);
    }

    @Override
    public void onCreate(final RxAppCompatActivity activity, X5WebView x5WebView) {
        super.setContext(activity);
        this.x5WebView = x5WebView;
        if (null != activity)
            intent = activity.getIntent();
    }

    /**
     * 获取app端传过来的网页的参数
     */
    @JavascriptInterface
    public String getJsonString() {
        // Gives "" when unbound or after onDestroy; a bound intent without the "object" extra
        // yields null instead.
        if (null == intent) return "";
        return intent.getStringExtra("object");
    }

    @JavascriptInterface
    public void showVideo() {
        // Returns without effect when no context or activity is bound.
        if (getContext() == null || getActivity() == null) return;
        // Methods called from JavaScript run on a background thread, so the ad display is posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(getContext(), "jldt_yqs_kspclick");
                // Shows a rewarded ad for slot 120 tied to the AWARD_CASH_TREE type and the amount
                // "0.2".
                AwardHelper.INSTANCE.showAwardWelfware(getActivity(), 120, WelfwareModel.AWARD_CASH_TREE,
                        "0.2", true, new AwardHelper.AwardListener(){
                            @Override
                            public void onShow(IAdDisplay<IAwardListener> listener) {
                                super.onShow(listener);
                            }
                            @Override
                            public void onClose(IAdDisplay<IAwardListener> listener, boolean isReward) {
                                // Credits the award only when the ad reports a reward and a
                                // context is still bound.
                                if (isReward && getContext() != null) {
                                    new WelfwareModel(getContext()).addWefware(WelfwareModel.AWARD_CASH_TREE, "0.2",
                                            new IWelfwareModel.NetResult() {
                                                @Override
                                                public void onSuccess(AdAward award) {
                                                    // Lets the page decrement its count; skipped once
                                                    // onDestroy has cleared the view.
                                                    if (x5WebView != null)
                                                        x5WebView.loadUrl("javascript:minusTimes()");

                                                    // The toast shows the award amount formatted by
                                                    // toMultipliedString, followed by the points label.
                                                    ToastUtils.showToast("+" + BigDecimalUtilsKt.toMultipliedString(award.getAmount()) + "积分");
                                                    ARouter.getInstance().navigation(IModuleAdService.class).showCashMakeDialog(getContext(), null);
                                                }

                                                // A failed credit is ignored: no toast, and the page
                                                // is not told.
                                                @Override
                                                public void onFail(int code, String msg) {
                                                }
                                            });
                                }
                            }
                        });

            }
        });
    }

    /**
     * 打印
     */
    @JavascriptInterface
    public void print(String str) {
        // Prefixing "" makes a null argument log as the text "null".
        KLog.e("h5_log", "" + str);
    }

    @Override
    public void onDestroy() {
        intent = null;
        x5WebView = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
