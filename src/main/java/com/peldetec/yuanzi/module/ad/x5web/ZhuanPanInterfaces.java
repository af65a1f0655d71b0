/*
 * Extends the base bridge with ad calls for a page. getAdvertisement parses JSON into ZhuanPan
 * and, when an amount is present, shows a rewarded ad through the ad module service; once an ad is
 * reported, the amount is credited and passed to the page's getDoubleAamount. showInfoAd(int, int)
 * places a native-ad container over the web view, and closeInfoAd removes it. The no-argument
 * showInfoAd shows an interstitial and then calls the page's getClose(). The container and its
 * layout params live in llAd and lp until closeInfoAd or onDestroy clears them.
 */
package com.peldetec.yuanzi.module.ad.x5web;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.ad.AdAward;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.helper2.NativeHelper;
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel;
import com.peldetec.yuanzi.module.ad.model.WelfwareModel;
import com.peldetec.yuanzi.module.common.arout.IModuleAdService;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

public class ZhuanPanInterfaces extends BaseJSInterfaces implements Parcelable {
    /**
     * Same empty-parcel scheme as the base class.
     */
    public static final Creator<ZhuanPanInterfaces> CREATOR = new Creator<ZhuanPanInterfaces>() {
        @Override
        public ZhuanPanInterfaces createFromParcel(Parcel in) {
            return new ZhuanPanInterfaces(in);
        }

        @Override
        public ZhuanPanInterfaces[] newArray(int size) {
            return new ZhuanPanInterfaces[size];
        }
    };
    /**
     * Built once together with llAd and reused each time the container is re-added.
     */
    private LinearLayout.LayoutParams lp;
    // 广告容器
    private LinearLayout llAd;

    public ZhuanPanInterfaces() {
    }

    protected ZhuanPanInterfaces(Parcel in) {
    }

    /**
     * Own lazily built Gson; it hides the base field of the same name.
     */
    private Gson gson;

    /**
     * 获取广告
     */
    @JavascriptInterface
    public void getAdvertisement(String json) {
        KLog.d("", json);
        if (gson == null) {
            gson = new Gson();
        }
        // Gson yields null for a null argument, so with a null argument or no "amount" field
        // nothing happens. For example, {"amount":"5"} leads to loadAward("5").
        ZhuanPan pan = gson.fromJson(json, ZhuanPan.class);
        if (pan != null && pan.amount != null) {
            loadAward(pan.amount);
        }
    }

    /**
     * 封装的广告信息流位
     *
     * @param itemWidth  广告宽度
     * @param itemHeight 广告高度
     */
    @JavascriptInterface
    public void showInfoAd(int itemWidth, int itemHeight) {
        if (getContext() == null || getActivity() == null) return;
        runOnUiThread(() -> {
            try {
                if (llAd == null) {
                    llAd = new LinearLayout(getContext());
                    // Height uses integer division before scaling: a width of 600 or 605 both give
                    // 60 * 7.8, which is 468.
                    lp = new LinearLayout.LayoutParams(itemWidth, ((int) (itemWidth / 10 * 7.8)));
                    lp.topMargin = itemHeight / 2 + 20;
                    int leftMargin = 0;
                    int topMargin = 0;
                    try {
                        leftMargin = (getContext().getResources().getDisplayMetrics().widthPixels - itemWidth) / 2;
                        topMargin = itemHeight + (getContext().getResources().getDisplayMetrics().heightPixels / 10) * 2 + 30;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // These margins are the ones finally applied, or 0 if the metrics call
                        // threw. For example, a screen 1080 wide and 2340 high with item 600x400
                        // gives left (1080-600)/2 = 240 and top 400 + 234*2 + 30 = 898.
                        lp.leftMargin = leftMargin;
                        lp.topMargin = topMargin;
                        llAd.setLayoutParams(lp);
                        llAd.setGravity(Gravity.CENTER);
                    }
                }
                // An attached container is emptied and detached first, so it is added to the view
                // only once.
                if (llAd.getParent() != null) {
                    llAd.removeAllViews();
                    x5WebView.removeView(llAd);
                }
                llAd.setPadding(0, 40, 0, 0);
                // Fills the container with native ad slot 117, then adds it over the web view
                // using lp.
                NativeHelper.INSTANCE.showNativeHelper(getActivity(), 117, llAd,
                        new NativeHelper.NativeListener());
                x5WebView.addView(llAd, lp);
                llAd.requestLayout();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void closeInfoAd() {
        runOnUiThread(() -> {
            try {
                if (llAd != null) {
                    llAd.removeAllViews();
                    x5WebView.removeView(llAd);
                    llAd = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 封装的插屏式广告
     * 广告位: full_zhuanpan
     */
    @JavascriptInterface
    public void showInfoAd() {
        if (getContext() == null || getActivity() == null) return;
        runOnUiThread(() -> {
            // Shows interstitial 9 with slot name full_zhuanpan.
            ARouter.getInstance().navigation(IModuleAdService.class).showInters(getActivity(),
                    9, "YOUR_AD_SLOT_ID",
                    "full_zhuanpan", null);
            // Calls the page's getClose() immediately after the interstitial is requested, without
            // waiting for it to close.
            x5WebView.loadUrl("javascript:getClose()");
        });
    }

    private void loadAward(final String amount) {
        if (getActivity() == null) return;
        // Shows rewarded ad 163. If the callback reports an ad, the amount is credited at position
        // 43; otherwise a "no ad fill, try again later" toast appears.
        ARouter.getInstance().navigation(IModuleAdService.class).showReward(getActivity(),
                163, (type, hasAd, msg) -> {
                    if (hasAd) {
                        getReward(43, amount);
                    } else
                        ToastUtils.showToast("暂无广告填充，请稍后再试");
                    return null;
                });
    }

    private void getReward(final int posId, String amount) {
        if (getContext() == null) return;
        new WelfwareModel(getContext()).addWefware(posId, amount, new IWelfwareModel.NetResult() {
            @Override
            public void onSuccess(AdAward award) {
                // The amount is inserted unquoted, so "5" reaches the page as getDoubleAamount(5);
                // a failed credit is ignored.
                x5WebView.loadUrl("javascript:getDoubleAamount(" + amount + ")");
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        llAd = null;
        lp = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Gson target for getAdvertisement; only amount is read.
     */
    static class ZhuanPan {
        public String id;
        public String advertisementType;
        public String title;
        public String amount;
        public String sort;
    }
}
