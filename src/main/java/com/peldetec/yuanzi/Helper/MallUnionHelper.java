/*
 * Opens product links in other shopping apps when they are installed, and passes the link to
 * OpenLinkWithOutKt.openLinkWithOut when they are not. Each public opener first rejects a null,
 * finishing or destroyed activity through isValidContext, then checks the target package with
 * checkApkExist. openTaoBao goes through the Alibaba trade SDK and openJD through the Kepler SDK,
 * whose current task is kept in a static field and cleared from its status callback. The other
 * openers fire an ACTION_VIEW intent. openPlatform is the shared entry point: it shows a notice
 * dialog and jumps by platform code once that dialog is dismissed.
 */
package com.peldetec.yuanzi.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.peldetec.yuanzi.module.common.dialog.DialogHelper;
import com.peldetec.yuanzi.module.common.utils.OpenLinkWithOutKt;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 调用第三方跳转辅助类
 */
public class MallUnionHelper {
    /**
     * One attach-parameter object shared by every openJD call.
     */
    static KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Task from the latest openJD call; cleared on the main thread when the status callback
     * reports anything other than 1.
     */
    static KelperTask mKelperTask;
    /**
     * Passed to openJDUrlPage as its timeout argument.
     */
    public static final int timeOut = 15;
    private static String PACKAGE_TAOBAO = "com.taobao.taobao";//手机淘宝
    private static String PACKAGE_JINGDONG = "com.jingdong.app.mall";//手机京东
    private static String PACKAGE_WEIPINHUI = "com.achievo.vipshop";//手机唯品会
    private static String PACKAGE_PINDUODUO = "com.xunmeng.pinduoduo";//手机拼多多
    private static String PACKAGE_DOUYIN = "com.ss.android.ugc.aweme";//手机抖音

    /**
     * 检测是否安装某应用
     *
     * @param context
     * @param packageName
     * @return true 已安装 false 未安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // A null context or blank package name counts as not installed instead of throwing.
        if (context == null || TextUtils.isEmpty(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 唤起淘宝
     *
     * @param activity
     * @param url      H5 商品url地址
     */
    public static void openTaoBao(Activity activity, String url) {
        if (!isValidContext(activity)) return;
        if (checkApkExist(activity, PACKAGE_TAOBAO)) {
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // The Native open type with client type taobao asks the SDK to open the installed app;
            // both callback results are ignored.
            alibcShowParams.setOpenType(OpenType.Native);//设置唤端方式
            alibcShowParams.setBackUrl("alisdk://");//返回处理的url
            alibcShowParams.setClientType("taobao");//设置使用唤醒手机淘宝
            alibcShowParams.setTitle("");
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("");
            Map<String, String> trackParams = new HashMap<>();
            trackParams.put("isv_code", "appisvcode");
            trackParams.put("alibaba", "阿里巴巴");//自定义参数部分

            AlibcTrade.openByUrl(activity, url, alibcShowParams,
                    alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onSuccess(int i, Object o) {

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        } else {
            OpenLinkWithOutKt.openLinkWithOut(activity, url);
        }
    }

    /**
     * 唤起京东
     *
     * @param activity
     * @param url      H5 商品url地址
     */
    public static void openJD(Activity activity, String url) {
        if (!isValidContext(activity)) return;
        if (checkApkExist(activity, PACKAGE_JINGDONG)) {
            // With the app installed, an empty url returns here without any fallback.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            try {
                // SDK exceptions are printed and not rethrown.
                mKelperTask = KeplerApiManager.getWebViewService().openJDUrlPage(url, mKeplerAttachParameter, activity, mOpenAppAction, timeOut);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The fallback receives the url exactly as passed in.
            OpenLinkWithOutKt.openLinkWithOut(activity, url);
        }
    }

    /**
     * Static callback shared by every openJD call.
     */
    static OpenAppAction mOpenAppAction = new OpenAppAction() {

        @Override
        public void onStatus(final int status) {
            // The status may arrive on any thread, so the change to mKelperTask is posted to the
            // main looper; each call replaces mHandler with a new Handler.
            mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (status != 1) {
                        mKelperTask = null;
                    }
                }
            });
        }

    };

    /**
     * 唤起唯品会
     *
     * @param activity
     * @param url      跳转唯品会的url
     */
    public static void openWPH(Activity activity, String url, String originalUrl) {
        // url is what the installed app opens; originalUrl is used only for the fallback.
        if (!isValidContext(activity)) return;
        if (checkApkExist(activity, PACKAGE_WEIPINHUI)) {
            Intent intent = new Intent();
            Uri uri = Uri.parse(url);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // Clears any existing task of the target and starts it in a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            OpenLinkWithOutKt.openLinkWithOut(activity, originalUrl);
        }
    }

    /**
     * 打开拼多多
     *
     * @param activity
     * @param url      H5 商品url地址 或 拼多多跳转地址 https://mobile.yangkeduo.com/goods.html?goods_id=xxxxx
     */
    public static void openPinDuoDuo(Activity activity, String url) {
        if (!isValidContext(activity)) return;
        if (checkApkExist(activity, PACKAGE_PINDUODUO)) {
            // Only a url beginning with the H5 host is rewritten to the app scheme, keeping path
            // and query, so /goods.html?goods_id=1 follows the new prefix unchanged; the fallback
            // branch receives the original url.
            url = url.replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            OpenLinkWithOutKt.openLinkWithOut(activity, url);
        }
    }

    /**
     * 打开抖音
     *
     * @param activity
     * @param url
     */
    public static void openDouyin(Activity activity, String url) {
        if (!isValidContext(activity)) return;
        if (checkApkExist(activity, PACKAGE_DOUYIN)) {
            // The url is used as is; no scheme rewrite happens for this app.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            OpenLinkWithOutKt.openLinkWithOut(activity, url);
        }
    }

    /**
     * Replaced on every status callback and used only to post to the main looper.
     */
    private static Handler mHandler;

    /**
     * 统一处理需要跳转第三方app、H5的跳转逻辑
     *
     * @param activity
     * @param url
     * @param platform 平台  TB(跳转淘宝)JD(跳转京东)PDD(跳转拼多多)DY(跳转抖音)
     */
    public static void openPlatform(final Activity activity, final String url, final String platform) {
        if (!isValidContext(activity)) return;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(platform)) return;
        // If the helper returns no dialog, the jump happens at once; otherwise it waits for
        // dismissal, so closing the dialog in any way still jumps.
        Dialog dialog = DialogHelper.showJumpPlatformDialog(activity, platform);
        if (dialog == null) {
            jumpPlatform(activity, url, platform);
        } else {
            dialog.setOnDismissListener(dialog1 -> jumpPlatform(activity, url, platform));
        }
    }

    private static void jumpPlatform(Activity activity, String url, String platform) {
        // Checked again because the activity may have finished while the dialog was open.
        if (!isValidContext(activity)) return;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(platform)) return;
        // TB goes through TaoBaoHelper.checkAuthTaoBao rather than openTaoBao; a code other than
        // the four listed does nothing.
        switch (platform) {
            case "TB":
                TaoBaoHelper.checkAuthTaoBao(activity, url, null);
                break;
            case "JD":
                openJD(activity, url);
                break;
            case "PDD":
                openPinDuoDuo(activity, url);
                break;
            case "DY":
                openDouyin(activity, url);
                break;
        }
    }

    /**
     * A non-Activity context passes whenever it is not null; an Activity also fails once it is
     * finishing or destroyed.
     */
    public static boolean isValidContext(Context c) {
        if (c == null) return false;

        if (c instanceof Activity) {
            Activity a = (Activity) c;
            if (a.isFinishing() || a.isDestroyed()) {
                return false;
            }
        }
        return true;
    }
}
